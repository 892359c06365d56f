// Stand-in for the Tangro ad SDK (not served by any registry): the application class it asks for.
package cn.tangro.sdk.plugin.impl;

import android.app.Application;

public class TangroBaseApplication extends Application {

    /** The device's advertising ID, which this stand-in does not have. */
    public String getOaid() {
        return "";
    }
}
