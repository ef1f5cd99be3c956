/*
 * Maps each type member to the result of its unwrap call.
 */
package app.resolve

import members.TypeMember

object TypeMemberFunction : (TypeMember) -> Any? {

    override fun invoke(p1: TypeMember) = p1.unwrap()
}
