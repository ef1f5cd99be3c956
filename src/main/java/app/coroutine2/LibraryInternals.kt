/*
 * Holds top-level helpers over Kotlin reflection's descriptor model, plus the two shared Empty job
 * states. Package lookups go through collectPackageFragments: an optimized provider appends into
 * the caller's list itself, and any other provider's whole list is copied in. signature maps a
 * class to its JVM internal name and appends a method descriptor. tail strips a dotted package
 * prefix, and mapTypeParameters pairs one class's type parameters with another class's defaults.
 * None of the helpers keeps state between calls.
 */
package app.coroutine2

import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PackageFragmentDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderOptimized
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility
import app.enums.EnumEntriesList as EnumEntryList
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupTracker
import kotlin.reflect.jvm.internal.impl.load.kotlin.DescriptorBasedTypeSignatureMappingKt
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfigurationImpl as DefaultTypeMapping
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap as ClassMapping
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils as DescriptorNames
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution as MapSubstitution
import kotlin.reflect.jvm.internal.impl.load.java.UtilsKt as VisibilityMappings

// Kotlin reflection and coroutine internals that came in TimeFormatter.kt's facade; moved here unchanged.

/**
 * Returns `true` if no package fragment is found for the given [fqName].
 */
fun PackageFragmentProvider.hasPackageFragment(fqName: FqName): Boolean {
    // An optimized provider answers the emptiness question itself without building a list; any
    // other provider has its fragment list fetched and then tested for emptiness.
    return if (this is PackageFragmentProviderOptimized) isEmpty(fqName) else getPackageFragments(fqName).isEmpty()
}

/**
 * Created once and shared, since Empty holds nothing but an immutable flag.
 */
@JvmField
val EMPTY_NEW = Empty(false)

/**
 * The active counterpart, shared the same way.
 */
@JvmField
val EMPTY_ACTIVE = Empty(true)

/**
 * Starts from a fresh list on each call, so the result holds only the fragments collected for
 * fqName.
 */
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
    // The descriptor's fully qualified name is turned into the unsafe form, which the
    // Java-to-Kotlin class map takes as its key.
    val fqNameUnsafe = DescriptorNames.getFqNameSafe(classDescriptor).toUnsafe()
    val classId = ClassMapping.INSTANCE.mapKotlinToJava(fqNameUnsafe)
    // A class with a Java counterpart uses the Java internal name. The result is that name joined
    // to jvmDescriptor by '.'.
    val internalName = if (classId == null) {
        DescriptorBasedTypeSignatureMappingKt.computeInternalName(classDescriptor, DefaultTypeMapping.INSTANCE)
    } else {
        JvmClassName.byClassId(classId).internalName
    }
    // For a class whose internal name is java/lang/String and a jvmDescriptor of "length()I", this
    // gives "java/lang/String.length()I".
    return "$internalName.$jvmDescriptor"
}

/**
 * Removes [prefix] from this name when it is a dotted prefix of it.
 */
fun FqName.tail(prefix: FqName): FqName {
    // A root prefix, or a prefix equal to the whole name, skips the dotted-prefix check.
    if (this != prefix && !prefix.isRoot) {
        val name = asString()
        val prefixName = prefix.asString()
        // Example: "a.b.c" with prefix "a.b" continues on to give "c", but "a.bc" is returned
        // unchanged because the next char is not '.'.
        if (!name.startsWith(prefixName) || name[prefixName.length] != '.') {
            return this
        }
    }
    // With prefix "a.b", the name "a.b.c" loses the prefix's three characters plus the dot and
    // keeps "c". A root prefix leaves every name as it is.
    if (!prefix.isRoot) {
        // A name equal to the prefix becomes the root name.
        return if (this == prefix) FqName.ROOT else FqName(asString().substring(prefix.asString().length + 1))
    }
    return this
}

fun Visibility.toDescriptorVisibility(): DescriptorVisibility {
    // Java visibilities have their own mapping; the others map as Kotlin ones.
    return VisibilityMappings.toDescriptorVisibility(this)
}

fun PackageFragmentProvider.collectPackageFragments(fqName: FqName, packageFragments: ArrayList<Any?>) {
    if (this is PackageFragmentProviderOptimized) {
        // Appends to packageFragments without clearing it.
        collectPackageFragments(fqName, packageFragments as ArrayList<PackageFragmentDescriptor>)
    } else {
        // Any other provider supplies its whole list for fqName, which is appended after whatever
        // packageFragments already holds.
        packageFragments.addAll(this.getPackageFragments(fqName))
    }
}

/**
 * Substitutes the type parameters of [from] with the default types of the type parameters of [to].
 */
fun mapTypeParameters(from: ClassDescriptor, to: AbstractClassDescriptor): MapSubstitution {
    from.declaredTypeParameters.size
    to.declaredTypeParameters.size
    val fromConstructors = from.declaredTypeParameters.map { it.typeConstructor }
    // Each target parameter contributes its default type as a projection, in declaration order.
    val toTypes = to.declaredTypeParameters.map { TypeUtilsKt.asTypeProjection(it.defaultType) }
    // Parameters are paired by position; zip stops at the shorter list, so extra parameters on
    // either side stay unmapped.
    return MapSubstitution.createByConstructorsMap(fromConstructors.zip(toTypes).toMap())
}

/**
 * Builds a new entry list object from the given array on each call.
 */
fun entriesOf(entries: Array<Enum<*>>): EnumEntryList = EnumEntryList(entries)
