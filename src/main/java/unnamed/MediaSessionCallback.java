/*
 * Callback contract for controlling a media session. It covers transport actions (play, pause,
 * stop, seek, fast forward, rewind), queue skips, ratings, custom actions, commands with a result
 * receiver and raw media button intents.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

public interface MediaSessionCallback {
    void onCommand(String command, Bundle extras, ResultReceiver callback);

    void onCustomAction(String action, Bundle extras);

    void onFastForward();

    boolean onMediaButtonEvent(Intent mediaButtonIntent);

    void onPause();

    void onPlay();

    void onPlayFromMediaId(String mediaId, Bundle extras);

    void onPlayFromSearch(String query, Bundle extras);

    void onRewind();

    void onSeekTo(long position);

    /**
     * Rating is passed as Object, with and without extras.
     */
    void onSetRating(Object rating, Bundle extras);

    void onSetRating(Object rating);

    void onSkipToNext();

    void onSkipToPrevious();

    void onSkipToQueueItem(long id);

    void onStop();
}
