/*
 * Holds a breadcrumb source and an event logger, each replaceable, and starts an empty
 * pendingEvents list. The constructor also registers an AnalyticsAdapter on the deferred value so
 * the adapter is called when the value is available.
 */
package unnamed;

import java.util.ArrayList;

public class DeferredAnalytics {

    /**
     * Declared volatile so that a later write is visible across threads without locking.
     */
    public volatile BreadcrumbSource deferredBreadcrumbSource;

    public final ArrayList pendingEvents;

    public volatile EventLogger analyticsEventLogger;

    public DeferredAnalytics(DeferredValue deferredValue) {
        // The one-argument form uses the default breadcrumb source and a logger without Firebase
        // Analytics.
        this(deferredValue, new DefaultBreadcrumbSource(), new NoFirebaseAnalyticsLogger());
    }

    public DeferredAnalytics(DeferredValue deferredValue, BreadcrumbSource breadcrumbSource, EventLogger EventLogger) {
        this.deferredBreadcrumbSource = breadcrumbSource;

        this.pendingEvents = new ArrayList();
        this.analyticsEventLogger = EventLogger;

        // The deferred value must be a DeferredProvider, or construction throws
        // ClassCastException.
        AnalyticsAdapter analyticsAdapter = new AnalyticsAdapter(this);
        ((DeferredProvider) deferredValue).whenAvailable(analyticsAdapter);
    }

    /**
     * Each call returns a new adapter over this object, not the stored field.
     */
    public EventLogger getAnalyticsEventLogger() {
        return new AnalyticsAdapter(this);
    }

    public BreadcrumbSource getDeferredBreadcrumbSource() {
        return new AnalyticsAdapter(this);
    }
}
