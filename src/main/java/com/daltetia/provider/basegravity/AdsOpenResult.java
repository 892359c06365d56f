package com.daltetia.provider.basegravity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result of showing an ad, sent to Unity as {"adID": .., "status": ..}.
 */
public class AdsOpenResult {

    public String adID;
    public AdOpenStatus status;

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
