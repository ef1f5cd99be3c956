/*
 * Wraps a JavaElement as a SourceElement and rejects null at construction through a Kotlin
 * intrinsic check. toString prints this class's name, a colon and the wrapped element.
 */
package app.reflect;

import descriptors.SourceElement;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;

import kotlin.jvm.internal.Intrinsics;

public final class JavaElementWrapper implements SourceElement {
    public final JavaElement javaElement;

    public JavaElementWrapper(JavaElement javaElement) {
        Intrinsics.checkNotNullParameter(javaElement, "javaElement");
        this.javaElement = javaElement;
    }

    @Override
    public final String toString() {
        return JavaElementWrapper.class.getName() + ": " + this.javaElement;
    }
}
