package app.weather.callbacks;

import screen.ScreenUtils;

import cn.com.cynovo.common_base.bean.SimpleResponse;
import cn.com.cynovo.qinghaimeteor.bean.comprehensive.warn.WarnSum;
import cn.com.cynovo.qinghaimeteor.bean.main.Warn;
import cn.com.cynovo.qinghaimeteor.viewmodel.WarnsInfoFragmentVM;

import app.coroutine.Response;
import app.misc.ToastUtils;
import app.network2.ResponseException;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.ArrayList;

/**
 * Observer with two modes: mode 0 feeds warn data into a {@link WarnsInfoFragmentVM};
 * mode 1 unwraps responses for a downstream observer and fails on unsuccessful ones.
 */
public final class WarnsInfoObserver implements Observer {

    /**
     * Set only by the constructor. Mode 0 means target is a WarnsInfoFragmentVM; mode 1 means
     * target is the downstream Observer. Every callback casts target according to this value.
     */
    public final int mode;
    public final Object target;
    /** Mode 0: flag passed to refreshWarns; mode 1: set once an error has been emitted. */
    public boolean clearAll;

    public WarnsInfoObserver(Observer downstream) {
        mode = 1;
        this.target = downstream;
    }

    public WarnsInfoObserver(WarnsInfoFragmentVM viewModel, boolean clearAll) {
        mode = 0;
        this.target = viewModel;
        this.clearAll = clearAll;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (mode == 0) {
            ((WarnsInfoFragmentVM) target).addDisposable(d);
        } else {
            ((Observer) target).onSubscribe(d);
        }
    }

    @Override
    public void onNext(Object element) {
        if (mode == 0) {
            final SimpleResponse response = (SimpleResponse) element;
            final WarnsInfoFragmentVM viewModel = (WarnsInfoFragmentVM) target;
            // nowTime is stamped on every emission, before refreshWarns runs with this response's
            // warns.
            viewModel.nowTime = System.currentTimeMillis();
            final ArrayList<Warn> warns = ScreenUtils.toList(response, Warn.class);
            viewModel.refreshWarns(warns, clearAll);
            viewModel.displayedSums.setValue(warns);
            return;
        }
        final Response response = (Response) element;
        final Observer downstream = (Observer) target;
        // Only a successful raw response forwards its body downstream. Any other response becomes
        // a ResponseException.
        if (response.raw.isSuccessful()) {
            downstream.onNext(response.body);
        } else {
            // This is set before the error is emitted, so later onError or onComplete calls from
            // upstream are not forwarded. Downstream is therefore terminated only once.
            clearAll = true;
            final ResponseException error = new ResponseException(response);
            // If downstream throws from onError, the error cannot be delivered again. Fatal
            // throwables are rethrown; anything else is combined with the original error and sent
            // to the RxJavaPlugins global handler.
            try {
                downstream.onError(error);
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                RxJavaPlugins.onError(new CompositeException(error, t));
            }
        }
    }

    @Override
    public void onError(final Throwable e) {
        if (mode == 0) {
            final WarnsInfoFragmentVM viewModel = (WarnsInfoFragmentVM) target;
            viewModel.singleEvent.setValue(Boolean.TRUE);
            // On failure the sums show a single placeholder row of type "-" with all counts null.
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
            return;
        }
        // If an error was already emitted from onNext, a second upstream error goes to
        // RxJavaPlugins, wrapped with the original as its cause, and is not sent downstream.
        if (!clearAll) {
            ((Observer) target).onError(e);
        } else {
            final Throwable error = new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
            error.initCause(e);
            RxJavaPlugins.onError(error);
        }
    }

    @Override
    public void onComplete() {
        if (mode == 0) {
            final WarnsInfoFragmentVM viewModel = (WarnsInfoFragmentVM) target;
            viewModel.singleEvent.setValue(Boolean.FALSE);
            viewModel.dismissLoading();
            return;
        }
        // Completion is dropped once an error has been emitted.
        if (!clearAll) {
            ((Observer) target).onComplete();
        }
    }

}
