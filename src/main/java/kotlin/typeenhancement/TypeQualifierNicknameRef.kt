/*
 * A callable reference that finds the qualifier annotation behind a class's type-qualifier
 * nickname, using the AnnotationTypeQualifierResolver bound as its receiver. Any other receiver
 * fails the cast on invoke.
 */
package kotlin.typeenhancement

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationTypeQualifierResolver as LayoutIdTable
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNamesKt
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/**
 * 查找类上的 TypeQualifierNickname 对应的限定注解
 */
class TypeQualifierNicknameRef(arity: Int, receiver: Any?) :
    FunctionReference(arity, receiver), (ClassDescriptor) -> Any? {

    override fun invoke(p1: ClassDescriptor): AnnotationDescriptor? {
        val table = this.receiver as LayoutIdTable
        // Classes without the javax TypeQualifierNickname annotation yield null before any
        // annotation is resolved.
        if (!p1.annotations.hasAnnotation(JvmAnnotationNamesKt.getJAVAX_TYPE_QUALIFIER_NICKNAME_ANNOTATION_FQ_NAME())) {
            return null
        }
        // Annotations are tried in iteration order; the first one the resolver turns into a
        // qualifier is returned, otherwise null.
        for (annotation in p1.annotations) {
            val resolved = table.resolveTypeQualifierAnnotation(annotation as AnnotationDescriptor)
            if (resolved != null) {
                return resolved
            }
        }
        return null
    }

    /**
     * name, getOwner and getSignature describe the referenced function as
     * computeTypeQualifierNickname on the resolver class, which is what reflection on this
     * reference reports.
     */
    override val name: String
        get() = "computeTypeQualifierNickname"

    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(LayoutIdTable::class.java)

    override fun getSignature(): String =
        "computeTypeQualifierNickname(Lorg/jetbrains/kotlin/descriptors/ClassDescriptor;)Lorg/jetbrains/kotlin/descriptors/annotations/AnnotationDescriptor;"

}
