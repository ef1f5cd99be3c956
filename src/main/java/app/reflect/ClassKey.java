package app.reflect;


import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

import kotlin.jvm.internal.Intrinsics;

public final class ClassKey implements KotlinJvmBinaryClass {
    public final KotlinClassHeader classHeader;
    public final Class javaClass;

    public ClassKey(Class cls, KotlinClassHeader classHeader) {
        this.javaClass = cls;
        this.classHeader = classHeader;
    }

    /** Wraps a class whose Kotlin header its annotations give; null for a class without one. */
    public static ClassKey create(Class klass) {
        ReflectKotlinClass reflectClass = ReflectKotlinClass.Factory.create(klass);
        return reflectClass == null ? null : new ClassKey(klass, reflectClass.getClassHeader());
    }

    /** Path of the class file, e.g. "a/b/C.class". */
    @Override
    public final String getLocation() {
        // Binary name, so nested classes keep their '$' separators in the file name.
        String name = this.javaClass.getName();
        // Dots become slashes and ".class" is appended; "a.b.C" gives "a/b/C.class".
        return Intrinsics.stringPlus(name.replace('.', '/'), ".class");
    }

    @Override
    public final ClassId getClassId() {
        return ReflectClassUtilKt.getClassId(this.javaClass);
    }

    @Override
    public final KotlinClassHeader getClassHeader() {
        return this.classHeader;
    }

    /** Reads the class annotations by reflection; class file contents are never needed. */
    @Override
    public final void loadClassAnnotations(KotlinJvmBinaryClass.AnnotationVisitor visitor, byte[] cachedContents) {
        ReflectKotlinClass.Factory.create(this.javaClass).loadClassAnnotations(visitor, cachedContents);
    }

    @Override
    public final void visitMembers(KotlinJvmBinaryClass.MemberVisitor visitor, byte[] cachedContents) {
        ReflectKotlinClass.Factory.create(this.javaClass).visitMembers(visitor, cachedContents);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on the wrapped class; the header is ignored, matching hashCode.
        return obj instanceof ClassKey ? Intrinsics.areEqual(this.javaClass, ((ClassKey) obj).javaClass) : false;
    }

    @Override
    public final int hashCode() {
        return this.javaClass.hashCode();
    }

    @Override
    public final String toString() {
        return ClassKey.class.getName() + ": " + this.javaClass;
    }
}
