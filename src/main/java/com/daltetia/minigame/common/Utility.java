/*
 * Builds the JSON text that the game side receives as one message: an event name paired with its
 * payload string.
 */
package com.daltetia.minigame.common;

import org.json.JSONException;
import org.json.JSONObject;

public class Utility {

    /**
     * The message that Unity's NotifyCallback receives: {"event": event, "data": data}.
     */
    public static String GetJavaMessage(String event, String data) {
        JSONObject message = new JSONObject();
        try {
            message.put("event", event);
            // data is stored as a string, so a JSON payload arrives quoted inside the message and
            // has to be parsed again.
            message.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return message.toString();
    }
}
