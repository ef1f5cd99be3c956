package render.descriptor;

import java.util.Set;

import names.QualifiedName;

import okio.x_2;

public abstract class TypeAnnotations {

    /**
     * Holds exactly two names, kotlin.internal.NoInfer and kotlin.internal.Exact, filled once in
     * the static block.
     */
    public static final Set ANNOTATION_NAMES;

    static {
        QualifiedName[] qualifiedNames = new QualifiedName[2];
        qualifiedNames[0] = new QualifiedName("kotlin.internal.NoInfer");
        qualifiedNames[1] = new QualifiedName("kotlin.internal.Exact");
        ANNOTATION_NAMES = x_2.U(qualifiedNames);
    }
}
