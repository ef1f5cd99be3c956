package render.descriptor;

/**
 * Marks the shared rendering helpers that hold no state of their own.
 */
public interface TrendType {
}
