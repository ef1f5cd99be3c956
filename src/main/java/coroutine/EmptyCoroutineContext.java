/*
 * Context with no elements, shared through INSTANCE. fold returns the initial value untouched, get
 * finds nothing, minusKey returns itself and plus returns the other context, so merging with it
 * changes nothing.
 */
package coroutine;

import functions.FoldOperation;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {

  public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

  @Override
  public final Object fold(Object initial, FoldOperation operation) {
    return initial;
  }

  @Override
  public final ContextElement get(ContextKey key) {
    // A null key is rejected even though no lookup follows.
    Intrinsics.checkNotNullParameter(key, "key");
    return  null;
  }

  @Override
  public final int hashCode() {
    return 0;
  }

  @Override
  public final CoroutineContext minusKey(ContextKey key) {
    Intrinsics.checkNotNullParameter(key, "key");
    return this;
  }

  @Override
  public final CoroutineContext plus(CoroutineContext context) {
    Intrinsics.checkNotNullParameter(context, "context");
    return context;
  }

  @Override
  public final String toString() {
    return "EmptyCoroutineContext";
  }
}
