/*
 * Holds a purchased product's ID and writes it as the JSON object that is passed on to Unity.
 */
package com.daltetia.provider.basegravity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase result sent to Unity: {"productId": ..}.
 */
public class GoodsPayInfo {

    public String productId;

    public String ToJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("productId", this.productId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
