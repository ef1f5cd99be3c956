/*
 * Keyed collection of context elements that can be folded, queried, reduced by key, or merged.
 */
package coroutine;

import functions.FoldOperation;

/**
 * meta information
 */
public interface CoroutineContext {

   Object fold(Object initial, FoldOperation operation);

   ContextElement get(ContextKey key);

  CoroutineContext minusKey(ContextKey key);

  CoroutineContext plus(CoroutineContext context);
}
