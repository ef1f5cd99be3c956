package app.reflect;

import descriptors.SourceElement;

import java.lang.annotation.Annotation;

/**
 * Holds one annotation so it can be handed on as the SourceElement of what it annotates.
 */
public final class AnnotationWrapper implements SourceElement {
    public final Annotation annotation;

    public AnnotationWrapper(Annotation annotation) {
        this.annotation = annotation;
    }
}
