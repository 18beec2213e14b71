/*
 * Singleton whose getInstance looks up the sessions component from the app on every call and
 * returns its Firelog publisher; this class caches nothing.
 */
package unnamed;

import com.google.firebase.sessions.SessionFirelogPublisher;

public final class SessionFirelogPublisherHolder {
    public static final SessionFirelogPublisherHolder INSTANCE = new SessionFirelogPublisherHolder();

    public final SessionFirelogPublisher getInstance() {
        return ((SessionsComponentImpl) AppHolder.getApp(AppProvider.INSTANCE).get(SessionsComponent.class)).getSessionFirelogPublisher();
    }
}
