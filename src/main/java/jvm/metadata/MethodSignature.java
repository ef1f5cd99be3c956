/*
 * Holds a method's name and descriptor as one immutable pair. Equality and hashing compare both
 * strings, so instances with the same name and descriptor match as map or set keys.
 */
package jvm.metadata;

import kotlin.jvm.internal.Intrinsics;

public final class MethodSignature extends JvmMemberSignature {
   public final String desc;
   public final String name;

   public MethodSignature(String name, String desc) {
      super();
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(desc, "desc");
      this.name = name;
      this.desc = desc;
   }

   public final String describe() {
      // Separates the two parts with a colon: name "run" with desc "()V" gives "run:()V".
      return this.name + ':' + this.desc;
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
      } else if (!(other instanceof MethodSignature)) {
         return false;
      } else if (!Intrinsics.areEqual(this.name, ((MethodSignature)other).name)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.desc, ((MethodSignature)other).desc);
      }
   }

   public int hashCode() {
      // Combines the name hash times 31 with the descriptor hash, consistent with equals.
      return this.name.hashCode() * 31 + this.desc.hashCode();
   }
}
