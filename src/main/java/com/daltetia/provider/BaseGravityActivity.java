/*
 * Forwards the activity lifecycle to the TangYingServiceProvider singleton, so an app whose
 * launcher is this class hands the provider its contexts and its resume and pause events.
 */
package com.daltetia.provider;

import android.app.Activity;
import android.os.Bundle;

import com.daltetia.provider.basegravity.TangYingServiceProvider;

/**
 * Joins TangYingServiceProvider to Android's activity lifecycle.
 */
public class BaseGravityActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context goes in first, then the activity; both calls repeat whenever the
        // activity is recreated.
        TangYingServiceProvider.GetInstance().OnApplicationCreate(getApplicationContext());
        TangYingServiceProvider.GetInstance().OnActivityStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TangYingServiceProvider.GetInstance().OnActivityResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        TangYingServiceProvider.GetInstance().OnActivityPause();
    }
}
