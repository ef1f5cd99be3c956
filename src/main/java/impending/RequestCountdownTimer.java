/*
 * One-minute countdown that logs the seconds left on each one-second tick. When it ends, it asks
 * the fragment's view model to request thunder information once; it does not restart itself.
 */
package impending;

import android.os.CountDownTimer;

import util.Logger2;

import cn.com.cynovo.qinghaimeteor.ui.impending.ImpendingFragment;
import cn.com.cynovo.qinghaimeteor.viewmodel.impending.ImpendingFragmentVM;

import java.util.concurrent.TimeUnit;

public final class RequestCountdownTimer extends CountDownTimer {
    public final ImpendingFragment fragment;

    public RequestCountdownTimer(ImpendingFragment impendingFragment) {
        super(TimeUnit.MINUTES.toMillis(1), TimeUnit.SECONDS.toMillis(1));
        this.fragment = impendingFragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59400 ms left logs 59.
        Logger2.log("下一次请求雷电信息倒计时：" + millisUntilFinished / 1000, "短临", 2);
    }

    @Override
    public void onFinish() {
        Logger2.log("请求雷电信息", "短临", 2);
        ((ImpendingFragmentVM) fragment.viewModel).requestThunderInfo();
    }
}
