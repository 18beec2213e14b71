/*
 * Contract for objects that supply both a Metadata2 and a Settings2.
 */
package unnamed;

public interface MetadataSettings {
    Metadata2 getMetadata();

    Settings2 getSettings();
}
