/*
 * Process-wide registry that keeps its state as a RegistrySnapshot inside an AtomicReference.
 * Writers are synchronized, copy the current snapshot into a new RegistryBuilder, add one entry
 * and publish a new snapshot. Readers take the current snapshot without locking and use that one
 * snapshot for the whole lookup.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.concurrent.atomic.AtomicReference;

public final class PrimitiveRegistry {
    public static final PrimitiveRegistry INSTANCE = new PrimitiveRegistry();
    public final AtomicReference registry;

    public PrimitiveRegistry() {
        // The initial snapshot comes from a default-constructed builder.
        RegistryBuilder builder = new RegistryBuilder();
        RegistrySnapshot snapshot = new RegistrySnapshot(builder);
        this.registry = new AtomicReference(snapshot);
    }

    public static PrimitiveRegistry getInstance() {
        return INSTANCE;
    }

    public final synchronized void registerKeyManager(KeyManager keyManager) throws GeneralSecurityException {
        RegistrySnapshot current;
        RegistryBuilder builder;
        current = (RegistrySnapshot) this.registry.get();
        builder = new RegistryBuilder(current);
        // If registration throws, set is never reached and the previous snapshot stays in place.
        builder.registerKeyManager(keyManager);
        this.registry.set(new RegistrySnapshot(builder));
    }

    public final synchronized void registerPrimitiveWrapper(KeyParser keyParser) throws GeneralSecurityException {
        RegistrySnapshot current;
        RegistryBuilder builder;
        current = (RegistrySnapshot) this.registry.get();
        builder = new RegistryBuilder(current);
        // Same copy, add and publish sequence as registerKeyManager, so registrations of either
        // kind are serialized against each other.
        builder.registerPrimitiveWrapper(keyParser);
        this.registry.set(new RegistrySnapshot(builder));
    }

    public final Object getPrimitive(KeyParams2 keyParams2, Class cls) throws GeneralSecurityException {
        return ((RegistrySnapshot) this.registry.get()).getPrimitive(keyParams2, cls);
    }

    public final Object getPrimitiveFromKeyset(KeysetData keysetData, Class cls) throws GeneralSecurityException {
        return ((RegistrySnapshot) this.registry.get()).getPrimitiveFromKeyset(keysetData, cls);
    }
}
