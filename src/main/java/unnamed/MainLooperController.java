/*
 * Session component that lazily creates a handler bound to the main looper. It also owns two
 * callbacks and a TrackableBinder whose owner points back to it, and it reports itself as never
 * available.
 */
package unnamed;

import android.os.Looper;

public final class MainLooperController extends SessionComponent {
    public boolean enabled = true;
    public MainLooperHandler mainHandler;
    public final SessionCallback sessionCallback;
    public final RetryCallback retryCallback;
    public final TrackableBinder tracker;

    public MainLooperController(SessionHost host) {
        super(host);
        this.sessionCallback = new SessionCallback(this);
        this.retryCallback = new RetryCallback(this);
        TrackableBinder trackableBinder = new TrackableBinder();
        trackableBinder.owner = this;
        this.tracker = trackableBinder;
    }

    public final void ensureHandler() {
        // The session check runs before the null test, so it applies even when the handler already
        // exists.
        requireSession();
        if (this.mainHandler == null) {
            this.mainHandler = new MainLooperHandler(Looper.getMainLooper());
        }
    }

    @Override
    public final boolean isAvailable() {
        return false;
    }
}
