// Stand-in for the Tangro ad SDK (not served by any registry): the listener that the SDK calls back.
package cn.tangro.sdk.listener;

import cn.tangro.sdk.AdConstants;

public interface ITangroListener {

    void onInit(int initStatus, String sdkVersion, String detail, String msg);

    void onAccountListener(String s);

    void onRewardAdPlayStateChanged(String advertId, AdConstants.RewardPlayState state, boolean verifyRewardFlag, int rewardCount, String detail);

    void onRewardAdLoadStateChanged(String adID, AdConstants.RewardLoadState status);
}
