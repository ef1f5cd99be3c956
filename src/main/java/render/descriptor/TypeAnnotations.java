package render.descriptor;

import java.util.Set;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import okio.x_2;

public abstract class TypeAnnotations {

    /**
     * Holds exactly two names, kotlin.internal.NoInfer and kotlin.internal.Exact, filled once in
     * the static block.
     */
    public static final Set ANNOTATION_NAMES;

    static {
        FqName[] qualifiedNames = new FqName[2];
        qualifiedNames[0] = new FqName("kotlin.internal.NoInfer");
        qualifiedNames[1] = new FqName("kotlin.internal.Exact");
        ANNOTATION_NAMES = x_2.U(qualifiedNames);
    }
}
