package app.reflect;

import T2.T_2;

import java.lang.annotation.Annotation;

/**
 * Holds one annotation so it can be handed on as a T_2.
 */
public final class AnnotationWrapper implements T_2 {
    public final Annotation annotation;

    public AnnotationWrapper(Annotation annotation) {
        this.annotation = annotation;
    }
}
