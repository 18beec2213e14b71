/*
 * The constructor accepts a ProxySource but stores nothing, so instances carry no state.
 */
package unnamed;

public final class ProxyHolder {
    public ProxyHolder(ProxySource source) {
    }
}
