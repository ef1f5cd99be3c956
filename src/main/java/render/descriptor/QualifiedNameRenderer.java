/*
 * Renders a classifier as the chain of names from its outermost enclosing class down to itself,
 * without the package. Type parameters instead get their simple name through the renderer.
 */
package render.descriptor;

import kotlin.collections.CollectionsKt;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.renderer.RenderingUtilsKt;

public final class QualifiedNameRenderer implements ClassifierRenderer {
    public static final QualifiedNameRenderer INSTANCE = new QualifiedNameRenderer();

    @Override
    public final String render(ClassifierDescriptor classifier, DescriptorRenderer renderer) {
        Intrinsics.checkNotNullParameter(renderer, "renderer");
        if (classifier instanceof TypeParameterDescriptor) {
            Name name = ((TypeParameterDescriptor) classifier).getName();
            Intrinsics.checkNotNullExpressionValue(name, "classifier.name");
            return renderer.renderSimpleName(name, false);
        } else {
            ArrayList arrayList = new ArrayList();
            DeclarationDescriptor currentDeclaration = classifier;
            // A do-while loop, so the classifier's own name is always taken, even when its
            // container is not a class. For example, Inner in Outer in package a.b collects
            // [Inner, Outer] and stops at the package, which renders as Outer.Inner.
            do {
                arrayList.add(currentDeclaration.getName());
                currentDeclaration = currentDeclaration.getContainingDeclaration();
            } while (currentDeclaration instanceof ClassDescriptor);
            // The names were collected innermost first, so they are rendered reversed.
            return RenderingUtilsKt.renderFqName(CollectionsKt.asReversed(arrayList));
        }
    }
}
