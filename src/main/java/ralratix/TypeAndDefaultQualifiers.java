/*
 * Value object pairing a type with its default qualifiers, the type parameter for an argument
 * position, and whether it came from a star projection. Equality and hashing cover all four
 * fields, so instances work as map keys or set members.
 */
package ralratix;

import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;

import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;

import kotlin.jvm.internal.Intrinsics;

public final class TypeAndDefaultQualifiers {
   public final KotlinTypeMarker type;
   public final JavaTypeQualifiersByElementType defaultQualifiers;
   public final TypeParameterMarker typeParameterForArgument;
   public final boolean isFromStarProjection;

   public TypeAndDefaultQualifiers(KotlinTypeMarker type, JavaTypeQualifiersByElementType defaultQualifiers, TypeParameterMarker typeParameterForArgument, boolean isFromStarProjection) {
      // Only type is checked for null; the other two references may be null.
      Intrinsics.checkNotNullParameter(type, "type");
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

      // Intrinsics.areEqual treats two nulls as equal, which matches hashCode's use of 0 for null
      // fields.
      if (!Intrinsics.areEqual(this.type, typeAndDefaultQualifiers.type)) return false;
      if (!Intrinsics.areEqual(this.defaultQualifiers, typeAndDefaultQualifiers.defaultQualifiers)) return false;
      if (!Intrinsics.areEqual(this.typeParameterForArgument, typeAndDefaultQualifiers.typeParameterForArgument))
         return false;
      return this.isFromStarProjection == typeAndDefaultQualifiers.isFromStarProjection;
   }

   @Override
   public final int hashCode() {
      // Example: with both optional fields null and isFromStarProjection true, the result is 29791
      // * t + 1, where t is the type's hash.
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
