/*
 * Static factories for object pools. Each wraps a backing pool, either thread-safe or basic, in a
 * FactoryPool together with a supplier of new items and a reset policy.
 */
package unnamed;

public abstract class CacheFactory {
    /**
     * Reset policy used by the overloads that take no Resettable.
     */
    public static final EmptyResetter DEFAULT_POLICY = new EmptyResetter();

    public static <T extends PoolItem> ObjectPool threadSafe(int i, EngineSupplier engineSupplier, Resettable resettable) {
        return new FactoryPool(new ThreadSafePool(i), engineSupplier, resettable);
    }

    public static <T> ObjectPool threadSafeList() {
        // The no-argument overload passes 20 as the backing pool's size argument.
        return threadSafeList(20);
    }

    public static <T extends PoolItem> ObjectPool simple(int i, EngineSupplier engineSupplier) {
        return new FactoryPool(new BasicPool(i), engineSupplier, DEFAULT_POLICY);
    }

    public static <T extends PoolItem> ObjectPool threadSafe(int i, EngineSupplier engineSupplier) {
        return new FactoryPool(new ThreadSafePool(i), engineSupplier, DEFAULT_POLICY);
    }

    public static <T> ObjectPool threadSafeList(int i) {
        // List pools pair a ListFactory, which creates items, with a ListResetter, which resets
        // them.
        return new FactoryPool(new ThreadSafePool(i), new ListFactory(), new ListResetter());
    }
}
