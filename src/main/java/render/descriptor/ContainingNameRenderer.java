/*
 * Renders a classifier's name prefixed by its enclosing classes and its package, built by
 * recursing up through the containing declarations. The DescriptorRenderer passed in is only
 * checked for null, so its own name formatting is not applied.
 */
package render.descriptor;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;


import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.renderer.RenderingUtilsKt;

public final class ContainingNameRenderer implements ClassifierRenderer {
    public static final ContainingNameRenderer INSTANCE = new ContainingNameRenderer();

    /**
     * Example: Inner in Outer in package a.b gives a.b.Outer.Inner. A top-level class in the root
     * package gives just its name, since the empty package string adds no prefix. A type parameter
     * always returns only its name.
     */
    public static String renderQualifiedName(ClassifierDescriptor descriptor) {
        Name name = descriptor.getName();
        Intrinsics.checkNotNullExpressionValue(name, "descriptor.name");
        String stringM = RenderingUtilsKt.render(name);
        if (descriptor instanceof TypeParameterDescriptor) {
            return stringM;
        }
        DeclarationDescriptor containingDeclaration = descriptor.getContainingDeclaration();
        Intrinsics.checkNotNullExpressionValue(containingDeclaration, "descriptor.containingDeclaration");
        // A class container recurses. A package fragment gives its package name. Any other container gives null, and only the bare name is kept.
        String qualifiedName = containingDeclaration instanceof ClassDescriptor
                ? renderQualifiedName((ClassifierDescriptor) containingDeclaration)
                : containingDeclaration instanceof PackageFragmentDescriptor
                        ? RenderingUtilsKt.render(((PackageFragmentDescriptor) containingDeclaration).getFqName().toUnsafe())
                        : null;
        // An empty prefix is skipped, so the result never starts with a dot.
        return qualifiedName != null && !Intrinsics.areEqual(qualifiedName, "") ? qualifiedName + '.' + stringM : stringM;
    }

    @Override
    public final String render(ClassifierDescriptor classifier, DescriptorRenderer renderer) {
        Intrinsics.checkNotNullParameter(renderer, "renderer");
        return renderQualifiedName(classifier);
    }
}
