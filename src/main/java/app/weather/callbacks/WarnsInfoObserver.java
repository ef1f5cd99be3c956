/*
 * Feeds one warn request into a WarnsInfoFragmentVM. onNext stamps nowTime, converts the response
 * into Warn objects, passes them with clearAll to refreshWarns, and publishes them through
 * displayedSums. singleEvent is set to true on error and false on completion, and both paths
 * dismiss loading. The error path also posts a placeholder WarnSum row and shows a toast.
 */
package app.weather.callbacks;

import screen.ScreenUtils;

import cn.com.cynovo.common_base.bean.SimpleResponse;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.warn.WarnSum;
import cn.com.cynovo.qinghaimeteor.bean.main.Warn;
import cn.com.cynovo.qinghaimeteor.viewmodel.WarnsInfoFragmentVM;

import app.misc.ToastUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

/**
 * Feeds warn data into a {@link WarnsInfoFragmentVM}. Retrofit's body observer, which R8 merged in
 * as mode 1, is WarnsInfoBodyObserver.
 */
public final class WarnsInfoObserver implements Observer {

    /**
     * Only the constructor sets this field, always with a WarnsInfoFragmentVM, so each cast below
     * succeeds.
     */
    public final Object target;
    /** Flag passed to refreshWarns. */
    public boolean clearAll;

    public WarnsInfoObserver(WarnsInfoFragmentVM viewModel, boolean clearAll) {
        this.target = viewModel;
        this.clearAll = clearAll;
    }

    @Override
    public void onSubscribe(Disposable d) {
        ((WarnsInfoFragmentVM) target).addDisposable(d);
    }

    @Override
    public void onNext(Object element) {
        final SimpleResponse response = (SimpleResponse) element;
        final WarnsInfoFragmentVM viewModel = (WarnsInfoFragmentVM) target;
        // The time is stamped before conversion, so it marks when the response arrived rather than
        // when refreshWarns finished.
        viewModel.nowTime = System.currentTimeMillis();
        final ArrayList<Warn> warns = ScreenUtils.toList(response, Warn.class);
        viewModel.refreshWarns(warns, clearAll);
        viewModel.displayedSums.setValue(warns);
    }

    @Override
    public void onError(final Throwable e) {
        final WarnsInfoFragmentVM viewModel = (WarnsInfoFragmentVM) target;
        viewModel.singleEvent.setValue(Boolean.TRUE);
        // The same placeholder as in onError elsewhere: a single row with type "-" and null
        // counts, so the summary list is never empty after a failure.
        final ArrayList<WarnSum> warnSums = new ArrayList<>();
        final WarnSum sum = new WarnSum();
        sum.type = "-";
        sum.blue = null;
        sum.yellow = null;
        sum.orange = null;
        sum.red = null;
        warnSums.add(sum);
        viewModel.warnSums.setValue(warnSums);
        ToastUtils.showToast(1, "加载失败");
        viewModel.dismissLoading();
    }

    @Override
    public void onComplete() {
        final WarnsInfoFragmentVM viewModel = (WarnsInfoFragmentVM) target;
        // singleEvent is false here and true in onError. RxJava calls only one of the two for a
        // given subscription.
        viewModel.singleEvent.setValue(Boolean.FALSE);
        viewModel.dismissLoading();
    }
}
