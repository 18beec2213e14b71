/*
 * Contract that fills a caller-supplied Rect with bounds for the given object.
 */
package unnamed;

import android.graphics.Rect;

public interface BoundsProvider2 {
    void obtainBounds(Object obj, Rect rect);
}
