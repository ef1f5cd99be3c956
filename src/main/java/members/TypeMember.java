/*
 * Declares a single method that returns the wrapped member as an untyped Object.
 */
package members;

/**
 * A member seen through a wrapper; unwrap gives the underlying member.
 */
public interface TypeMember {
    Object unwrap();
}
