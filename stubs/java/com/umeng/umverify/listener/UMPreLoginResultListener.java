// A plain stand-in for Umeng one-key login (com.umeng.umverify), because it is not served here and needs a carrier network.
// Written from the app's calls: only the classes and members the app uses. It always reports one-key login unavailable.
package com.umeng.umverify.listener;

/** Told the result of warming up the login page. */
public interface UMPreLoginResultListener {
    void onTokenSuccess(String info);

    void onTokenFailed(String info, String detail);
}
