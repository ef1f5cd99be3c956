/*
 * Kotlin class finder backed by a class loader: it turns a ClassId or a Java class name into a
 * loaded class and wraps it as a ClassKey when the class carries a Kotlin header. Both
 * findKotlinClassOrContent overloads go through the same string lookup and ignore the metadata
 * version. Built-in package data is served separately, from resources.
 */
package app.reflect;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectJavaClassFinderKt;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInSerializerProtocol;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInsResourceLoader;

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder;

import kotlin.jvm.internal.Intrinsics;

public final class ClassLookup implements KotlinClassFinder {
    public final ClassLoader classLoader;
    public final BuiltInsResourceLoader lookupCache;

    public ClassLookup(ClassLoader classLoader) {
        this.classLoader = classLoader;
        this.lookupCache = new BuiltInsResourceLoader();
    }

    /** Loads the class by its binary name (nested classes joined with '$') and wraps it. */
    public final KotlinClassFinder.Result findClass(ClassId classId) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        String relativeName = classId.getRelativeClassName().asString();
        // For package a.b and relative name Outer.Inner, this gives Outer$Inner and then
        // a.b.Outer$Inner. A root package adds no prefix.
        String className = relativeName.replace('.', '$');
        if (!classId.getPackageFqName().isRoot()) {
            className = classId.getPackageFqName() + "." + className;
        }
        return findClass(className);
    }

    private KotlinClassFinder.Result findClass(String className) {
        Class loadedClass = ReflectJavaClassFinderKt.tryLoadClass(this.classLoader, className);
        // Null comes back when the class cannot be loaded or, through ClassKey.create, has no
        // Kotlin header.
        ClassKey classKey = loadedClass != null ? ClassKey.create(loadedClass) : null;
        if (classKey != null) {
            // No class file bytes are passed, because ClassKey reads annotations and members by
            // reflection.
            return new KotlinClassFinder.Result.KotlinClass(classKey, null);
        }
        return null;
    }

    @Override
    public final KotlinClassFinder.Result findKotlinClassOrContent(ClassId classId, MetadataVersion metadataVersion) {
        return findClass(classId);
    }

    @Override
    public final KotlinClassFinder.Result findKotlinClassOrContent(JavaClass javaClass, MetadataVersion metadataVersion) {
        FqName fqName = javaClass.getFqName();
        // A Java class with no fully qualified name yields null.
        return fqName == null ? null : findClass(fqName.asString());
    }

    /** The serialized built-ins of a package under kotlin, read from the class loader's resources. */
    @Override
    public final InputStream findBuiltInsData(FqName packageFqName) {
        // Packages outside the built-ins package return null rather than throwing.
        if (!packageFqName.startsWith(StandardNames.BUILT_INS_PACKAGE_NAME)) {
            return null;
        }
        try {
            return this.lookupCache.loadResource(BuiltInSerializerProtocol.INSTANCE.getBuiltInsFilePath(packageFqName));
        } catch (IOException e) {
            // An IOException is rethrown unchecked, with the original as its cause.
            throw new UncheckedIOException(e);
        }
    }
}
