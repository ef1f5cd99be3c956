package render.descriptor;

import collections.NameSegments;

import descriptors.AnnotatedDescriptor;
import descriptors.ClassDescriptor;
import descriptors.ClassifierDescriptor;
import descriptors.TypeParameterDescriptor;

import java.util.ArrayList;

import names.SimpleName;

import okio.x_2;

import rendering.ChannelFlowContexts;

/**
 * Renders classes with their enclosing class names but without the package name.
 */
public final class QualifiedNameRenderer implements ClassifierRenderer {
    public static final QualifiedNameRenderer INSTANCE = new QualifiedNameRenderer();

    @Override
    public final String render(ClassifierDescriptor classifier, DescriptorRenderer renderer) {
        x_2.i(renderer, "renderer");
        if (classifier instanceof TypeParameterDescriptor) {
            SimpleName name = ((TypeParameterDescriptor) classifier).getName();
            x_2.h(name, "classifier.name");
            return renderer.renderSimpleName(name, false);
        } else {
            ArrayList arrayList = new ArrayList();
            AnnotatedDescriptor currentDeclaration = classifier;
            // Runs at least once, so the classifier's own name is always collected. It walks
            // outward while the container is a class, so names are collected innermost first and
            // the loop stops before the package.
            do {
                arrayList.add(currentDeclaration.getName());
                currentDeclaration = currentDeclaration.getContainingDeclaration();
            } while (currentDeclaration instanceof ClassDescriptor);
            // NameSegments receives the names in innermost-first order.
            return ChannelFlowContexts.renderFqName(new NameSegments(arrayList));
        }
    }
}
