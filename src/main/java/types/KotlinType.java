/*
 * Exposes only its constructor; callers reach the declaring classifier through
 * typeConstructor().descriptor(), which may be null.
 */
package types;

/**
 * A type as the descriptors see it.
 */
public interface KotlinType {
    TypeConstructor typeConstructor();
}
