/*
 * Creates one Glance session manager backed by SessionWorker when the class loads and returns that
 * same instance from every getGlanceSessionManager call.
 */
package unnamed;

import androidx.glance.session.SessionWorker;

public abstract class GlanceSessionHolder {
    public static final androidx.glance.session.d sessionManager = new androidx.glance.session.d(SessionWorker.class, null, null, 6, null);

    public static final SessionManagerApi getGlanceSessionManager() {
        return sessionManager;
    }
}
