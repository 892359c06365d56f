package com.daltetia.provider.basegravity;

import com.daltetia.minigame.common.Debug;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase request from Unity: {"productId": ..}.
 */
public class GoodsRequestInfo {

    public String productId;

    /**
     * Reads productId. Text that is not such a JSON object is logged and leaves it null.
     */
    public void FromJson(String json) {
        try {
            this.productId = new JSONObject(json).getString("productId");
        } catch (JSONException e) {
            Debug.Log("GoodsRequestInfo.FromJson: " + e.getMessage());
        }
    }
}
