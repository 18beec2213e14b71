/*
 * Recycles size-and-config keys. get reuses a pooled key, or creates one bound to this pool, then
 * reinitialises it with the given values.
 */
package unnamed;

import android.graphics.Bitmap;

public final class KeyPool extends EventQueue {
    public SizeConfigStrategy.Key get(int i, Bitmap.Config config) {
        OfferTarget offerTarget = (OfferTarget) this.pool.poll();
        SizeConfigStrategy.Key key = (SizeConfigStrategy.Key) (offerTarget == null ? new SizeConfigStrategy.Key(this) : offerTarget);
        key.init(i, config);
        return key;
    }
}
