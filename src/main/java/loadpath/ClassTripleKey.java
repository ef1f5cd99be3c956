/*
 * Serves as a map key built from three Class objects; equals and hashCode both use all three, so
 * equal keys hash alike.
 */
package loadpath;

import java.util.Objects;

/** Cache key of three classes, equal when all three are. */
public final class ClassTripleKey {
    public final Class<?> first;
    public final Class<?> second;
    public final Class<?> third;

    public ClassTripleKey(Class<?> first, Class<?> second, Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ClassTripleKey)) return false;
        ClassTripleKey that = (ClassTripleKey) o;
        // first and second must not be null, or equals throws; third may be null and then matches
        // only null.
        return first.equals(that.first) && second.equals(that.second) && Objects.equals(third, that.third);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, third);
    }
}
