/*
 * The constructor rejects a null storageManager through Intrinsics, then reads the built-in
 * package name and creates a concurrent map with capacity 3, load factor 1 and concurrency level
 * 2.
 */
package app.storage;

import builtins.BuiltInNames;
import builtins.StorageManager;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ModuleRegistry {
    public Iterable items;

    public ModuleRegistry(StorageManager storageManager) {
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        String KT_PACKAGE = BuiltInNames.PACKAGE_NAME;
        new ConcurrentHashMap(3, 1.0f, 2);
    }
}
