package app.network2;

import cache.ResolverCache;
import descriptors.ClassDescriptor;
import descriptors.ClassifierDescriptor;
import javamodel.JavaClass;
import lazyjava.JavaPackageFragment;
import lazyjava.PackageScope;
import lists.ListUtils;
import names.FqName;
import names.Name;
import packages.PackageProvider;
import reflectjava.ClassId;
import resolvers.ResolverCaches;
import scopes.MemberScope;

/**
 * Kotlin-reflect class resolution of ConfigurableHolder (kind 16), moved out of it.
 */
public final class ConfigurableHolderReflect {

  public static ConfigurableHolder create(PackageProvider classes) {
    ResolverCache cache = ResolverCaches.EMPTY;
    return new ConfigurableHolder(16, classes, cache);
  }

  public static ClassDescriptor resolveClass(ConfigurableHolder holder, JavaClass classId) {
    ClassId classId2 = (ClassId) classId;
    FqName name = classId2.getFqName();
    Class<?> cls = classId2.klass;
    Class declaringClass = cls.getDeclaringClass();
    ClassDescriptor result = null;
    ClassId outerClass;
    // A top-level class is looked up in the first package fragment for its parent name. A null
    // result means no fragment or no match.
    if (declaringClass == null) {
      outerClass = null;
    } else {
      outerClass = new ClassId(declaringClass);
    }
    if (outerClass == null) {
      PackageProvider provider = (PackageProvider) holder.target;
      FqName parent = name.parent();
      JavaPackageFragment packageFragment =
          (JavaPackageFragment) ListUtils.firstOrNull(provider.getPackages(parent));
      if (packageFragment != null) {
        PackageScope javaPackages = packageFragment.scopes.classScope;
        result = javaPackages.findClass(Name.identifier(cls.getSimpleName()), classId);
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
      memberScope = javaClass.getInnerClassesScope();
    }
    ClassifierDescriptor classifier;
    if (memberScope == null) {
      classifier = null;
    } else {
      classifier = memberScope.getContributedClassifier(Name.identifier(cls.getSimpleName()),
          lookup.LookupSource.FROM_JAVA_LOADER);
    }
    // Anything that is not a ClassDescriptor, including null, gives null.
    return classifier instanceof ClassDescriptor ? (ClassDescriptor) classifier : result;
  }
}
