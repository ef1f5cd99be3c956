package render.descriptor;

import descriptors.ClassifierDescriptor;
import descriptors.TypeParameterDescriptor;

import names.FqNameUnsafe;
import names.SimpleName;

import okio.x_2;

import rendering.ChannelFlowContexts;

import resolve.DescriptorUtils;

/**
 * Renders type parameters by simple name and every other classifier by its full qualified name.
 */
public final class ClassifierNameRenderer implements ClassifierRenderer {
    public static final ClassifierNameRenderer INSTANCE = new ClassifierNameRenderer();

    @Override
    public final String render(ClassifierDescriptor classifier, DescriptorRenderer renderer) {
        x_2.i(renderer, "renderer");
        // A type parameter has no qualified path, so only its own name is rendered.
        if (classifier instanceof TypeParameterDescriptor) {
            SimpleName name = ((TypeParameterDescriptor) classifier).getName();
            x_2.h(name, "classifier.name");
            return renderer.renderSimpleName(name, false);
        } else {
            // Other classifiers get the fully qualified name, package included.
            FqNameUnsafe fqNameUnsafe = DescriptorUtils.getFqName(classifier);
            x_2.h(fqNameUnsafe, "getFqName(classifier)");
            return renderer.renderFqName(ChannelFlowContexts.renderFqName(fqNameUnsafe.asString()));
        }
    }
}
