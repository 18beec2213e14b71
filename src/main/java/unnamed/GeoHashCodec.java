package unnamed;

/**
 * Marker interface; it adds no members beyond those of ContextInfoSource.
 */
public interface GeoHashCodec extends ContextInfoSource {
}
