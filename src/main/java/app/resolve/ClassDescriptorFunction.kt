/*
 * Returns a type's constructor descriptor when it is a class descriptor, otherwise null.
 */
package app.resolve

import descriptors.ClassDescriptor
import types.KotlinType

object ClassDescriptorFunction : (KotlinType) -> ClassDescriptor? {

    override fun invoke(p1: KotlinType) = p1.typeConstructor().descriptor() as? ClassDescriptor
}
