/*
 * Resolves members of a JavaMemberScope by name, with one resolver instance per kind. Kind 0
 * yields a single field property, taken from a delegate scope or else built from the member index.
 * Kinds 1 and 2 go to resolveCollection for functions, and any other kind collects the declared
 * field and non-declared properties. Kind 2 functions and the property list pass through the
 * resolver context's enhancer, but kind 1 functions and properties of a kind-5 owner do not.
 * resolveField can attach a kind-0 LazyComputation as a property's compile-time initializer.
 */
package app.resolve

import app.annotation.ResolverContext
import app.annotation.LazyAnnotations
import app.attributes.TypeAttributes
import app.builtins.BuiltInNames
import app.builtins.BuiltInTypes
import app.builtins.UnsignedTypes
import app.calls.ClassNameKey
import app.checker.TypeCheckers
import app.coroutine2.ChannelFlowContexts
import app.descriptors.JavaPropertyDescriptor
import app.kinds.DescriptorKinds
import app.names.SimpleName
import app.reflect.JavaTypeFactory
import app.source.SourceElementFactory
import app.storage.LockBasedStorage
import app.storage.NullableLazyValue
import app.structure.JavaFieldElement
import app.typeresolve.TypeResolver
import app.types.TypeErrors
import app.types.TypeNullability
import app.util.DescriptorUtil
import app.visibility.VisibilityConverter

/**
 * Looks up members of [owner] by name. [kind] selects what is resolved:
 * 0 a field as a property, 1 the declared functions, 2 all functions,
 * anything else the properties.
 */
class MemberResolver(
    private val owner: JavaMemberScope,
    private val kind: Int,
) : (SimpleName) -> Any? {
    override fun invoke(name: SimpleName): Any? = when (kind) {
        0 -> {
            val delegate = owner.delegateScope
            if (delegate != null) {
                delegate.declaredField(name)
            } else {
                val field = lookup(name)
                // Enum constants are not resolved here and give null, as does a name with no
                // field.
                if (field != null && !field.member.isEnumConstant) resolveField(field) else null
            }
        }
        1 -> resolveCollection(name)
        2 -> resolveCollection(name)
        else -> {
            val visited = ArrayList<Any?>()
            addIfNotNull(visited, owner.declaredField(name))
            owner.addNonDeclaredProperties(visited, name)
            // For an owner descriptor of kind 5 the list is returned as is, without enhancement.
            if (DescriptorKinds.isKind(owner.ownerDescriptor(), 5)) {
                visited.toList()
            } else {
                val context = owner.context
                (context.components as ResolverContext).enhancer.enhance(context, visited).toList()
            }
        }
    }

    /** Functions named [name]: the declared ones for kind 1, all of them otherwise. */
    @Suppress("UNCHECKED_CAST")
    fun resolveCollection(name: SimpleName): Collection<Any?> = when (kind) {
        1 -> {
            val r = owner.delegateScope
            if (r != null) {
                r.declaredFunctions(name) as Collection<Any?>
            } else {
                val out = ArrayList<Any?>()
                // Each method found by name is resolved, and descriptors that fail isValidMethod
                // are dropped before implicit functions are added.
                for (method in owner.memberIndex().findMethodsByName(name)) {
                    val descriptor = owner.resolveMethod(method)
                    if (!owner.isValidMethod(descriptor)) {
                        continue
                    }
                    out.add(descriptor)
                }
                owner.addImplicitFunctions(out, name)
                out
            }
        }
        else -> {
            // The LinkedHashSet keeps declared order and drops duplicate descriptors.
            val candidates = LinkedHashSet<Any?>(owner.declaredFunctions(name) as Collection<Any?>)
            // Group the candidates by their computed key and keep only the most specific of each group.
            val byClassKey = LinkedHashMap<String, ArrayList<Any?>>()
            for (candidate in candidates) {
                // Candidates with equal keys share one group, and groups follow the order in which
                // their keys first appear.
                val classKey = okio.x_2.m(candidate as ClassNameKey, 2)
                byClassKey.getOrPut(classKey) { ArrayList() }.add(candidate)
            }
            for (group in byClassKey.values) {
                if (group.size == 1) {
                    continue
                }
                // For a group of three overloads sharing a key, all three are removed and only
                // what selectMostSpecific returns is added back. The winners therefore end up
                // after the untouched candidates.
                val winner = ChannelFlowContexts.selectMostSpecific(group, MostSpecificFunction.INSTANCE)
                candidates.removeAll(group)
                candidates.addAll(winner)
            }
            owner.addNonDeclaredFunctions(candidates, name)
            (owner.context.components as ResolverContext).enhancer.enhance(owner.context, candidates).toList()
        }
    }

    private fun lookup(name: SimpleName) = owner.memberIndex().findFieldByName(name)

    /** Builds the property descriptor for [field], with a lazy constant initializer where one may apply. */
    private fun resolveField(field: JavaFieldElement): Any? {
        // isVar is true for a non-final field. The last create argument is true only for a field
        // that is both final and static.
        val isVar = !LazyAnnotations.isFinal(field)
        val context = owner.context
        val annotations = LazyAnnotations.resolveAnnotations(context, field)
        val property = JavaPropertyDescriptor.create(
            owner.ownerDescriptor(), annotations,
            VisibilityConverter.toDescriptorVisibility(LazyAnnotations.visibilityOf(field)), isVar, field.name(),
            ((context.components as ResolverContext).sourceFactory as SourceElementFactory).source(field),
            LazyAnnotations.isFinal(field) && LazyAnnotations.isStatic(field)
        )
        property.initialize(null, null, null, null)
        val typeResolver = context.typeResolver as TypeResolver
        val genericType = field.member.genericType
        // The field's generic Java type is wrapped and then transformed with fixed attributes into
        // the property's type.
        val type = typeResolver.transform(JavaTypeFactory.create(genericType), TypeAttributes.create(2, false, null, 3))
        if ((BuiltInTypes.isPrimitive(type) || BuiltInTypes.isTypeWithName(type, BuiltInNames.string)) &&
            LazyAnnotations.isFinal(field)
        ) {
            LazyAnnotations.isStatic(field)
        }
        property.setType(type, emptyList<Any>(), owner.dispatchReceiver(), null)
        val returnType = property.returnType
        // Only a val whose type resolved without error can get a compile-time initializer.
        if (!property.isVar && !TypeErrors.isError(returnType)) {
            // A non-null, non-primitive type other than String, Number, Any or an unsigned type
            // returns here without an initializer. A nullable type skips these checks, so for
            // example String? still gets one.
            if (!TypeNullability.acceptsNull(returnType)) {
                val builtIns = DescriptorUtil.builtInsOf(property)
                if (!BuiltInTypes.isPrimitive(returnType)) {
                    val checker = TypeCheckers.DEFAULT
                    if (!checker.equalTypes(builtIns.stringType(), returnType) &&
                        !checker.equalTypes(builtIns.classByName("Number").defaultType(), returnType) &&
                        !checker.equalTypes(builtIns.anyType(), returnType) && !UnsignedTypes.isUnsigned(returnType)
                    ) {
                        return property
                    }
                }
            }
            val storageManager = context.storageManager()
            // The constant is not evaluated now. LazyComputation kind 0 asks the initializer
            // evaluator only when the lazy value runs it.
            val initializer = LazyComputation(owner, field, 0, property)
            val storage = storageManager as LockBasedStorage
            property.compileTimeInitializer = NullableLazyValue(storage, initializer)
        }
        return property
    }

    private fun addIfNotNull(visited: ArrayList<Any?>, item: Any?) {
        if (item != null) {
            visited.add(item)
        }
    }
}
