/*
 * Common base for member signatures, whose toString always delegates to describe.
 */
package jvm.metadata;

public abstract class JvmMemberSignature {
   public abstract String describe();

   public abstract String getDesc();

   public abstract String getName();

   public final String toString() {
      return this.describe();
   }
}
