// Stand-in for the Tangro ad SDK (not served by any registry): logs the settings, keeps the listener,
// and answers init and the try-play module through the listener as the SDK does.
package cn.tangro.sdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import cn.tangro.sdk.listener.ITangroListener;
import cn.tangro.sdk.plugin.impl.third.TryPlayActivity;

public class Tangro {

    public static final String VERSION = "stand-in 1.0";

    private static Tangro instance;
    private boolean initialized;
    private ITangroListener listener;

    public static Tangro getInstance() {
        if (instance == null) {
            instance = new Tangro();
        }
        return instance;
    }

    public void setAntIndulgence(boolean enable) {
        Log.i("Tangro", "setAntIndulgence " + enable);
    }

    public void setDebug(boolean enable) {
        Log.i("Tangro", "setDebug " + enable);
    }

    public void setListener(ITangroListener listener) {
        Log.i("Tangro", "setListener " + listener.getClass().getName());
        this.listener = listener;
    }

    public void init(Activity activity, String appId, String appKey, String oaid, boolean option) {
        Log.i("Tangro", "init appId=" + appId + " appKey=" + appKey + " oaid=" + oaid + " " + option);
        this.initialized = true;
        this.listener.onInit(0, VERSION, "", "init success");
    }

    public void startModule(Activity activity, Class<?> module) {
        Log.i("Tangro", "startModule " + module.getName());
        activity.startActivity(new Intent(activity, module));
        if (module == TryPlayActivity.class) {
            this.listener.onRewardAdPlayStateChanged("", AdConstants.RewardPlayState.TRY_PLAY_GAME_VERIFY, true, 0, "");
        }
    }

    /** Read by the ad modules, which answer through the listener. */
    public boolean isInitialized() {
        return this.initialized;
    }

    public ITangroListener getListener() {
        return this.listener;
    }
}
