/*
 * Bridges the Tangro SDK and the Unity game. Unity-side calls show ads, open SDK modules, send
 * analytics events and open a group-join deep link. SDK results arrive through TangroListener,
 * which builds result objects and calls the On* methods here. Each of those serializes its
 * payload, wraps it with Utility.GetJavaMessage under an event name, and sends it to one Unity
 * object and method. The singleton holds the application context and the activity.
 * OnApplicationCreate must run before OnActivityStart, which must run before any method that uses
 * the activity.
 */
package com.daltetia.provider.basegravity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import cn.tangro.sdk.Tangro;
import cn.tangro.sdk.plugin.TangroAd;
import cn.tangro.sdk.plugin.TangroEvent;
import cn.tangro.sdk.plugin.impl.TangroBaseApplication;
import cn.tangro.sdk.plugin.impl.third.SplashActivity;
import cn.tangro.sdk.plugin.impl.third.TryPlayActivity;

import com.daltetia.minigame.common.AndroidUtility;
import com.daltetia.minigame.common.Debug;
import com.daltetia.minigame.common.Utility;
import com.daltetia.provider.BaseGravityActivity;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 魔蛋SDK处理回调
 */
public class TangYingServiceProvider {

    /**
     * Every On* method sends to this object and method pair, so the Unity scene must contain an
     * object with exactly this name.
     */
    public static final String TargetGameObject = "TangYingServiceProvider";
    public static final String TargetMethod = "NotifyCallback";

    /**
     * Created lazily by GetInstance and shared by the Unity-side callers and the TangroListener
     * callbacks.
     */
    private static TangYingServiceProvider instance = null;
    private Context mainContext;
    private BaseGravityActivity mainActivity;
    /**
     * Stays false until OnActivityStart reads the EnableSplashAd metadata.
     */
    private boolean showSplashAd = false;

    // 魔蛋SDK Listener
    private TangroListener listener;

    private TangYingServiceProvider() {

    }

    public static TangYingServiceProvider GetInstance() {
        if (TangYingServiceProvider.instance == null) {
            TangYingServiceProvider.instance = new TangYingServiceProvider();
        }
        return TangYingServiceProvider.instance;
    }

    /**
     * 程序启动
     */
    public void OnApplicationCreate(Context applicationContext) {
        // Kept for the metadata lookups and for the cast to TangroBaseApplication in
        // OnActivityStart, so it must be the application object.
        this.mainContext = applicationContext;
    }

    public void OnActivityResume() {

    }

