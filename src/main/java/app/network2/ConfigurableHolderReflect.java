/*
 * Resolves a reflectively seen Java class to its class descriptor through a package fragment
 * provider held in a ConfigurableHolder. create wraps the provider with kind 16 and the empty
 * resolver cache, and resolveClass reads it back from holder.target. Top-level classes are found
 * in their package fragment. Nested ones are found by first resolving the chain of enclosing
 * classes outward, then walking back inward by simple name.
 */
package app.network2;

import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import lists.ListUtils;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

/**
 * Kotlin-reflect class resolution of ConfigurableHolder (kind 16), moved out of it.
 */
public final class ConfigurableHolderReflect {

  public static ConfigurableHolder create(LazyJavaPackageFragmentProvider classes) {
    JavaResolverCache cache = JavaResolverCache.EMPTY;
    // The holder's target must be the provider, because resolveClass casts holder.target to
    // LazyJavaPackageFragmentProvider.
    return new ConfigurableHolder(16, classes, cache);
  }

  public static ClassDescriptor resolveClass(ConfigurableHolder holder, JavaClass classId) {
    // classId must be a ReflectJavaClass or this cast throws; its element supplies the
    // java.lang.Class used to walk the enclosing classes.
    ReflectJavaClass classId2 = (ReflectJavaClass) classId;
    FqName name = classId2.getFqName();
    Class<?> cls = classId2.getElement();
    // getDeclaringClass is null for top-level classes and also for local and anonymous classes, so
    // those are looked up in a package as if they were top-level.
    Class declaringClass = cls.getDeclaringClass();
    ClassDescriptor result = null;
    ReflectJavaClass outerClass;
    // A top-level class is looked up in the first package fragment for its parent name. A null
    // result means no fragment or no match.
    if (declaringClass == null) {
      outerClass = null;
    } else {
      outerClass = new ReflectJavaClass(declaringClass);
    }
    if (outerClass == null) {
      LazyJavaPackageFragmentProvider provider = (LazyJavaPackageFragmentProvider) holder.target;
      // For a top-level class, the parent of the fully qualified name is its package; for example,
      // a.b.C gives a.b.
      FqName parent = name.parent();
      LazyJavaPackageFragment packageFragment =
          (LazyJavaPackageFragment) ListUtils.firstOrNull(provider.getPackageFragments(parent));
      if (packageFragment != null) {
        result = packageFragment.findClassifierByJavaClass$descriptors_jvm(classId);
      }
      return result;
    }
    // A nested class resolves its outer class first, recursively, then looks up its simple name
    // among the outer class's inner classes.
    ClassDescriptor javaClass = resolveClass(holder, outerClass);
    MemberScope memberScope;
    if (javaClass == null) {
      memberScope = null;
    } else {
      memberScope = javaClass.getUnsubstitutedInnerClassesScope();
    }
    ClassifierDescriptor classifier;
    if (memberScope == null) {
      classifier = null;
    } else {
      // The simple name carries no outer-class prefix; for a nested class A$B it is B.
      classifier = memberScope.getContributedClassifier(Name.identifier(cls.getSimpleName()),
          NoLookupLocation.FROM_JAVA_LOADER);
    }
    // Anything that is not a ClassDescriptor, including null, gives null.
    return classifier instanceof ClassDescriptor ? (ClassDescriptor) classifier : result;
  }
}
