package coroutine;

/**
 * Key of a context element; elements are found and removed by their key.
 */
public interface ContextKey {
}
