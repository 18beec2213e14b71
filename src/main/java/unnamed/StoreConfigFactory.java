/*
 * Factory that supplies EventStoreConfigBase.DEFAULT through
 * Preconditions.checkNotNullFromProvides on each get; create returns the shared instance held by
 * StoreConfigFactoryInstanceHolder.
 */
package unnamed;

public final class StoreConfigFactory implements Factory {
    
    @Override
    public EventStoreConfigBase get() {
        return storeConfig();
    }
    
    public static StoreConfigFactory create() {
        return StoreConfigFactoryInstanceHolder.INSTANCE;
    }
    
    public static EventStoreConfigBase storeConfig() {
        return Preconditions.checkNotNullFromProvides(EventStoreConfigBase.DEFAULT);
    }
}
