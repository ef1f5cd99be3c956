/*
 * Strategy that turns a classifier into text, given the DescriptorRenderer doing the overall
 * rendering.
 */
package render.descriptor;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

public interface ClassifierRenderer {
    String render(ClassifierDescriptor classifier, DescriptorRenderer renderer);
}
