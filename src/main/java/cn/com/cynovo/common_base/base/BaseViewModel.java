/*
 * Android view model base that holds an optional model, collects RxJava disposables, and publishes
 * UI requests through lazily created SingleLiveEvent fields in UIChangeLiveData. Its lifecycle
 * callbacks do nothing except onDestroy, which clears the collected disposables. As a Consumer it
 * adds every object it accepts to that set. showLoading and dismissLoading post to the same event
 * objects that BaseFragment observes, because both sides go through getOrCreateEvent on the one
 * UIChangeLiveData instance.
 */
package cn.com.cynovo.common_base.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import cn.com.cynovo.common_base.R;
import cn.com.cynovo.common_base.bus.event.SingleLiveEvent;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements IBaseViewModel, Consumer {
    public M model;
    public UIChangeLiveData uiChangeLiveData;
    public final Application application;
    public CompositeDisposable disposables;

    public BaseViewModel(@NonNull Application application) {
        // The one-argument constructor leaves model null.
        this(application, null);
    }

    public BaseViewModel(Application application, M model) {
        super(application);
        this.application = application;
        this.model = model;
    }

    @Override
    public final void onAny(LifecycleOwner owner, Lifecycle.Event event) {

    }

    @Override
    public final void onCreate() {
    }

    @Override
    public void onDestroy() {
        // clear disposes everything added so far but keeps the container usable, so later
        // addDisposable calls still work.
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onCleared() {
        super.onCleared();
    }

    public final void addDisposable(Disposable disposable) {
        // The container is created on first use, so disposables stays null until something is
        // added.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    @Override
    public final void accept(@NonNull Object o) {
        // The cast makes any object other than a Disposable throw ClassCastException.
        addDisposable((Disposable) o);
    }

    /**
     * 刷新数据方法
     */
    public void initData() {
    }

    public final class UIChangeLiveData extends SingleLiveEvent {
        public SingleLiveEvent showLoadingEvent;
        public SingleLiveEvent dismissLoadingEvent;
        public SingleLiveEvent showToastEvent;
        public SingleLiveEvent startActivityEvent;
        public SingleLiveEvent finishEvent;
        public SingleLiveEvent startContainerEvent;

        /**
         * A present event is returned untouched, and a new one is not stored here, so callers must
         * assign the result back to the field, as showLoading and BaseFragment do, or the fresh
         * event is lost.
         */
        public static SingleLiveEvent getOrCreateEvent(SingleLiveEvent event) {
            return event == null ? new SingleLiveEvent() : event;
        }

        public final SingleLiveEvent getDismissLoadingEvent() {
            // Unlike the other events, dismissLoadingEvent has a getter that stores the created
            // event itself.
            dismissLoadingEvent = getOrCreateEvent(dismissLoadingEvent);
            return dismissLoadingEvent;
        }

        @Override
        public final void observe(LifecycleOwner owner, Observer observer) {
            super.observe(owner, observer);
        }

    }

    public final UIChangeLiveData getUIChangeLiveData() {
        // Created on first use and then reused, so the fragment and this view model share one
        // instance.
        if (uiChangeLiveData == null) {
            uiChangeLiveData = new UIChangeLiveData();
        }
        return uiChangeLiveData;
    }

    public final void showLoading() {
        // The prompt string is the value delivered to observers of showLoadingEvent.
        String loadingPrompt = getApplication().getString(R.string.loading_prompt);
        UIChangeLiveData uiChange = getUIChangeLiveData();
        (uiChange.showLoadingEvent = UIChangeLiveData.getOrCreateEvent(uiChange.showLoadingEvent)).setValue(loadingPrompt);
    }

    public final void dismissLoading() {
        // The posted value is null, so only the event itself carries meaning.
        getUIChangeLiveData().getDismissLoadingEvent().setValue(null);
    }
}
