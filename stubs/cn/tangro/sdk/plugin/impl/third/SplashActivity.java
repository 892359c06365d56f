// Stand-in for the Tangro ad SDK (not served by any registry): a plain activity.
package cn.tangro.sdk.plugin.impl.third;

import android.app.Activity;

public class SplashActivity extends Activity {
}
