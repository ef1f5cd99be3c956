/*
 * Untyped: both arguments and the result are Object, so callers must cast.
 */
package functions;

/**
 * Two-argument step of a fold: takes the value so far and the next element, returns the new value.
 */
public interface FoldOperation {
  Object invoke(Object accumulated, Object element);
}
