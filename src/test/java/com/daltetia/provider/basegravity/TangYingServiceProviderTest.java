/*
 * Checks TangYingServiceProvider through side effects under Robolectric: the Tangro and
 * UnityPlayer stubs log calls under the tags Tangro and Unity, the provider logs under Debug, and
 * started activities are read from the application's shadow. Most tests call start() first, while
 * the listener tests build TangroListener on its own.
 */
package com.daltetia.provider.basegravity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Bundle;

import cn.tangro.sdk.AdConstants.RewardLoadState;
import cn.tangro.sdk.AdConstants.RewardPlayState;
import cn.tangro.sdk.Tangro;
import cn.tangro.sdk.plugin.impl.third.SplashActivity;
import cn.tangro.sdk.plugin.impl.third.TryPlayActivity;

import com.daltetia.provider.BaseGravityActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TangYingServiceProviderTest {

    private BaseGravityActivity activity;

    /** Starts the manifest's application and launcher activity, as Android does. */
    private TangYingServiceProvider start() {
        // setup() runs onCreate and onResume; the activity is kept so its permission requests can
        // be checked.
        this.activity = Robolectric.buildActivity(BaseGravityActivity.class).setup().get();
        // Drops the activities opened during start-up, so startedActivity() and the null checks
        // see only what the test itself triggers.
        shadowOf(app()).clearNextStartedActivities();
        return TangYingServiceProvider.GetInstance();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The meta-data that the package manager hands out, to change before the start. */
    private static Bundle metaData() {
        return shadowOf(app().getPackageManager())
                .getInternalMutablePackageInfo(app().getPackageName()).applicationInfo.metaData;
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** What reached Unity's NotifyCallback, as "event data". */
    private static List<String> unity() throws Exception {
        List<String> messages = new ArrayList<>();
        for (String log : logs("Unity")) {
            // The UnityPlayer stub logs "gameObject method message"; the limit of 3 keeps the
            // message whole, and every message must go to TangYingServiceProvider.NotifyCallback.
            String[] parts = log.split(" ", 3);
            assertEquals("TangYingServiceProvider NotifyCallback", parts[0] + " " + parts[1]);
            JSONObject message = new JSONObject(parts[2]);
            // data is a string inside the message, so a payload appears as its raw text, such as
            // {"adID":"r1","status":"Failed"}.
            messages.add(message.getString("event") + " " + message.getString("data"));
        }
        return messages;
    }

    private static String ad(String adID, String status) {
        // Compared as text, so it depends on the keys coming out adID then status, in the order
        // they were put, with no spaces.
        return "{\"adID\":\"" + adID + "\",\"status\":\"" + status + "\"}";
    }

    private String startedActivity() {
        return shadowOf(app()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startRequestsPermissionReadsMetaDataAndInitsSdk() {
        start();
        // Robolectric grants no permissions by default, so READ_PHONE_STATE is expected to be
        // asked for.
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE},
                shadowOf(this.activity).getLastRequestedPermission().requestedPermissions);
        // The whole sequence is compared: settings, then listener, then init; an added or
        // reordered SDK call fails here.
        assertEquals(Arrays.asList("setAntIndulgence true", "setDebug true",
                "setListener " + TangroListener.class.getName(),
                "init appId=100001 appKey=demo_app_key oaid= false"), logs("Tangro"));
        // The Tangro stub passes VERSION to the listener's onInit, and the provider is expected to
        // log it.
        assertTrue(logs("Debug").contains("sdk init " + Tangro.VERSION));
    }

    @Test
    public void permissionIsNotRequestedWhenGranted() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        start();
        assertNull(shadowOf(this.activity).getLastRequestedPermission());
    }

    @Test
    public void metaDataGivenAsTextIsReadAsWritten() {
        // putString stores text, unlike the Boolean that aapt makes from "true"; the test expects
        // "True" to leave the splash ad off but turn anti-indulgence on, so the two keys are read
        // differently.
        metaData().putString("EnableSplashAd", "True");
        metaData().putString("TangYing_AntIndulgence", "True");
        start().ShowSplashAd();
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertTrue(logs("Tangro").contains("setAntIndulgence true"));
    }

    @Test
    public void missingAntIndulgenceLeavesItOff() {
        metaData().remove("TangYing_AntIndulgence");
        start();
        assertTrue(logs("Tangro").contains("setAntIndulgence false"));
    }

    @Test
    public void rewardVideoPlayedToTheEndReachesUnity() throws Exception {
        // The TangroAd stub reports LOADING, CACHED, PLAY_SUCCESS, PLAY_END, PLAY_REWARD_VERIFY
        // with the flag set, then PLAY_CLOSE. The expected messages are Failed, Success, nothing
        // for PLAY_SUCCESS, then Complete, Reward and Close.
        start().ShowRewardVideoAd("r1");
        assertEquals(Arrays.asList(
                "OnRewardAdLoadingStatusChanged " + ad("r1", "Failed"),
                "OnRewardAdLoadingStatusChanged " + ad("r1", "Success"),
                "OnRewardVideoAdPlayEnd " + ad("r1", "Complete"),
                "OnRewardVideoAdPlayRewardVerify " + ad("r1", "Reward"),
                "OnRewardVideoAdPlayClose " + ad("r1", "Close")), unity());
    }

    @Test
    public void rewardVideoFailureReachesUnity() throws Exception {
        // An empty ID makes the stub report UNKNOWN_ID and then PLAY_FAILED, expected here as
        // Failed and then Fail.
        start().ShowRewardVideoAd("");
        assertEquals(Arrays.asList(
                "OnRewardAdLoadingStatusChanged " + ad("", "Failed"),
                "OnRewardVideoAdPlayFailed " + ad("", "Fail")), unity());
    }

    @Test
    public void listenerReportsOnlyCachedAsLoaded() throws Exception {
        TangroListener listener = new TangroListener();
        // States go in declaration order INIT, LOADING, LOAD_FAILED, CACHED, PLAYING, UNKNOWN_ID
        // and are matched by position below: only CACHED gives Success, and INIT gives None.
        for (RewardLoadState state : RewardLoadState.values()) {
            listener.onRewardAdLoadStateChanged("a", state);
        }
        List<String> expected = new ArrayList<>();
        for (String status : new String[]{"None", "Failed", "Failed", "Success", "Failed", "Failed"}) {
            expected.add("OnRewardAdLoadingStatusChanged " + ad("a", status));
        }
        assertEquals(expected, unity());
    }

    @Test
    public void listenerSendsNothingOnPlaySuccessAndFailOnRefusedReward() throws Exception {
        TangroListener listener = new TangroListener();
        listener.onRewardAdPlayStateChanged("r1", RewardPlayState.PLAY_SUCCESS, false, 0, "");
        // PLAY_REWARD_VERIFY with verifyRewardFlag false is expected to reach Unity as Fail.
        listener.onRewardAdPlayStateChanged("r1", RewardPlayState.PLAY_REWARD_VERIFY, false, 0, "");
        assertEquals(Arrays.asList("OnRewardVideoAdPlayRewardVerify " + ad("r1", "Fail")), unity());
    }

    @Test
    public void interactionAdReachesSdk() {
        start().ShowInteractionAd("i1");
        assertTrue(logs("Tangro").contains("showInterstalAd i1"));
    }

    @Test
    public void nativeAdReachesSdk() {
        // Only the ID is checked; the stub's showNativeAd takes no layout numbers.
        start().ShowNativeAd("n1", 0, 0, 720, 240, -1, 1, 5, 0);
        assertTrue(logs("Tangro").contains("showNativeAd n1"));
    }

    @Test
    public void splashAdStartsSplashActivity() {
        start().ShowSplashAd();
        assertEquals(SplashActivity.class.getName(), startedActivity());
    }

    @Test
    public void shareGameStartsTryPlayAndVerifiesToUnity() throws Exception {
        // The Tangro stub's startModule starts TryPlayActivity and reports TRY_PLAY_GAME_VERIFY
        // with the flag true, which arrives as the bare text true.
        start().ShareGame();
        assertEquals(TryPlayActivity.class.getName(), startedActivity());
        assertEquals(Arrays.asList("OnShareGameRewardVerify true"), unity());
    }

    @Test
    public void trackEventSendsParsedObjectAndDropsMalformedJson() {
        TangYingServiceProvider provider = start();
        provider.TrackEvent("level", "{\"level\": 3}");
        provider.TrackEvent("broken", "not json");
        List<String> sent = logs("Tangro");
        // Keeps only the sendEvent lines: the valid event comes back re-serialised without its
        // space, and the malformed one does not appear at all.
        sent.removeIf(log -> !log.startsWith("sendEvent"));
        assertEquals(Arrays.asList("sendEvent level {\"level\":3}"), sent);
    }

    @Test
    public void joinGroupOpensQqGroupWithKey() {
        assertTrue(start().JoinGroup());
        // The group key appears percent-encoded at the end of the opened URI.
        assertTrue(shadowOf(app()).getNextStartedActivity().getDataString().endsWith("%26k%3DdemoQQGroupKey"));
    }

    @Test
    public void joinGroupIsFalseWhenNoAppOpensIt() {
        TangYingServiceProvider provider = start();
        // With activity checking on, starting an intent that no activity resolves throws
        // ActivityNotFoundException; JoinGroup is expected to report that as false.
        shadowOf(app()).checkActivities(true);
        assertFalse(provider.JoinGroup());
    }

    @Test
    public void launchGoodsPayReadsProductIdAndNullFromBadJson() {
        TangYingServiceProvider provider = start();
        provider.LaunchGoodsPay("{\"productId\": \"gem_100\"}");
        // Not JSON, so productId is expected to stay null and be logged as the word null.
        provider.LaunchGoodsPay("gem_100");
        List<String> debug = logs("Debug");
        assertTrue(debug.contains("--->LaunchGoodsPay:  info.productId = gem_100"));
        assertTrue(debug.contains("--->LaunchGoodsPay:  info.productId = null"));
    }

    @Test
    public void onLaunchGoodsPaySendsInfoToUnity() throws Exception {
        GoodsPayInfo info = new GoodsPayInfo();
        info.productId = "gem_100";
        start().OnLaunchGoodsPay(info);
        assertEquals(Arrays.asList("OnLaunchGoodsPay {\"productId\":\"gem_100\"}"), unity());
    }

    @Test
    public void exitGameTellsUnity() throws Exception {
        TangYingServiceProvider provider = start();
        // IsExitGame is expected to be true here; ExitGame then sends the bare text true.
        assertTrue(provider.IsExitGame());
        provider.ExitGame();
        assertEquals(Arrays.asList("OnGameExit true"), unity());
    }
}