    public void OnActivityStart(BaseGravityActivity mainActivity) {
        // Request code 1 is used and the result is not awaited, so SDK initialization below
        // proceeds whether or not the permission is granted.
        this.mainActivity = mainActivity;
        // 没有读取手机状态的权限时请求该权限
        if (ContextCompat.checkSelfPermission(this.mainActivity, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this.mainActivity, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
        }

        // 获取MetaData信息。
        String tangyingAppId = AndroidUtility.GetMetaDataAsString(this.mainContext, "TangYing_AppId");
        String tangyingAppKey = AndroidUtility.GetMetaDataAsString(this.mainContext, "TangYing_AppKey");
        AndroidUtility.GetMetaDataAsString(this.mainContext, "TangYing_CensusKey");

        // Comparing against the literal gives false for a missing key and is case-sensitive, so
        // only the exact value "true" enables the splash ad.
        this.showSplashAd = "true".equals(AndroidUtility.GetMetaDataAsString(this.mainContext, "EnableSplashAd"));

        String tangyingAntIndulgence = AndroidUtility.GetMetaDataAsString(this.mainContext, "TangYing_AntIndulgence");
        // Unlike the splash flag, parseBoolean ignores case, so "TRUE" enables this, while a
        // missing value gives false.
        boolean enableAntIndulgence = Boolean.parseBoolean(tangyingAntIndulgence);
        Tangro.getInstance().setAntIndulgence(enableAntIndulgence);

        // 初始化魔蛋SDK
        this.listener = new TangroListener();

        Tangro.getInstance().setDebug(true);
        // The listener is registered before init so that callbacks from initialization onward
        // reach TangroListener.
        Tangro.getInstance().setListener(this.listener);

        // This throws ClassCastException unless OnApplicationCreate received a
        // TangroBaseApplication. That object supplies the OAID passed to init.
        TangroBaseApplication app = (TangroBaseApplication) this.mainContext;
        Tangro.getInstance().init(this.mainActivity, tangyingAppId, tangyingAppKey, app.getOaid(), false);
    }

    public void OnActivityPause() {

    }

    /**
     * 退出游戏
     */
    public void ExitGame() {
        // Does not end the process. It only sends OnGameExit with "true" to Unity; SystemExitGame
        // is what actually closes the game.
        OnExitGame(true);
    }

    public void LaunchGoodsPay(String requestJson) {
        Debug.Log("--->LaunchGoodsPay: " + requestJson);
        // Parses the request JSON into GoodsRequestInfo and logs its product id; nothing else is
        // done with it here.
        GoodsRequestInfo goodsRequestInfo = new GoodsRequestInfo();
        goodsRequestInfo.FromJson(requestJson);
        Debug.Log("--->LaunchGoodsPay:  info.productId = " + goodsRequestInfo.productId);
    }

    public void SystemExitGame() {
        // Finishing the activity first lets it close before System.exit(0) ends the whole process.
        this.mainActivity.finish();
        System.exit(0);
    }

    /**
     * 显示闪屏
     */
    public void ShowSplashAd() {
        // Also returns when OnActivityStart has not run yet, because the flag keeps its default of
        // false.
        if (!this.showSplashAd) {
            return;
        }

        Tangro.getInstance().startModule(this.mainActivity, SplashActivity.class);
    }

    /**
     * 发起分享
     */
    public void ShareGame() {
        // The reward check for this module comes back as TRY_PLAY_GAME_VERIFY in TangroListener,
        // which calls OnShareGameRewardVerify.
        Tangro.getInstance().startModule(this.mainActivity, TryPlayActivity.class);
    }

    public void OnLaunchGoodsPay(GoodsPayInfo payInfo) {
        String json = payInfo.ToJson();
        Debug.Log("OnLaunchGoodsPay: " + json);
        UnityPlayer.UnitySendMessage(TargetGameObject, TargetMethod,
                Utility.GetJavaMessage("OnLaunchGoodsPay", json));
    }

    /**
     * isExit.toString() yields "true" or "false"; a null argument would throw
     * NullPointerException.
     */
    public void OnExitGame(Boolean isExit) {
        UnityPlayer.UnitySendMessage(TargetGameObject, TargetMethod,
                Utility.GetJavaMessage("OnGameExit", isExit.toString()));
    }

    /**
     * Returns true unconditionally.
     */
    public boolean IsExitGame() {
        return true;
    }

    /**
     * eventData must be a JSON object string. On a parse failure the stack trace is printed, the
     * event is dropped, and the caller gets no error.
     */
    public void TrackEvent(String eventId, String eventData) {
        try {
            JSONObject jsonObject = new JSONObject(eventData);
            TangroEvent.getInstance().sendEvent(eventId, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 进入QQ群聊
     */
    public boolean JoinGroup() {
        // 获取QQ群key
        String tangyingQQKey = AndroidUtility.GetMetaDataAsString(this.mainContext, "TangYing_QQ_Key");
        // The metadata key is appended unencoded to the end of the already-encoded query inside
        // the deep link.
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + tangyingQQKey));
        // startActivity throws when no installed app handles the scheme; catching it turns that
        // case into false for the caller.
        try {
            this.mainActivity.startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            return false;
        }
    }

    /**
     * 显示插屏
     */
    public void ShowInteractionAd(String adId) {
        // Returns at once. The outcome of the ad arrives later through the SDK listener, not as a
        // return value.
        TangroAd.getInstance().showInterstalAd(adId, this.mainActivity);
    }

    /**
     * 显示激励视频
     */
    public void ShowRewardVideoAd(String adId) {
        TangroAd.getInstance().showAd(adId, this.mainActivity);

        Debug.Log("rewardVideoAdMap count : " + adId);
    }

    /**
     * 显示原生广告
     */
    public void ShowNativeAd(String adId, int top, int left, int width, int height, int bgColor, int closeMode, int autoClose, int playMode) {
        TangroAd.getInstance().showNativeAd(adId, this.mainActivity);
    }

    /**
     * Called by TangroListener for every reward-ad load-state change, with the SDK state already
     * mapped to AdLoadStatus.
     */
    public void OnRewardAdLoadingStatusChanged(AdLoadingStatusChanged loadingStatus) {
        String json = loadingStatus.ToJson();
        Debug.Log("OnRewardAdLoadingStatusChanged: " + json);
        UnityPlayer.UnitySendMessage(TargetGameObject, TargetMethod,
                Utility.GetJavaMessage("OnRewardAdLoadingStatusChanged", json));
    }

    /**
     * This method and the play callbacks below follow the same pattern: serialize the
     * AdsOpenResult, log it, and forward it under a distinct event name.
     */
    public void OnRewardVideoAdPlayFailed(AdsOpenResult openResult) {
        String json = openResult.ToJson();
        Debug.Log("OnRewardVideoAdPlayFailed: " + json);
        UnityPlayer.UnitySendMessage(TargetGameObject, TargetMethod,
                Utility.GetJavaMessage("OnRewardVideoAdPlayFailed", json));
    }

    public void OnRewardVideoAdPlayEnd(AdsOpenResult openResult) {
        String json = openResult.ToJson();
        Debug.Log("OnRewardVideoAdPlayEnd: " + json);
        UnityPlayer.UnitySendMessage(TargetGameObject, TargetMethod,
                Utility.GetJavaMessage("OnRewardVideoAdPlayEnd", json));
    }

    /**
     * The payload is the fixed string "true" and carries no ad id.
     */
    public void OnShareGameRewardVerify() {
        Debug.Log("OnShareGameRewardVerify: true");
        UnityPlayer.UnitySendMessage(TargetGameObject, TargetMethod,
                Utility.GetJavaMessage("OnShareGameRewardVerify", "true"));
    }

    public void OnRewardVideoAdPlayClose(AdsOpenResult openResult) {
        String json = openResult.ToJson();
        Debug.Log("===> OnRewardVideoAdPlayClose: " + json);
        UnityPlayer.UnitySendMessage(TargetGameObject, TargetMethod,
                Utility.GetJavaMessage("OnRewardVideoAdPlayClose", json));
    }

    /**
     * Status can be Reward or Fail depending on the SDK verify flag, so Unity must check the
     * status and not rely on the event name alone.
     */
    public void OnRewardVideoAdPlayRewardVerify(AdsOpenResult openResult) {
        String json = openResult.ToJson();
        Debug.Log("===> OnRewardVideoAdPlayRewardVerify: " + json);
        UnityPlayer.UnitySendMessage(TargetGameObject, TargetMethod,
                Utility.GetJavaMessage("OnRewardVideoAdPlayRewardVerify", json));
    }
}
