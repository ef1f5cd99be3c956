/*
 * Read-only list over an array of enum constants, in which contains and indexOf find an element by
 * its ordinal instead of scanning. The array is stored as given. Lookups are correct only when
 * each constant sits at its own ordinal, as in an enum's values() order.
 */
package app.enums;

import kotlin.collections.AbstractList;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class EnumEntriesList extends AbstractList implements EnumEntries, Serializable {
    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum element2 = (Enum) element;
        Intrinsics.checkNotNullParameter(element2, "element");
        int ordinal = element2.ordinal();
        Enum[] enumArr = this.entries;
        Intrinsics.checkNotNullParameter(enumArr, "<this>");
        // An element counts only if the slot at its ordinal holds the same instance; an
        // out-of-range ordinal or a constant from another enum type yields false.
        return (ordinal >= 0 && ordinal <= enumArr.length + -1 ? enumArr[ordinal] : null) == element2;
    }

    @Override
    public final Object get(int index) {
        Enum[] enumArr = this.entries;
        int size = enumArr.length;
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return enumArr[index];
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum element2 = (Enum) element;
        Intrinsics.checkNotNullParameter(element2, "element");
        int ordinal = element2.ordinal();
        Enum[] enumArr = this.entries;
        Intrinsics.checkNotNullParameter(enumArr, "<this>");
        // Returns the ordinal on an identity match and -1 otherwise; for example, a constant with
        // ordinal 2 stored at index 2 returns 2.
        return (ordinal >= 0 && ordinal <= enumArr.length - 1 ? enumArr[ordinal] : null) == element2 ? ordinal : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum element2 = (Enum) element;
        Intrinsics.checkNotNullParameter(element2, "element");
        // A constant can appear only at its own ordinal, so the last index equals the first.
        return indexOf(element2);
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }
}
