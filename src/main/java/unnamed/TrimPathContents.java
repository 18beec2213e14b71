/*
 * Collects trim-path entries and applies each one to a Path.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;

public class TrimPathContents {
    public final ArrayList trimPathContents;

    public TrimPathContents() {
        this.trimPathContents = new ArrayList();
    }

    public void apply(final Path path) {
        // Runs from the last entry to the first; an empty list leaves the path unchanged, and any
        // entry that is not a ShapeTrimPathContent throws ClassCastException.
        for (int i = this.trimPathContents.size() - 1; i >= 0; --i) {
            IoUtils.applyTrimPathIfNeeded(path, (ShapeTrimPathContent)this.trimPathContents.get(i));
        }
    }
}
