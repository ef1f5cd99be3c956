package app.switchmap;

import kinds.Kind;

public abstract class TypeSwitchMap {
    // Maps Kind ordinals to switch case labels.
    public static final int[] $SwitchMap$kinds$Kind = new int[Kind.values().length];

    static {
        // Only ordinal 10 gets a case label; other slots stay 0.
        try {
            $SwitchMap$kinds$Kind[10] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}
