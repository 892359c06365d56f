/*
 * Turns Tangro SDK callbacks into result objects and forwards them to the TangYingServiceProvider
 * singleton, which relays them to Unity. Reward-ad play states map to AdOpenStatus, and each
 * forwarded state goes to its own provider method. Load states map to AdLoadStatus and always go
 * through one provider method. The provider creates an instance in OnActivityStart and registers
 * it before SDK init.
 */
package com.daltetia.provider.basegravity;

import android.util.Log;

import cn.tangro.sdk.AdConstants;
import cn.tangro.sdk.listener.ITangroListener;

import com.daltetia.minigame.common.Debug;

public class TangroListener implements ITangroListener {

    /**
     * The init outcome is only logged; nothing is sent to Unity.
     */
    @Override
    public void onInit(int initStatus, String sdkVersion, String detail, String msg) {
        Debug.Log("sdk init " + sdkVersion);
    }

    @Override
    public void onAccountListener(String s) {

    }

    /**
     * A fresh result is built per callback carrying only the ad id and status; rewardCount and
     * detail are not copied into it.
     */
    @Override
    public void onRewardAdPlayStateChanged(String advertId, AdConstants.RewardPlayState state, boolean verifyRewardFlag, int rewardCount, String detail) {
        AdsOpenResult adsOpenResult = new AdsOpenResult();
        adsOpenResult.adID = advertId;
        Debug.Log("===> onRewardAdPlayStateChanged: " + state.toString());
        switch (state) {
            // Sets Show but forwards nothing, so Unity gets no message when playback starts.
            case PLAY_SUCCESS:
                adsOpenResult.status = AdOpenStatus.Show;
                break;
            case PLAY_FAILED:
                adsOpenResult.status = AdOpenStatus.Fail;
                TangYingServiceProvider.GetInstance().OnRewardVideoAdPlayFailed(adsOpenResult);
                break;
            case PLAY_CLOSE:
                adsOpenResult.status = AdOpenStatus.Close;
                TangYingServiceProvider.GetInstance().OnRewardVideoAdPlayClose(adsOpenResult);
                break;
            case PLAY_REWARD_VERIFY:
                // For example, a false verifyRewardFlag gives status Fail, yet the result still
                // goes through OnRewardVideoAdPlayRewardVerify.
                if (verifyRewardFlag) {
                    adsOpenResult.status = AdOpenStatus.Reward;
                } else {
                    adsOpenResult.status = AdOpenStatus.Fail;
                }
                TangYingServiceProvider.GetInstance().OnRewardVideoAdPlayRewardVerify(adsOpenResult);
                break;
            case PLAY_END:
                adsOpenResult.status = AdOpenStatus.Complete;
                TangYingServiceProvider.GetInstance().OnRewardVideoAdPlayEnd(adsOpenResult);
                break;
            // The prepared AdsOpenResult is not used for this state.
            case TRY_PLAY_GAME_VERIFY:
                Log.v("TangroSDK", "OnShareGameRewardVerify");
                TangYingServiceProvider.GetInstance().OnShareGameRewardVerify();
                break;
            // Any other play state is dropped without notifying Unity.
            default:
                break;
        }
    }

    @Override
    public void onRewardAdLoadStateChanged(String adID, AdConstants.RewardLoadState status) {
        // If an unlisted state arrives, status keeps whatever AdLoadingStatusChanged initializes
        // it to, and it is still forwarded below.
        AdLoadingStatusChanged loadingStatus = new AdLoadingStatusChanged();
        loadingStatus.adID = adID;
        switch (status) {
            case INIT:
                loadingStatus.status = AdLoadStatus.None;
                break;
            case LOADING:
                loadingStatus.status = AdLoadStatus.Failed;
                break;
            case LOAD_FAILED:
                loadingStatus.status = AdLoadStatus.Failed;
                break;
            // CACHED is the only state that yields Success, and INIT yields None. Every other
            // listed state maps to Failed.
            case CACHED:
                loadingStatus.status = AdLoadStatus.Success;
                break;
            case PLAYING:
                loadingStatus.status = AdLoadStatus.Failed;
                break;
            case UNKNOWN_ID:
                loadingStatus.status = AdLoadStatus.Failed;
                break;
            default:
                break;
        }
        // Unlike play states, every load state is forwarded, including the default case.
        TangYingServiceProvider.GetInstance().OnRewardAdLoadingStatusChanged(loadingStatus);
    }
}
