/*
 * Reports a failed load for one of two displays. The outcome depends on mode alone: 0 sets the
 * rain progress to 1 and shows one error toast, and any other value dismisses the loading
 * indicator and shows a different toast.
 */
package app.impending;

import cn.com.cynovo.qinghaimeteor.viewmodel.impending.ImpendingFragmentVM;

import io.reactivex.rxjava3.functions.Consumer;

import app.misc.ToastUtils;

public final class LoadErrorConsumer implements Consumer {
    public final int mode;
    public final ImpendingFragmentVM viewModel;

    public LoadErrorConsumer(ImpendingFragmentVM viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        ImpendingFragmentVM viewModel = this.viewModel;
        // Both outer branches hold the same inner switch on the same mode, so mode 0 always
        // reaches the rain-progress outcome and every other mode reaches the loading-dismiss
        // outcome.
        switch (mode) {
            case 0:
                Throwable th = (Throwable) obj;
                switch (mode) {
                    case 0:
                        viewModel.rainProgress.set((float) 1);
                        ToastUtils.show(0, "云图数据加载失败");
                        return;
                    default:
                        viewModel.dismissLoading();
                        ToastUtils.show(0, "雷达数据加载失败");
                        return;
                }
            default:
                Throwable th2 = (Throwable) obj;
                switch (mode) {
                    case 0:
                        viewModel.rainProgress.set((float) 1);
                        ToastUtils.show(0, "云图数据加载失败");
                        return;
                    default:
                        viewModel.dismissLoading();
                        ToastUtils.show(0, "雷达数据加载失败");
                        return;
                }
        }
    }
}
