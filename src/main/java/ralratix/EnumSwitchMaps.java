/*
 * Builds lookup tables indexed by enum ordinal for the two qualifier enums, each sized to its
 * enum's value count. Ordinal 0 maps to 1 and ordinal 1 maps to 2, and any later ordinal stays 0.
 */
package ralratix;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public abstract class EnumSwitchMaps {
   public static final int[] $SwitchMap$j3$f_2;
   public static final int[] $SwitchMap$j3$h_2;

   static {
      int[] firstMap = new int[MutabilityQualifier.values().length];
      firstMap[0] = 1;
      firstMap[1] = 2;
      $SwitchMap$j3$f_2 = firstMap;
      int[] secondMap = new int[NullabilityQualifier.values().length];
      secondMap[0] = 1;
      secondMap[1] = 2;
      $SwitchMap$j3$h_2 = secondMap;
   }
}
