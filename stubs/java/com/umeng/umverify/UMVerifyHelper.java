// A plain stand-in for Umeng one-key login (com.umeng.umverify), because it is not served here and needs a carrier network.
// Written from the app's calls: only the classes and members the app uses. It always reports one-key login unavailable.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;

/**
 * One-key login. There is no carrier service here, so the environment check and page warm-up report
 * that one-key login is unavailable (code 600025), and the app goes on to its other login paths.
 */
public final class UMVerifyHelper {
    /** The failure code reported: the terminal does not support one-key login. */
    public static final String CODE_UNAVAILABLE = "600025";
    private static final String MESSAGE = "one-key login is unavailable here";

    private static UMVerifyHelper instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private UMTokenResultListener authListener;
    private UMAuthUIControlClickListener uiClickListener;
    private String authSdkInfo;

    private UMVerifyHelper(UMTokenResultListener listener) {
        authListener = listener;
    }

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper(listener);
        } else {
            instance.authListener = listener;
        }
        return instance;
    }

    /**
     * This is only stored, and nothing here reads it, while Umeng's helper needs this info before
     * its checks can pass.
     */
    public void setAuthSDKInfo(String info) { authSdkInfo = info; }

    public void setAuthListener(UMTokenResultListener listener) { authListener = listener; }

    /**
     * This listener is never called, since there is no login page to click.
     */
    public void setUIClickListener(UMAuthUIControlClickListener listener) { uiClickListener = listener; }

    private static String unavailable() {
        UMTokenRet ret = new UMTokenRet();
        ret.setCode(CODE_UNAVAILABLE);
        ret.setMsg(MESSAGE);
        return ret.toJsonString();
    }

    /** Reports to the auth listener that one-key login is unavailable. */
    public void checkEnvAvailable(int type) {
        UMTokenResultListener listener = authListener;
        if (listener != null) {
            main.post(() -> listener.onTokenFailed(unavailable()));
        }
    }

    /** Reports that the login page can't be warmed up. */
    public void accelerateVerify(int timeout, UMPreLoginResultListener listener) {
        if (listener != null) {
            main.post(() -> listener.onTokenFailed(CODE_UNAVAILABLE, MESSAGE));
        }
    }

    /** Reports to the auth listener that no token can be had. */
    public void getLoginToken(Context context, int timeout) {
        // Context and timeout are ignored and no login page opens. The failure reaches the auth
        // listener exactly as from the environment check, where Umeng's helper would show its
        // login page.
        checkEnvAvailable(2);
    }

    /** No verification happened, so there is no verification id. */
    public String getVerifyId(Context context) { return null; }

    /** The stand-in shows no login page, so there is nothing to hide or quit. */
    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void removeAuthRegisterXmlConfig() {
    }
}
