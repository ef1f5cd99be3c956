package ralratix;

/**
 * Maps enum ordinals to switch case labels; case labels start at 1 so 0 means unmapped.
 */
public abstract class EnumSwitchMaps {
   public static final int[] $SwitchMap$j3$f_2;
   public static final int[] $SwitchMap$j3$h_2;

   static {
      int[] firstMap = new int[j3.f_2.values().length];
      // Only the first two constants of each enum are mapped; any later ordinal stays 0.
      firstMap[0] = 1;
      firstMap[1] = 2;
      $SwitchMap$j3$f_2 = firstMap;
      int[] secondMap = new int[j3.h_2.values().length];
      secondMap[0] = 1;
      secondMap[1] = 2;
      $SwitchMap$j3$h_2 = secondMap;
   }
}
