/*
 * Holds a source value and class data together, both set at construction.
 */
package app.reflect;

import E3.k_2;

public final class ClassPair {
    public final r4.b classData;
    public final k_2 source;

    public ClassPair(k_2 source, r4.b classData) {
        this.source = source;
        this.classData = classData;
    }
}
