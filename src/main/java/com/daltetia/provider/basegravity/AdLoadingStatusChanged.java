package com.daltetia.provider.basegravity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Load state of an ad, sent to Unity as {"adID": .., "status": ..}.
 */
public class AdLoadingStatusChanged {

    public String adID;
    public AdLoadStatus status = AdLoadStatus.None;

    public String ToJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("adID", this.adID);
            json.put("status", this.status.name());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
