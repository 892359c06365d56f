// Stand-in for the Tangro ad SDK (not served by any registry): the ad states it reports.
package cn.tangro.sdk;

public class AdConstants {

    public enum RewardPlayState {
        PLAY_SUCCESS, PLAY_FAILED, PLAY_CLOSE, PLAY_REWARD_VERIFY, PLAY_END, TRY_PLAY_GAME_VERIFY
    }

    public enum RewardLoadState {
        INIT, LOADING, LOAD_FAILED, CACHED, PLAYING, UNKNOWN_ID
    }
}
