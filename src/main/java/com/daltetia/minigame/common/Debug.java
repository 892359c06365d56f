/*
 * Sends game-side messages to Android's log at debug level under one fixed tag.
 */
package com.daltetia.minigame.common;

import android.util.Log;

/**
 * Unity-style logging to android.util.Log.
 */
public class Debug {

    private static final String TAG = "Debug";

    public static void Log(String message) {
        Log.d(TAG, message);
    }
}
