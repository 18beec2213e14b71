/*
 * Holds one final CustomRenderedAdListener reference, set at construction.
 */
package unnamed;

public final class DataHolder {
    public final CustomRenderedAdListener source;

    public DataHolder(final CustomRenderedAdListener source) {
        this.source = source;
    }
}
