package app.reflect;

import S3.k_2;

import k3.v_2;

import okio.x_2;

public final class ClassKey implements v_2 {
    public final l3.b classId;
    public final Class javaClass;

    public ClassKey(Class cls, l3.b classId) {
        this.javaClass = cls;
        this.classId = classId;
    }

    /** Path of the class file, e.g. "a/b/C.class". */
    public final String getClassFileName() {
        // Binary name, so nested classes keep their '$' separators in the file name.
        String name = this.javaClass.getName();
        // Dots become slashes and ".class" is appended; "a.b.C" gives "a/b/C.class".
        return x_2.Y(".class", k_2.J(name, '.', '/'));
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on the wrapped class; classId is ignored, matching hashCode.
        return obj instanceof ClassKey ? x_2.c(this.javaClass, ((ClassKey) obj).javaClass) : false;
    }

    @Override
    public final int hashCode() {
        return this.javaClass.hashCode();
    }

    @Override
    public final String toString() {
        return ClassKey.class.getName() + ": " + this.javaClass;
    }
}
