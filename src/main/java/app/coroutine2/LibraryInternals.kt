package app.coroutine2

import common.asTypeProjection
import descriptorimpl.AbstractClassDescriptor
import descriptorimpl.PackageFragmentDescriptorImpl
import descriptors.ClassDescriptor
import descriptors.DescriptorVisibilities
import descriptors.DescriptorVisibility
import descriptors.PackageFragmentDescriptor
import descriptors.PackageFragmentProvider
import descriptors.PackageFragmentProviderOptimized
import descriptors.Visibility
import enums.EnumEntryList
import jvmnames.JvmClassName
import lookup.LookupLocation
import lookup.LookupTracker
import mapping.DefaultTypeMapping
import names.FqName
import names.Name
import platform.ClassMapping
import resolve.DescriptorNames
import types.MapSubstitution
import visibility.VisibilityMappings

// Kotlin reflection and coroutine internals that came in TimeFormatter.kt's facade; moved here unchanged.

/**
 * Returns `true` if no package fragment is found for the given [fqName].
 */
fun PackageFragmentProvider.hasPackageFragment(fqName: FqName): Boolean {
    return if (this is PackageFragmentProviderOptimized) isEmpty(fqName) else getPackageFragments(fqName).isEmpty()
}

@JvmField
val EMPTY_NEW = Empty(false)

@JvmField
val EMPTY_ACTIVE = Empty(true)

fun PackageFragmentProvider.getPackageFragments(fqName: FqName): ArrayList<Any?> {
    val result = ArrayList<Any?>()
    collectPackageFragments(fqName, result)
    return result
}

fun LookupTracker.recordPackageLookup(from: LookupLocation?, scopeOwner: PackageFragmentDescriptor, name: Name) {
    (scopeOwner as PackageFragmentDescriptorImpl).fqName.asString()
    name.asString()
}

fun signature(classDescriptor: ClassDescriptor, jvmDescriptor: String): String {
    val fqNameUnsafe = DescriptorNames.fqNameSafe(classDescriptor).toUnsafe()
    val classId = ClassMapping.mapKotlinToJava(fqNameUnsafe)
    // A class with a Java counterpart uses the Java internal name. The result is that name joined
    // to jvmDescriptor by '.'.
    val internalName = if (classId == null) {
        kotlin.jvm.internal.j_2.f(classDescriptor, DefaultTypeMapping.INSTANCE)
    } else {
        JvmClassName.byClassId(classId).internalName
    }
    return "$internalName.$jvmDescriptor"
}

/**
 * Removes [prefix] from this name when it is a dotted prefix of it.
 */
fun FqName.tail(prefix: FqName): FqName {
    if (this != prefix && !prefix.isRoot) {
        val name = asString()
        val prefixName = prefix.asString()
        // Example: "a.b.c" with prefix "a.b" continues on to give "c", but "a.bc" is returned
        // unchanged because the next char is not '.'.
        if (!name.startsWith(prefixName) || name[prefixName.length] != '.') {
            return this
        }
    }
    if (!prefix.isRoot) {
        // A name equal to the prefix becomes the root name.
        return if (this == prefix) FqName.ROOT else FqName(asString().substring(prefix.asString().length + 1))
    }
    return this
}

fun Visibility.toDescriptorVisibility(): DescriptorVisibility {
    val mapped = VisibilityMappings.mapping[this] as DescriptorVisibility?
    return mapped ?: DescriptorVisibilities.wrap(this)
}

fun PackageFragmentProvider.collectPackageFragments(fqName: FqName, packageFragments: ArrayList<Any?>) {
    if (this is PackageFragmentProviderOptimized) {
        // Appends to packageFragments without clearing it.
        collectFragments(fqName, packageFragments)
    } else {
        packageFragments.addAll(getFragments(fqName))
    }
}

/**
 * Substitutes the type parameters of [from] with the default types of the type parameters of [to].
 */
fun mapTypeParameters(from: ClassDescriptor, to: AbstractClassDescriptor): MapSubstitution {
    from.declaredTypeParameters.size
    to.declaredTypeParameters.size
    val fromConstructors = from.declaredTypeParameters.map { it.typeConstructor }
    val toTypes = to.declaredTypeParameters.map { it.defaultType.asTypeProjection() }
    // Parameters are paired by position; zip stops at the shorter list, so extra parameters on
    // either side stay unmapped.
    return MapSubstitution(fromConstructors.zip(toTypes).toMap(), false)
}

fun entriesOf(entries: Array<Enum<*>>): EnumEntryList = EnumEntryList(entries)
