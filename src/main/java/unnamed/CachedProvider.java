/*
 * Wraps a Provider5 so its value is computed once and then cached, and serves as both a provider
 * and a kotlin Lazy. get uses double-checked locking on the volatile cachedValue, with
 * UNINITIALIZED marking a value not yet computed. The static factories avoid double wrapping: lazy
 * returns anything already Lazy, and provider returns an existing CachedProvider unchanged.
 */
package unnamed;

import kotlin.Lazy;

public final class CachedProvider implements Provider5, Lazy {
    /**
     * Sentinel distinct from every real value, so a delegate that returns null still counts as
     * initialized.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider5 delegate;
    public volatile Object cachedValue;

    @Deprecated
    public static <P extends ContextHolder2, T> ContextHolder2 provider(P p) {
        return provider(ProviderAdapters.asDaggerProvider(p));
    }

    public static <P extends ContextHolder2, T> Lazy lazy(P p) {
        return lazy(ProviderAdapters.asDaggerProvider(p));
    }

    public CachedProvider(Provider5 provider) {
        this.cachedValue = UNINITIALIZED;
        this.delegate = provider;
    }

    public static <T> Lazy lazy(Provider5 provider) {
        if (provider instanceof Lazy) {
            return (Lazy) provider;
        }
        return new CachedProvider(Preconditions9.checkNotNull(provider));
    }

    public static <T> Provider5 provider(Provider5 provider) {
        Preconditions9.checkNotNull(provider);
        return provider instanceof CachedProvider ? provider : new CachedProvider(provider);
    }

    @Override
    public Object get() {
        Object result = this.cachedValue;
        Object obj = UNINITIALIZED;
        // Fast path without locking once a value has been stored.
        if (result != obj) {
            return result;
        }
        Object retVal;
        synchronized (this) {
            retVal = this.cachedValue;
            if (retVal == obj) {
                retVal = this.delegate.get();
                // The delegate may call get on this same instance re-entrantly, since the lock is
                // reentrant, and may already have stored a value; that is accepted only if it is
                // the same object.
                Object currentVal = this.cachedValue;
                if (currentVal == obj || currentVal == retVal) {
                    this.cachedValue = retVal;
                    // Released so the delegate and what it references are not kept alive after
                    // caching.
                    this.delegate = null;
                } else {
                    throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentVal + " & " + retVal + ". This is likely due to a circular dependency.");
                }
            }
        }
        return retVal;
    }

    @Override
    public Object getValue() {
        return get();
    }

    @Override
    public boolean isInitialized() {
        return this.cachedValue != UNINITIALIZED;
    }
}
