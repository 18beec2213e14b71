/*
 * Maps Integer indices to bitmaps in a concurrent map, so reads from several threads need no extra
 * locking.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class BitmapCache {
    public final ConcurrentHashMap bitmaps;

    public BitmapCache() {
        bitmaps = new ConcurrentHashMap();
        new AtomicInteger(0);
    }

    public final Bitmap getBitmap(Integer index) {
        // Returns null when no bitmap is stored under the index.
        return (Bitmap) bitmaps.get(index);
    }
}
