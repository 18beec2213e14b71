/*
 * Singleton factory that creates a new audio focus manager for the given context and handler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class VideoPlayerFactory2 {
    public static final VideoPlayerFactory2 instance = new VideoPlayerFactory2();

    public final AudioFocusManager create(Context context, Handler handler) {
        // A null argument makes these getClass calls throw NullPointerException before anything is
        // constructed.
        context.getClass();
        handler.getClass();
        return new com.naver.ads.internal.video.g(context, handler);
    }
}
