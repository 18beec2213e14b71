/*
 * Holds a ClientConfig and an AdConfigCache given at construction; only the first has a getter.
 */
package unnamed;

public final class PairHolder3 {
    public final ClientConfig primary;
    public final AdConfigCache secondary;

    public PairHolder3(ClientConfig clientConfig, AdConfigCache adConfigCache) {
        this.primary = clientConfig;
        this.secondary = adConfigCache;
    }

    public final ClientConfig getPrimary() {
        return this.primary;
    }
}
