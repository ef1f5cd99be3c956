/*
 * Holds ANNOTATION_NAMES, a mutable set of two fully qualified names, kotlin.internal.NoInfer and
 * kotlin.internal.Exact. The set is filled once in the static initializer, and any holder of the
 * set can change it for every user.
 */
package render.descriptor;

import java.util.Set;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import kotlin.collections.SetsKt;

public abstract class TypeAnnotations {

    public static final Set ANNOTATION_NAMES;

    static {
        FqName[] qualifiedNames = new FqName[2];
        qualifiedNames[0] = new FqName("kotlin.internal.NoInfer");
        qualifiedNames[1] = new FqName("kotlin.internal.Exact");
        ANNOTATION_NAMES = SetsKt.mutableSetOf(qualifiedNames);
    }
}
