package unnamed;

import android.content.Context;

/**
 * Collects cache settings and turns them into one CacheConfig. The defaults are a 15,000 ms
 * timeout, the DEFAULT strategy and a SyncTimestampMapper built from 1.0F. Setters return the
 * builder for chaining and can be called in any order before build.
 */
public final class CacheConfigBuilder {
    public final Context appContext;
    public final ConfigSource configProvider;
    public final SyncTimestampMapper bufferConfig;
    public long timeoutMillis;
    public CacheStrategy strategy;
    public CacheHolder cache;
    public boolean built;
    public boolean enabled;

    public CacheConfigBuilder(Context context, ConfigSource configProvider) {
        super();
        // Holds the application context rather than the passed one, so a shorter-lived context
        // given here is not kept.
        this.appContext = context.getApplicationContext();
        this.configProvider = configProvider;
        this.timeoutMillis = 15000L;
        this.bufferConfig = new SyncTimestampMapper(1.0F);
        this.strategy = CacheStrategy.DEFAULT;
    }

    public final CacheConfig build() {
        // built ^ true means !built, so a second build call fails this state check and each
        // builder yields at most one CacheConfig.
        Assertions.checkState(this.built ^ true);
        // When no cache was set, a CacheHolder created with false is used.
        if (this.cache == null) {
            this.cache = new CacheHolder(false);
        }

        // CacheConfig receives the builder itself. built is set only after that constructor
        // returns, so if it throws, build can still be called again.
        CacheConfig cache = new CacheConfig(this);
        this.built = true;
        return cache;
    }

    public final CacheConfigBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public final CacheConfigBuilder setStrategy(CacheStrategy strategy) {
        this.strategy = strategy;
        return this;
    }

    public final CacheConfigBuilder setTimeoutMillis(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        return this;
    }
}
