/*
 * Immutable configuration assembled from a ClientConfigBuilder. It holds identity, settings,
 * network, locale and consent parts plus two string-keyed maps. The maps are wrapped in new
 * SparseStringMap instances at construction, and the lookup and listing methods read only those
 * instances. DEFAULT is built from a fresh builder.
 */
package unnamed;

import java.util.ArrayList;

public final class ClientConfig {
    public static final ClientConfig DEFAULT;
    public final IdentityConfig identity;
    public final SettingsConfig settings;
    public final ResultListener network;
    public final SparseStringMap cacheMap;
    public final SparseStringMap typeMap;
    public final LocaleConfig locale;
    public final ConsentConfig consent;

    static {
        ClientConfigBuilder builder = new ClientConfigBuilder();
        // DEFAULT is built from a builder with nothing set, so its parts and maps are whatever the
        // builder starts with.
        DEFAULT = new ClientConfig(builder);
    }

    public ClientConfig(ClientConfigBuilder builder) {
        this.identity = builder.identity;
        this.settings = builder.settings;
        this.network = builder.network;
        // Each map gets its own SparseStringMap instance, so the config does not hold the
        // builder's map object itself.
        this.cacheMap = new SparseStringMap(builder.cacheMap);
        this.typeMap = new SparseStringMap(builder.typeMap);
        this.locale = builder.locale;
        this.consent = builder.consent;
    }

    public final IdentityConfig getIdentity() {
        return this.identity;
    }

    public final SettingsConfig getSettings() {
        return this.settings;
    }

    public final ResultListener getNetwork() {
        return this.network;
    }

    public final LocaleConfig getLocale() {
        return this.locale;
    }

    public final ConsentConfig getConsent() {
        return this.consent;
    }

    public final CacheEntry findCacheEntry(String key) {
        // A null key short-circuits to null before any map lookup. findTypeEntry below has no such
        // guard and passes the key straight through.
        return key == null ? null : (CacheEntry)this.cacheMap.get(key);
    }

    public final TypeEntry findTypeEntry(String key) {
        return (TypeEntry)this.typeMap.get(key);
    }

    /**
     * Returns one string code per part that is present, in the fixed order 6, 1, 2, 3, 7. For
     * example, a config with only network and consent set yields ["6", "7"]. Code 3 depends on the
     * cache map being non-empty rather than non-null, and the type map and locale never contribute
     * a code.
     */
    public final ArrayList getEnabledSections() {
        ArrayList disabledSections = new ArrayList();
        if (this.network != null) {
            disabledSections.add(Integer.toString(6));
        }

        if (this.identity != null) {
            disabledSections.add(Integer.toString(1));
        }

        if (this.settings != null) {
            disabledSections.add(Integer.toString(2));
        }

        if (!this.cacheMap.isEmpty()) {
            disabledSections.add(Integer.toString(3));
        }

        if (this.consent != null) {
            disabledSections.add(Integer.toString(7));
        }

        return disabledSections;
    }

    public final ArrayList getCacheKeys() {
        // Keys are read by index, so their order follows the map's own index order.
        ArrayList keys = new ArrayList(this.cacheMap.size());

        for(int i = 0; i < this.cacheMap.size(); ++i) {
            String key = (String)this.cacheMap.keyAt(i);
            keys.add(key);
        }

        return keys;
    }
}
