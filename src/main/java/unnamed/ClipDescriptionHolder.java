/*
 * Holds one ClipDescription, fixed at construction and returned by getClipDescription.
 */
package unnamed;

import android.content.ClipDescription;

public final class ClipDescriptionHolder {
    public static final int $stable = 8;
    public final ClipDescription description;

    public ClipDescriptionHolder(ClipDescription clipDescription) {
        this.description = clipDescription;
    }

    public final ClipDescription getClipDescription() {
        return this.description;
    }
}
