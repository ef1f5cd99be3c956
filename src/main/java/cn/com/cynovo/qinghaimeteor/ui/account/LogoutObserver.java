/*
 * Reacts to the account screen's logout result. A true value clears the saved login state and the
 * stored user name, then opens LoginActivity from the fragment's context.
 */
package cn.com.cynovo.qinghaimeteor.ui.account;

import screen.ScreenUtils;
import channel.ChannelFlowSender;
import android.content.Context;
import android.content.Intent;
import androidx.lifecycle.Observer;
import cn.com.cynovo.qinghaimeteor.login.LoginActivity;
import okio.PrefsUtils;
import kotlin.jvm.internal.Intrinsics;

/** Logout result of the account screen (case 7 of the merged app.trend.TrendObserver). */
public final class LogoutObserver implements Observer {
    public final AccountFragment fragment;

    public LogoutObserver(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
                AccountFragment accountFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                int i15 = AccountFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(accountFragment, "this$0");
                // A null emission throws NullPointerException here, so only non-null Booleans get
                // past this point.
                Intrinsics.checkNotNull(bool);
                // Only a true value clears the stored login state and user name; false or any
                // other emission does nothing.
                if (bool.booleanValue()) {
                    Context context = accountFragment.context;
                    // Throws if the fragment's context is null, before any login state is cleared.
                    Intrinsics.checkNotNullExpressionValue(context, "mContext");
                    ChannelFlowSender.clearLoginState(context);
                    // The user name under login_username is overwritten rather than removed.
                    PrefsUtils.putString(ScreenUtils.getPreferenceHelper(), "login_username", "");
                    Intent intent = new Intent(accountFragment.context, LoginActivity.class);
                    // The flags make the login screen the only activity left in the task, so back
                    // does not return to the account screen.
                    intent.setFlags(268468224);
                    accountFragment.context.startActivity(intent);
                    return;
                }
                return;
    }
}
