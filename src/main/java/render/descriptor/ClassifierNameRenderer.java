/*
 * Renders a classifier's name through the given DescriptorRenderer. A type parameter becomes its
 * simple name; every other classifier becomes its fully qualified name. The renderer does the
 * final formatting in both cases.
 */
package render.descriptor;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;
import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.renderer.RenderingUtilsKt;

import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;

public final class ClassifierNameRenderer implements ClassifierRenderer {
    public static final ClassifierNameRenderer INSTANCE = new ClassifierNameRenderer();

    @Override
    public final String render(ClassifierDescriptor classifier, DescriptorRenderer renderer) {
        Intrinsics.checkNotNullParameter(renderer, "renderer");
        if (classifier instanceof TypeParameterDescriptor) {
            Name name = ((TypeParameterDescriptor) classifier).getName();
            Intrinsics.checkNotNullExpressionValue(name, "classifier.name");
            return renderer.renderSimpleName(name, false);
        } else {
            // DescriptorUtils builds the full path. For example, a class Inner nested in Outer in
            // package a.b gives a.b.Outer.Inner, which renderFqName then formats.
            FqNameUnsafe fqNameUnsafe = DescriptorUtils.getFqName(classifier);
            Intrinsics.checkNotNullExpressionValue(fqNameUnsafe, "getFqName(classifier)");
            return renderer.renderFqName(RenderingUtilsKt.render(fqNameUnsafe));
        }
    }
}
