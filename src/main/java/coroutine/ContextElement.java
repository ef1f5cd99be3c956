/*
 * An element is itself a context, so it can be used wherever a CoroutineContext is expected.
 */
package coroutine;

/**
 * A context made of one element, which carries its own key.
 */
public interface ContextElement extends CoroutineContext {
  ContextKey getKey();
}
