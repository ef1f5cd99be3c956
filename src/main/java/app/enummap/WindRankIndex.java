/*
 * Holds two static int tables: the first, one slot per weather.ElementSuffix constant, maps
 * positions 12 to 16 onto the values 1 to 5 with all other slots 0; the second stays all zero.
 */
package app.enummap;

public abstract class WindRankIndex {
    public static final int[] $SwitchMap$model$EntryType = new int[weather.ElementSuffix.values().length];
    public static final int[] $SwitchMap$ranking$RankIndexMapper;

    static {
        try {
            $SwitchMap$model$EntryType[12] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$model$EntryType[13] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$model$EntryType[14] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // Positions 15 and 16 are not in ascending order: 16 maps to 4 and 15 maps to 5.
            $SwitchMap$model$EntryType[16] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$model$EntryType[15] = 5;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$ranking$RankIndexMapper = new int[ranking.RankIndexMapper.values(4).length];
    }
}
