// A plain stand-in for Umeng share (com.umeng.socialize), because it is not served here and needs WeChat on a device.
// Written from the app's calls: only the classes and members the app uses.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/** The share service. The stand-in's shares do not come back through activity results. */
public final class UMShareAPI {
    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** Nothing to hand on: the stand-in's shares finish before their activity returns. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
