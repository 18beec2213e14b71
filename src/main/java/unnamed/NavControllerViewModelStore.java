/*
 * String-keyed store that passes each get and clear straight through to a RefCountedCache, which
 * creates entries on get.
 */
package unnamed;

public final class NavControllerViewModelStore implements StringKeyedStore {

    public final RefCountedCache provider;

    public NavControllerViewModelStore(RefCountedCache refCountedCache) {
        this.provider = refCountedCache;
    }

    @Override
    public void clear(String str) {
        // Calling getClass rejects a null key with NullPointerException before the cache is
        // touched.
        str.getClass();
        provider.clearKey(str);
    }

    @Override
    public xxi get(String str) {
        str.getClass();
        return provider.getOrCreate(str);
    }

    @Override
    public String toString() {
        return "NavControllerViewModel(provider=" + provider + ")";
    }
}
