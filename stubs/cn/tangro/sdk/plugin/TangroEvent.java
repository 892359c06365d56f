// Stand-in for the Tangro ad SDK (not served by any registry): logs each event it is sent.
package cn.tangro.sdk.plugin;

import android.util.Log;

import org.json.JSONObject;

public class TangroEvent {

    private static TangroEvent instance;

    public static TangroEvent getInstance() {
        if (instance == null) {
            instance = new TangroEvent();
        }
        return instance;
    }

    public void sendEvent(String eventId, JSONObject data) {
        Log.i("Tangro", "sendEvent " + eventId + " " + data);
    }
}
