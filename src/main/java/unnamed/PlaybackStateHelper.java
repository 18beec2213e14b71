/*
 * Lets callers build and read an android.media.session.PlaybackState while handling it only as
 * Object. getExtras casts its argument back to PlaybackState, and newInstance fills a
 * PlaybackState.Builder from its parameters and returns the built state.
 */
package unnamed;

import android.media.session.PlaybackState;
import android.os.Bundle;

import java.util.List;

public abstract class PlaybackStateHelper {
    public static Bundle getExtras(Object playbackState) {
        return ((PlaybackState) playbackState).getExtras();
    }

    public static Object newInstance(int state, long position, long bufferedPosition, float rate, long capabilities, CharSequence errorMessage, long updateTime, List<Object> customActions, long queueItemId, Bundle extras) {
        PlaybackState.Builder b = new PlaybackState.Builder();
        // setState takes position, rate and updateTime together, so the buffered position has to
        // be set separately on the next line.
        b.setState(state, position, rate, updateTime);
        b.setBufferedPosition(bufferedPosition);
        b.setActions(capabilities);
        b.setErrorMessage(errorMessage);
        // Every element must be a PlaybackState.CustomAction, or the loop throws
        // ClassCastException; a null list throws NullPointerException.
        for (PlaybackState.CustomAction action : (List<PlaybackState.CustomAction>) (List) customActions) {
            b.addCustomAction(action);
        }
        b.setActiveQueueItemId(queueItemId);
        b.setExtras(extras);
        return b.build();
    }
}
