/*
 * Resolves the stored refiner through ChildrenTree when it is present and ignores the refiner
 * passed to invoke. The attributes, substitution and default type given to the constructor are not
 * kept as properties.
 */
package types

import descriptors.TypeRefiner
import descriptorutils.ChildrenTree
import refiner.KotlinTypeRefiner
import typesystem.SimpleType

class TypeRefinerCallback(
    val refiner: TypeRefiner?,
    attributes: TypeAttributes,
    substitution: TypeSubstitution,
    defaultType: SimpleType
) : Function1<KotlinTypeRefiner, Any?> {

    override fun invoke(kotlinTypeRefiner: KotlinTypeRefiner): Any? {
        val descriptor = refiner as? TypeRefiner
        if (descriptor != null) {
            ChildrenTree.resolve(descriptor)
        }
        // null is returned in every case, including after a resolve.
        return null
    }

}
