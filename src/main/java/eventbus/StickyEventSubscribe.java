/*
 * Bridges a stored event into RxJava: each subscriber receives that one event through onNext.
 */
package eventbus;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/** Emits a stored (sticky) event once, cast to the observed type. */
public final class StickyEventSubscribe implements ObservableOnSubscribe<Object> {
    private final Class<?> eventType;
    private final Object event;

    public StickyEventSubscribe(Class<?> eventType, Object event) {
        this.eventType = eventType;
        this.event = event;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        // Class.cast throws ClassCastException if the event is not an eventType, and no onComplete
        // follows, so the stream stays open.
        emitter.onNext(eventType.cast(event));
    }
}
