/*
 * Holds the one-key login helper and page state in static fields. Observers and screens elsewhere
 * reach them from there. login builds a fresh helper for each attempt, records it together with
 * the activity, and asks for a token. The listener then hands the result to the callback.
 */
package channel;

import android.app.Activity;
import android.content.Context;

import com.umeng.umverify.UMVerifyHelper;

import login.LoginCallback;
import login.LoginTokenListener;
import login.LoginUiState;
import okio.PrefsUtils;

/** The one-key login SDK helper that the login screens and observers share. */
public final class ChannelFlowSender {

    /** Set when automatic login is refused, so a one-key login can be offered. */
    public static UMVerifyHelper verifyHelper;

    /** The login page's helper and activity while a one-key login runs. */
    public static LoginUiState uiState;

    /**
     * Only static members are used, so no instance is made.
     */
    private ChannelFlowSender() {
    }

    /** Starts a one-key login: the token result goes to the callback through LoginTokenListener. */
    public static void login(Activity activity, LoginCallback callback) {
        // The helper is bound to the application context, and token results go to a
        // LoginTokenListener wrapping this activity and callback.
        UMVerifyHelper helper = UMVerifyHelper.getInstance(activity.getApplicationContext(),
                new LoginTokenListener(activity, callback));
        // Each call overwrites both static fields, so only the latest attempt's helper and
        // activity are reachable.
        verifyHelper = helper;
        helper.setAuthSDKInfo("YOUR_UMVERIFY_AUTH_SDK_INFO");
        LoginUiState state = new LoginUiState();
        state.verifyHelper = helper;
        state.activity = activity;
        state.updateScreenSize(3);
        // uiState is published before the token request, so the listener can find it when the
        // result arrives.
        uiState = state;
        // The token request gets 5000 as its timeout argument.
        helper.getLoginToken(activity, 5000);
    }

    /** Logs out: the saved login is cleared, so the next start asks for a login. */
    public static void clearLoginState(Context context) {
        PrefsUtils.putString(context, "login_info", "");
    }
}
