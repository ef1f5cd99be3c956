package app.reflect;

import descriptors.SourceElement;

import Z2.u_2;

import okio.x_2;

public final class JavaElementWrapper implements SourceElement {
    public final u_2 javaElement;

    public JavaElementWrapper(u_2 javaElement) {
        // Checked here so that toString never prints a null element.
        x_2.i(javaElement, "javaElement");
        this.javaElement = javaElement;
    }

    @Override
    public final String toString() {
        return JavaElementWrapper.class.getName() + ": " + this.javaElement;
    }
}
