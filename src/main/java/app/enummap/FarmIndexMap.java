/*
 * Holds two static int tables: the first, one slot per weather.ElementSuffix constant, maps
 * positions 20, 21 and 22 to 1, 2 and 3 with all other slots 0; the second stays all zero.
 */
package app.enummap;

public abstract class FarmIndexMap {
    public static final int[] $SwitchMap$model$EntryType = new int[weather.ElementSuffix.values().length];
    public static final int[] $SwitchMap$ranking$RankIndexMapper;

    static {
        try {
            $SwitchMap$model$EntryType[20] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$model$EntryType[21] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$model$EntryType[22] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$ranking$RankIndexMapper = new int[ranking.RankIndexMapper.values(4).length];
    }
}
