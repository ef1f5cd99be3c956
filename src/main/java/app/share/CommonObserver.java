/*
 * Base RxJava Observer that logs errors and hands each subscription's Disposable to an owner so it
 * can be disposed with it. onSubscribe adds the Disposable to the view model when one was passed
 * in. It also adds it to the activity's CompositeDisposable when the public activity field has
 * been set, creating that container on first use. Subclasses supply onNext.
 */
package app.share;

import cn.com.cynovo.common_base.base.BaseActivity;
import cn.com.cynovo.common_base.base.BaseViewModel;

import com.tencent.bugly.crashreport.BuglyLog;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class CommonObserver implements Observer {
    public BaseActivity activity;
    public BaseViewModel viewModel;

    public CommonObserver() {
    }

    public CommonObserver(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable t) {
        BuglyLog.e("CommonObserver 错误来自", this + "\n错误原因：" + t.toString());
    }

    @Override
    public void onSubscribe(Disposable d) {
        BuglyLog.i("CommonObserver 订阅来自: ", getClass().getName());
        if (viewModel != null) {
            viewModel.addDisposable(d);
        }
        if (activity != null) {
            if (activity.disposables == null) {
                activity.disposables = new CompositeDisposable();
            }
            activity.disposables.add(d);
        }
    }
}
