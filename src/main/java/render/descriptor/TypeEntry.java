/*
 * EntryBase entry that also records an owner and an EntryMode. The signature is stored in the
 * inherited value field.
 */
package render.descriptor;

import base.EntryBase;

public final class TypeEntry extends EntryBase {
    public TypeEntry(Object owner, Object signature, EntryMode mode) {
        this.owner = owner;
        this.mode = mode;
        value = signature;
    }

    public final Object owner;
    public final EntryMode mode;
}
