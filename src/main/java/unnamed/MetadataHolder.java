/*
 * Holds no state: the constructor accepts a MetadataConfig and discards it.
 */
package unnamed;

public final class MetadataHolder {
    public MetadataHolder(MetadataConfig config) {
    }
}
