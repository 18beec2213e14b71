/*
 * Singleton recording when the app last came to the foreground. initialize wires its
 * ForegroundObserver to it. setInForeground then calls updateTimestamp on a
 * background-to-foreground change, which stores the clock's time and hands a copy to each active
 * session's timestamp listener.
 */
package unnamed;

import android.content.Context;

import java.util.Date;

public final class TimestampTracker implements TimestampObserver {
    public static final TimestampTracker INSTANCE;
    public Clock6 clock;
    public ForegroundObserver config;
    public boolean initialized;
    public boolean inForeground;
    public Date lastUpdate;

    public static TimestampTracker getInstance() {
        return INSTANCE;
    }

    @Override
    public void setInForeground(boolean z) {
        // Only a false-to-true change updates the time; repeated true calls do not.
        if (!this.inForeground && z) {
            updateTimestamp();
        }
        this.inForeground = z;
    }

    static {
        ForegroundObserver foregroundObserverVar = new ForegroundObserver();
        TimestampTracker timestampTracker = new TimestampTracker();
        timestampTracker.clock = new Clock6();
        timestampTracker.config = foregroundObserverVar;
        INSTANCE = timestampTracker;
    }

    public void initialize(Context context) {
        ForegroundObserver foregroundObserverVar = this.config;
        // Repeat calls return early, so the observer is registered and started only once.
        if (this.initialized) {
            return;
        }
        foregroundObserverVar.register(context);
        foregroundObserverVar.setListener(this);
        foregroundObserverVar.start();
        this.inForeground = foregroundObserverVar.isForeground();
        this.initialized = true;
    }

    public Date getLastUpdate() {
        Date dateA = this.lastUpdate;
        if (dateA != null) {
            return (Date) dateA.clone();
        }
        return null;
    }

    public void updateTimestamp() {
        Date dateA = this.clock.now();
        Date dateA2 = this.lastUpdate;
        // Only a strictly later time is stored; an equal or earlier clock reading is ignored and
        // no one is notified.
        if (dateA2 == null || dateA.after(dateA2)) {
            this.lastUpdate = dateA;
            // Before initialize, the time is still recorded but no sessions are notified.
            if (this.initialized && dateA != null) {
                for (TrackedSession session : ObserverRegistry.getInstance().getActive()) {
                    session.getTimestampListener().onTimestampUpdated(getLastUpdate());
                }
            }
        }
    }
}
