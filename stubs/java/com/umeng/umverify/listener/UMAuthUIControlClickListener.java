// A plain stand-in for Umeng one-key login (com.umeng.umverify), because it is not served here and needs a carrier network.
// Written from the app's calls: only the classes and members the app uses. It always reports one-key login unavailable.
package com.umeng.umverify.listener;

import android.content.Context;

/** Told clicks on the login page's controls. */
public interface UMAuthUIControlClickListener {
    void onClick(String code, Context context, String json);
}
