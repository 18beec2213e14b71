/*
 * Immutable holder that wraps one AdData2 value and returns it.
 */
package unnamed;

public final class AdDataHolder {

    public final AdData2 data;
    public AdDataHolder(AdData2 data) { this.data = data; }

    public final AdData2 getData() { return data; }
}
