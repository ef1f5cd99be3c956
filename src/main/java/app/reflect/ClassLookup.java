package app.reflect;

import S3.k_2;

import k3.r_2;
import k3.s_2;

import okio.x_2;

/**
 * Resolves class ids through one class loader.
 */
public final class ClassLookup implements s_2 {
    public final ClassLoader classLoader;
    public final F3.e_2 lookupCache;

    public ClassLookup(ClassLoader classLoader) {
        this.classLoader = classLoader;
        this.lookupCache = new F3.e_2();
    }

    /** Loads the class by its binary name (nested classes joined with '$') and wraps it. */
    public final r_2 findClass(r3.b classId) {
        x_2.i(classId, "classId");
        String relativeName = classId.i().b();
        // Nested names are joined with '$'; relative "Outer.Inner" becomes "Outer$Inner".
        String className = k_2.J(relativeName, '.', '$');
        // A class in the root package gets no package prefix.
        if (!classId.h().d()) {
            className = classId.h() + "." + className;
        }
        // A class that is not found gives null, and the lookup then returns null as well.
        Class loadedClass = T3.x_2.P(this.classLoader, className);
        ClassKey classKey = loadedClass != null ? J2.b.c(loadedClass) : null;
        if (classKey != null) {
            return new r_2(classKey);
        }
        return null;
    }
}
