// Stand-in for the Tangro ad SDK (not served by any registry): a reward video always plays to the end
// once init has run.
package cn.tangro.sdk.plugin;

import android.app.Activity;
import android.util.Log;

import cn.tangro.sdk.AdConstants.RewardLoadState;
import cn.tangro.sdk.AdConstants.RewardPlayState;
import cn.tangro.sdk.Tangro;
import cn.tangro.sdk.listener.ITangroListener;

public class TangroAd {

    private static TangroAd instance;

    public static TangroAd getInstance() {
        if (instance == null) {
            instance = new TangroAd();
        }
        return instance;
    }

    public void showAd(String adId, Activity activity) {
        Log.i("Tangro", "showAd " + adId);
        ITangroListener listener = Tangro.getInstance().getListener();
        if (!Tangro.getInstance().isInitialized() || adId == null || adId.isEmpty()) {
            listener.onRewardAdLoadStateChanged(adId, RewardLoadState.UNKNOWN_ID);
            listener.onRewardAdPlayStateChanged(adId, RewardPlayState.PLAY_FAILED, false, 0, "ad not available");
            return;
        }
        listener.onRewardAdLoadStateChanged(adId, RewardLoadState.LOADING);
        listener.onRewardAdLoadStateChanged(adId, RewardLoadState.CACHED);
        listener.onRewardAdPlayStateChanged(adId, RewardPlayState.PLAY_SUCCESS, false, 0, "");
        listener.onRewardAdPlayStateChanged(adId, RewardPlayState.PLAY_END, false, 0, "");
        listener.onRewardAdPlayStateChanged(adId, RewardPlayState.PLAY_REWARD_VERIFY, true, 1, "");
        listener.onRewardAdPlayStateChanged(adId, RewardPlayState.PLAY_CLOSE, false, 0, "");
    }

    public void showInterstalAd(String adId, Activity activity) {
        Log.i("Tangro", "showInterstalAd " + adId);
    }

    public void showNativeAd(String adId, Activity activity) {
        Log.i("Tangro", "showNativeAd " + adId);
    }
}
