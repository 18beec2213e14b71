/*
 * Adapts an AdViewDelegate to SignalCollector: touches and signal reads are forwarded to the
 * delegate, and start may trigger a click on the container view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class AdViewTracker implements SignalCollector {

    public final AdViewDelegate ad;

    public final ViewGroup container;

    public AdViewTracker(AdViewDelegate delegate, ViewGroup viewGroup) {
        ad = delegate;
        container = viewGroup;
    }

    @Override
    public final void start() {
        // Keys are tried in list order, and the method returns after the first hit. A null asset
        // map, or a map holding none of the keys, means no click happens.
        List keys = AdAssetKeys.keys;
        Map misc = ad.getAssetMap();
        if (misc != null) {
            // click once the first known asset key is present
            for (Object key : keys) {
                // Because of the cast, a non-String entry in the key list throws
                // ClassCastException.
                Object obj = misc.get((String) key);
                if (obj != null) {
                    ad.onClick(container);
                    return;
                }
            }
        }
    }

    @Override
    public final void recordTouch(MotionEvent motionEvent) {
        // The view argument passed to the delegate is always null here; only the motion event is
        // forwarded.
        ad.onTouch(null, motionEvent);
    }

    @Override
    public final JSONObject getSignals() {
        return ad.getSignals();
    }

    @Override
    public final JSONObject getTouchSignals() {
        return ad.getTouchSignals();
    }
}
