package render.descriptor;

import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * Turns names of descriptors into display text; a ClassifierRenderer asks it for the pieces.
 */
public interface DescriptorRenderer {
    /**
     * Text of one simple name; rootRenderedElement is set when the name is the whole rendered
     * element rather than part of a larger one.
     */
    String renderSimpleName(Name name, boolean rootRenderedElement);

    /**
     * Text of a qualified name already joined into dotted form.
     */
    String renderFqName(String fqName);
}
