/*
 * Holds a non-null ValueType and a boolean flag in final fields; construction rejects a null type.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import types.ValueType;

public final class TypedValue2 {
    public final ValueType type;
    public final boolean flag;

    public TypedValue2(ValueType type, boolean flag) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.flag = flag;
    }
}
