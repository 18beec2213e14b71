/*
 * Holds a MediaSource2, a SourceSettings and an EventForwarder3 together so they travel as one
 * value; each field is set once in the constructor.
 */
package unnamed;

public final class ConfigBundle {
    public final MediaSource2 primary;
    public final SourceSettings secondary;
    public final EventForwarder3 tertiary;

    public ConfigBundle(MediaSource2 primary, SourceSettings secondary, EventForwarder3 tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
