/*
 * A LiveData for one-shot events: each setValue raises a flag, and the first wrapped observer to
 * run clears it, so later or re-subscribing observers skip the value. Every observe call wraps the
 * given observer, and call() sends null as an event.
 */
package cn.com.cynovo.common_base.bus.event;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 只通知一次的 LiveData: 每次 setValue 之后只有一个观察者收到, 配置变化后重新订阅时不会再收到旧值.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        super.observe(owner, t -> {
            // compareAndSet checks and clears the flag in one step, so only one wrapper delivers
            // each value.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    /** Same as {@link #observe}: the observer gets each value once. */
    @MainThread
    public void observeEvent(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        observe(owner, observer);
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        pending.set(true);
        super.setValue(t);
    }

    /** Sends an event without a value. */
    @MainThread
    public void call() {
        setValue(null);
    }
}
