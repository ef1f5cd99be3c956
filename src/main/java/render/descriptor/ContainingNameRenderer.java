package render.descriptor;

import descriptors.AnnotatedDescriptor;
import descriptors.ClassDescriptor;
import descriptors.ClassifierDescriptor;
import descriptors.PackageDescriptor;
import descriptors.TypeParameterDescriptor;

import impl.PackageFragmentImpl;

import names.SimpleName;

import okio.x_2;

import rendering.ChannelFlowContexts;

/**
 * Builds names as text by recursion, joining each container's name with a dot.
 */
public final class ContainingNameRenderer implements ClassifierRenderer {
    public static final ContainingNameRenderer INSTANCE = new ContainingNameRenderer();

    /**
     * Example: Inner, nested in Outer in package a.b, gives a.b.Outer.Inner. A type parameter
     * gives only its own name.
     */
    public static String renderQualifiedName(ClassifierDescriptor descriptor) {
        SimpleName name = descriptor.getName();
        x_2.h(name, "descriptor.name");
        String stringM = ChannelFlowContexts.renderName(name);
        if (descriptor instanceof TypeParameterDescriptor) {
            return stringM;
        }
        AnnotatedDescriptor containingDeclaration = descriptor.getContainingDeclaration();
        x_2.h(containingDeclaration, "descriptor.containingDeclaration");
        // A class container recurses. A package container must be a PackageFragmentImpl, or the
        // cast fails. Any other container gives null, and only the bare name is kept.
        String qualifiedName = containingDeclaration instanceof ClassDescriptor
                ? renderQualifiedName((ClassifierDescriptor) containingDeclaration)
                : containingDeclaration instanceof PackageDescriptor
                        ? ChannelFlowContexts.renderFqName(((PackageFragmentImpl) ((PackageDescriptor) containingDeclaration)).fqName.toUnsafe().asString())
                        : null;
        // A null or empty prefix, as for the root package, gives the bare name with no leading
        // dot.
        return qualifiedName != null && !x_2.c(qualifiedName, "") ? qualifiedName + '.' + stringM : stringM;
    }

    @Override
    public final String render(ClassifierDescriptor classifier, DescriptorRenderer renderer) {
        x_2.i(renderer, "renderer");
        return renderQualifiedName(classifier);
    }
}
