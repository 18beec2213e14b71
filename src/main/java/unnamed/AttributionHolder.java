/*
 * Holds an Android AttributionSource given at construction and returns that same reference from
 * its getter.
 */
package unnamed;

import android.content.AttributionSource;

public final class AttributionHolder {
    public final AttributionSource attributionSource;

    public AttributionHolder(AttributionSource attributionSource) {
        this.attributionSource = attributionSource;
    }

    public AttributionSource getAttributionSource() {
        return this.attributionSource;
    }
}
