/*
 * Stateless singleton predicate that matches a MetadataEntry whose key equals
 * "auxiliary.tracks.interleaved".
 */
package unnamed;

public final class InterleavedTrackPredicate implements ObjectPredicate {
    public static final InterleavedTrackPredicate INSTANCE = new InterleavedTrackPredicate();

    @Override
    public final boolean test(Object obj) {
        // The cast throws ClassCastException for any object that is not a MetadataEntry.
        MetadataEntry entry = (MetadataEntry) obj;
        int i = ConfigHolder.flags;
        return entry.key.equals("auxiliary.tracks.interleaved");
    }
}
