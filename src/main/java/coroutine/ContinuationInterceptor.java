/*
 * Context element that can wrap a Continuation and release one passed back to it.
 */
package coroutine;

import kotlin.coroutines.Continuation;

public interface ContinuationInterceptor extends ContextElement {
  int FLAG = 0;

  <T> Continuation<T> interceptContinuation(Continuation<T> continuation);

  void releaseInterceptedContinuation(Continuation<?> continuation);
}
