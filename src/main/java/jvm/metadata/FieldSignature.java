/*
 * Holds a field's name and type descriptor as one immutable pair. Equality and hashing compare
 * both strings, so two instances with the same name and descriptor are interchangeable as map or
 * set keys.
 */
package jvm.metadata;

import kotlin.jvm.internal.Intrinsics;

public final class FieldSignature extends JvmMemberSignature {
   public final String desc;
   public final String name;

   public FieldSignature(String name, String desc) {
      super();
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(desc, "desc");
      this.name = name;
      this.desc = desc;
   }

   /**
    * Joins the name and descriptor with no separator: name "count" with desc "I" gives "countI".
    * The base class's toString returns this same text.
    */
   public final String describe() {
      return Intrinsics.stringPlus(this.name, this.desc);
   }

   public final String getDesc() {
      return this.desc;
   }

   public final String getName() {
      return this.name;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FieldSignature)) {
         return false;
      } else if (!Intrinsics.areEqual(this.name, ((FieldSignature)other).name)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.desc, ((FieldSignature)other).desc);
      }
   }

   public int hashCode() {
      // Uses the same 31-multiplier scheme as equals' field order, so equal objects always hash
      // alike.
      return this.name.hashCode() * 31 + this.desc.hashCode();
   }
}
