/*
 * Holds the pieces a resolver needs and hands them out through typed getters. secondaryQueue holds
 * the components, primaryQueue holds the type parameter resolver, and both items and lock hold the
 * qualifier table. getStorage and getPrimaryStore read from the components, and getLazyValue reads
 * the table's value on every call.
 */
package app.db.location;

import store.PrimaryStore;
import qualifier.DefaultTypeQualifiers;
import resolve.TypeParameterResolver;
import app.share.ShareBoardListener;
import kotlin.jvm.internal.Intrinsics;
import layout.LayoutIdTable;

/**
 * Kotlin-reflect resolver context (components, type parameter resolver, default type qualifiers)
 * that R8 merged into LocationDaoImpl; moved out of it with the same fields.
 */
public final class LocationDaoImplReflect {
    public final Object helper;
    public Object primaryQueue;
    public Object secondaryQueue;
    public final Object lock;
    public Object items;

    public LocationDaoImplReflect(resolve.ResolverComponents components, TypeParameterResolver typeParameterResolver, LayoutIdTable layoutIdTable) {
        // Each check throws NullPointerException naming the parameter; the third check reports its
        // parameter as "delegateForDefaultTypeQualifiers".
        Intrinsics.checkNotNullParameter(components, "components");
        Intrinsics.checkNotNullParameter(typeParameterResolver, "typeParameterResolver");
        Intrinsics.checkNotNullParameter(layoutIdTable, "delegateForDefaultTypeQualifiers");
        this.secondaryQueue = components;
        this.primaryQueue = typeParameterResolver;
        this.items = layoutIdTable;
        this.lock = layoutIdTable;
        // The listener gets this object after the fields above are assigned, so it sees them
        // already set.
        this.helper = new ShareBoardListener(this, typeParameterResolver);
    }

    public final DefaultTypeQualifiers getLazyValue() {
        return (DefaultTypeQualifiers) ((LayoutIdTable) this.lock).getValue();
    }

    public final storage.Storage getStorage() {
        return ((resolve.ResolverComponents) this.secondaryQueue).storage;
    }

    public final PrimaryStore getPrimaryStore() {
        return ((resolve.ResolverComponents) this.secondaryQueue).primaryStore;
    }
}
