package com.daltetia.minigame.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Android helpers shared by the providers.
 */
public class AndroidUtility {

    /**
     * The application's meta-data value as text, whatever type aapt stored it as ("true" is a
     * Boolean, digits an Integer). Null when the meta-data or the key is missing.
     */
    public static String GetMetaDataAsString(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(key);
            return value == null ? null : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
