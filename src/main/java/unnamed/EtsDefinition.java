/*
 * Immutable pairing of a media type with an array of track indices.
 */
package unnamed;

public final class EtsDefinition {

    public final ResourceContext mediaType;
    public final int[] trackIndices;

    public EtsDefinition(ResourceContext mediaType, int[] trackIndices, int type) {
        // An empty array is only logged, not thrown, so the object is still constructed.
        if (trackIndices.length == 0) {
            EtsLogger.logError("ETSDefinition", "Empty tracks are not allowed", new IllegalArgumentException());
        }
        this.mediaType = mediaType;
        this.trackIndices = trackIndices;
    }
}
