/*
 * Context key layered on another key, carrying a cast function for its elements.
 */
package coroutine;

import kotlin.jvm.functions.Function1;

import app.coroutine2.ElementCaster;

import kotlin.jvm.internal.Intrinsics;

/**
 * 扁平化：一个 Key 无限嵌套时，它的 baseKey 都是同一个
 */
public abstract class ScopedKey implements ContextKey {
  public final Function1 safeCast;
  public final ContextKey baseKey;

  public ScopedKey(ContextKey baseKey, ElementCaster safeCast) {
    Intrinsics.checkNotNullParameter(baseKey, "baseKey");
    this.safeCast = safeCast;
    // Nesting collapses to the root: for C built on B built on plain A, C.baseKey is A.
    this.baseKey = baseKey instanceof ScopedKey ? ((ScopedKey) baseKey).baseKey : baseKey;
  }
}
