/*
 * Tracks impressions for views: each view gets one visibility tracker that reports to this object,
 * and each reported impression is wrapped and passed to the base dispatcher. Start, stop and
 * impression handling are synchronized on this instance, so map updates and dispatch never
 * interleave.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Set;
import java.util.WeakHashMap;

public final class ViewImpressionTracker extends AdEventDispatcherBase implements ImpressionListener {
    public final Context context;
    public final AdConfig config;
    /**
     * Weak keys let a view be collected without a stopTracking call, which drops its entry.
     */
    public final WeakHashMap<View, ViewVisibilityTracker> viewMap = new WeakHashMap<>(1);

    public ViewImpressionTracker(Context context, Set set, AdConfig adConfig) {
        super(set);
        this.context = context;
        this.config = adConfig;
    }

    public final synchronized void startTracking(View view) {
        // A repeat call for the same view reuses its tracker and starts it again without adding a
        // second listener.
        ViewVisibilityTracker viewVisibilityTracker = this.viewMap.get(view);
        if (viewVisibilityTracker == null) {
            viewVisibilityTracker = new ViewVisibilityTracker(this.context, view);
            viewVisibilityTracker.addListener(this);
            this.viewMap.put(view, viewVisibilityTracker);
        }
        // A delayed start is used only when both the config and the flag enable it.
        if (this.config.useConfiguredDelay && ((Boolean) FlagRegistry.getInstance().getValue(AdSettings.DELAY_ENABLED)).booleanValue()) {
            // Both flag values are read on each call, so a flag change applies to the next start.
            viewVisibilityTracker.startDelayed(((Long) FlagRegistry.getInstance().getValue(AdSettings.DELAY_DURATION)).longValue());
        } else {
            viewVisibilityTracker.start();
        }
    }

    public final synchronized void stopTracking(View view) {
        // Stopping an untracked view does nothing; otherwise the listener is removed before the
        // entry.
        if (this.viewMap.containsKey(view)) {
            this.viewMap.get(view).removeListener(this);
            this.viewMap.remove(view);
        }
    }

    @Override
    public final synchronized void handleImpression(ImpressionCallback impressionCallback) {
        dispatch(new CallbackAdapter(impressionCallback));
    }
}
