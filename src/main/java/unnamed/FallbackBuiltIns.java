/*
 * Built-ins module kept as one shared instance, built eagerly when the class loads and using the
 * default declaration filter.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class FallbackBuiltIns extends BuiltInsModule {
    public static final FallbackBuiltInsCompanion Companion = new FallbackBuiltInsCompanion(null);
    public static final FallbackBuiltIns INSTANCE;

    static {
        LockBasedStorageManager lockBasedStorageManager = new LockBasedStorageManager("FallbackBuiltIns");
        FallbackBuiltIns fallbackBuiltIns = new FallbackBuiltIns(lockBasedStorageManager);
        // initModule(true) runs before INSTANCE is assigned, so INSTANCE is only published after
        // that setup.
        fallbackBuiltIns.initModule(true);
        INSTANCE = fallbackBuiltIns;
    }

    public static final BuiltInsModule access$getInstance$cp() {
        return INSTANCE;
    }

    @Override
    public PlatformDependentDeclarationFilter getPlatformDependentDeclarationFilter() {
        return DefaultDeclarationFilter.INSTANCE;
    }

    public FallbackBuiltIns(StorageManager storageManager) {
        super(storageManager);
    }
}
