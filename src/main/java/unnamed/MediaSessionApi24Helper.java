/*
 * Static helpers for framework MediaSession objects: one wraps a SessionCallback in a proxy, and
 * the other reads the calling package through reflection.
 */
package unnamed;

import android.media.session.MediaSession;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;

public abstract class MediaSessionApi24Helper {
    public static Object createCallback(SessionCallback callback) {
        return new SessionCallbackProxy(callback);
    }

    public static String getCallingPackage(Object obj) {
        MediaSession mediaSession = (MediaSession) obj;
        try {
            // The method is looked up by name at run time and invoked with no arguments; lookup,
            // access and invocation failures are logged and return null.
            return (String) mediaSession.getClass().getMethod("getCallingPackage", null).invoke(mediaSession, null);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e2) {
            Log.e("MediaSessionCompatApi24", "Cannot execute MediaSession.getCallingPackage()", e2);
            return null;
        }
    }
}
