/*
 * Holds one shared empty EventMetadataCloseable, so every caller of the getter receives the same
 * instance.
 */
package unnamed;

public abstract class EventMetadataKt {

    public static final EventMetadataCloseable emptyEventMetadata = new EventMetadataCloseable(null, null, null, 7, null);

    public static final EventMetadataCloseable getEmptyEventMetadataCloseable() {
        return emptyEventMetadata;
    }

    public static void getEmptyEventMetadataCloseable$annotations() {}
}
