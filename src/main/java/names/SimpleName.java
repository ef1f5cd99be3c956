/*
 * Wraps a string with a flag saying whether it is special; instances come only from the static
 * factories, and special requires a leading '<'.
 */
package names;

/**
 * One segment of a qualified name. A special name (written in angle brackets, like
 * {@code <init>}) is not a plain identifier.
 */
public final class SimpleName implements Comparable<SimpleName> {
    public final String name;
    public final boolean special;

    private SimpleName(String name, boolean special) {
        this.name = name;
        this.special = special;
    }

    public static SimpleName identifier(String name) {
        return new SimpleName(name, false);
    }

    public static SimpleName special(String name) {
        if (!name.startsWith("<")) {
            throw new IllegalArgumentException("special name must start with '<': " + name);
        }
        return new SimpleName(name, true);
    }

    /**
     * A name in angle brackets is special, any other an identifier.
     */
    public static SimpleName guessByFirstCharacter(String name) {
        // Example: "<init>" becomes special and "foo" an identifier; only the first character is
        // looked at.
        return name.startsWith("<") ? special(name) : identifier(name);
    }

    public String asString() {
        return name;
    }

    public String getIdentifier() {
        // getIdentifier refuses special names, while asString returns either kind.
        if (special) {
            throw new IllegalStateException("not an identifier: " + name);
        }
        return name;
    }

    public boolean isSpecial() {
        return special;
    }

    @Override
    public int compareTo(SimpleName other) {
        // Ordering looks only at the text, so a special name and a plain name with the same text
        // compare as 0 even though equals says they differ.
        return name.compareTo(other.name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SimpleName && special == ((SimpleName) other).special && name.equals(((SimpleName) other).name);
    }

    @Override
    public int hashCode() {
        // The flag is mixed into the hash so that hashing agrees with equals.
        return name.hashCode() * 31 + (special ? 1 : 0);
    }

    @Override
    public String toString() {
        return name;
    }
}
