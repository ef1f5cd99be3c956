package ralratix;

import I3.H_2;

import T2.Y_2;

import okio.x_2;

/**
 * Value holder compared field by field; only type is required non-null, the other two references
 * may be null.
 */
public final class TypeAndDefaultQualifiers {
   public final H_2 type;
   public final b3.s_2 defaultQualifiers;
   public final Y_2 typeParameterForArgument;
   public final boolean isFromStarProjection;

   public TypeAndDefaultQualifiers(H_2 type, b3.s_2 defaultQualifiers, Y_2 typeParameterForArgument, boolean isFromStarProjection) {
      // Rejects a null type up front, since hashCode dereferences it without a null check.
      x_2.i(type, "type");
      this.type = type;
      this.defaultQualifiers = defaultQualifiers;
      this.typeParameterForArgument = typeParameterForArgument;
      this.isFromStarProjection = isFromStarProjection;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof TypeAndDefaultQualifiers)) return false;

      TypeAndDefaultQualifiers typeAndDefaultQualifiers = (TypeAndDefaultQualifiers) other;

      if (!x_2.c(this.type, typeAndDefaultQualifiers.type)) return false;
      if (!x_2.c(this.defaultQualifiers, typeAndDefaultQualifiers.defaultQualifiers)) return false;
      if (!x_2.c(this.typeParameterForArgument, typeAndDefaultQualifiers.typeParameterForArgument))
         return false;
      // All four fields take part, so two instances differ if only the star-projection flag
      // differs.
      return this.isFromStarProjection == typeAndDefaultQualifiers.isFromStarProjection;
   }

   @Override
   public final int hashCode() {
      // Uses the usual 31-multiplier mix; null optional fields contribute 0, matching equals
      // treating two nulls as equal.
      int result = this.type.hashCode();
      result = 31 * result + (this.defaultQualifiers == null ? 0 : this.defaultQualifiers.hashCode());
      result = 31 * result + (this.typeParameterForArgument == null ? 0 : this.typeParameterForArgument.hashCode());
      result = 31 * result + (this.isFromStarProjection ? 1 : 0);
      return result;
   }

   @Override
   public final String toString() {
      return "TypeAndDefaultQualifiers(type=" + this.type + ", defaultQualifiers=" + this.defaultQualifiers + ", typeParameterForArgument=" + this.typeParameterForArgument + ", isFromStarProjection=" + this.isFromStarProjection + ")";
   }
}
