package app.switchmap;

import kinds.Kind;

public abstract class ModeSwitchMap {
    // Maps Kind ordinals to switch case labels.
    public static final int[] $SwitchMap$kinds$Kind = new int[Kind.values().length];

    static {
        // Only ordinal 7 gets a case label; other slots stay 0.
        try {
            $SwitchMap$kinds$Kind[7] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}
