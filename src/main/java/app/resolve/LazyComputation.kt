/*
 * Defers work until invoke is called, as a function object that resolvers hand to lazy storage.
 * invoke sends kinds 0 and 1 to compute and any other kind to TimeFormatter.parse, using the
 * extension registry of the container's components. In compute, kind 0 asks the resolver's
 * initializer evaluator for a Java field's constant, and any other kind loads a deserialized
 * property's constant through the annotation loader. Each kind expects set runtime types in
 * context, field and descriptor, and any other type throws a ClassCastException.
 */
package app.resolve

import app.annotation.ResolverContext
import app.calls.PropertyDescriptor
import app.coroutine2.TimeFormatter
import app.deserialization.MemberDeserializer
import app.deserialized.DeserializedContainer
import app.deserialized.DeserializedProperty
import app.initializer.InitializerEvaluator
import app.metadata.ProtoProperty
import app.structure.JavaFieldElement
import java.io.ByteArrayInputStream

/**
 * Deferred computation over [context], [field] and [descriptor]. [kind] selects:
 * 0 the initializer constant of a Java field, 1 the constant of a deserialized
 * property, anything else parsing the [field] stream with [context].
 */
class LazyComputation(
    private val context: Any,
    private val field: Any?,
    private val kind: Int,
    private val descriptor: Any?,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> compute()
        1 -> compute()
        else -> {
            val type = context as TimeFormatter
            type.parse(
                field as ByteArrayInputStream,
                (descriptor as DeserializedContainer).context.components.extensionRegistry
            )
        }
    }

    /** Constant value for kinds 0 and 1. */
    fun compute(): Any? = when (kind) {
        0 -> {
            val evaluator = ((context as JavaMemberScope).context.components as ResolverContext).initializerEvaluator
            (evaluator as InitializerEvaluator).initializerConstant(
                field as JavaFieldElement,
                descriptor as PropertyDescriptor
            )
        }
        else -> {
            val ctx = context as MemberDeserializer
            // The non-null assertion throws if the containing declaration yields no container.
            val container = ctx.asContainer(ctx.context.containingDeclaration)!!
            val loader = ctx.context.components.annotationLoader
            val target = field as ProtoProperty
            val returnType = (descriptor as DeserializedProperty).returnType
            loader.loadPropertyConstant(container, target, returnType)
        }
    }
}
