package app.trend;

import androidx.lifecycle.Observer;
import cn.com.cynovo.common_base.base.BaseFragment;

/**
 * One observer class serves many screens; index picks which fragment type the stored fragment is
 * cast to and how the emitted value is read. A mismatch between index and fragment type fails with
 * ClassCastException on the first emission.
 */
public final class TrendObserver implements Observer {
    public final int index;
    public final BaseFragment fragment;

    public TrendObserver(BaseFragment baseFragment, int i) {
        this.index = i;
        this.fragment = baseFragment;
    }

    // Cases moved beside their users: 6 login.VerifyCodeResendObserver, 7 ui.account.LogoutObserver,
    // 8 ui.extreme.ExtremeRefreshingObserver, 10 ui.alnotix.AlnoTixAreaObserver.
    @Override
    public final void onChanged(Object obj) {
    }
}
