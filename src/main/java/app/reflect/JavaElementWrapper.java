package app.reflect;

import descriptors.SourceElement;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;

import okio.x_2;

public final class JavaElementWrapper implements SourceElement {
    public final JavaElement javaElement;

    public JavaElementWrapper(JavaElement javaElement) {
        // Checked here so that toString never prints a null element.
        x_2.i(javaElement, "javaElement");
        this.javaElement = javaElement;
    }

    @Override
    public final String toString() {
        return JavaElementWrapper.class.getName() + ": " + this.javaElement;
    }
}
