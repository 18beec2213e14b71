/*
 * Static helpers that forward each playback command to a media session's transport controls passed
 * as a plain Object.
 */
package unnamed;

import android.media.Rating;
import android.media.session.MediaController;
import android.os.Bundle;

public abstract class MediaTransportControls {
    /**
     * Despite the parameter name, the argument must be a MediaController.TransportControls; any
     * other type throws ClassCastException, as in every method here.
     */
    public static void play(Object mediaController) {
        ((MediaController.TransportControls) mediaController).play();
    }

    public static void pause(Object mediaController) {
        ((MediaController.TransportControls) mediaController).pause();
    }

    public static void stop(Object mediaController) {
        ((MediaController.TransportControls) mediaController).stop();
    }

    /**
     * pos is handed to the controls unchanged; no range check happens here.
     */
    public static void seekTo(Object mediaController, long pos) {
        ((MediaController.TransportControls) mediaController).seekTo(pos);
    }

    public static void fastForward(Object mediaController) {
        ((MediaController.TransportControls) mediaController).fastForward();
    }

    public static void skipToNext(Object mediaController) {
        ((MediaController.TransportControls) mediaController).skipToNext();
    }

    public static void rewind(Object mediaController) {
        ((MediaController.TransportControls) mediaController).rewind();
    }

    public static void skipToPrevious(Object mediaController) {
        ((MediaController.TransportControls) mediaController).skipToPrevious();
    }

    /**
     * The rating must be a platform android.media.Rating, otherwise the cast throws.
     */
    public static void setRating(Object mediaController, Object ratingObj) {
        ((MediaController.TransportControls) mediaController).setRating(((Rating) ratingObj));
    }

    /**
     * The id and extras pass straight through; this class does no null or empty checks.
     */
    public static void playFromMediaId(Object mediaController, String mediaId, Bundle extras) {
        ((MediaController.TransportControls) mediaController).playFromMediaId(mediaId, extras);
    }

    public static void playFromSearch(Object mediaController, String query, Bundle extras) {
        ((MediaController.TransportControls) mediaController).playFromSearch(query, extras);
    }

    public static void skipToQueueItem(Object mediaController, long id) {
        ((MediaController.TransportControls) mediaController).skipToQueueItem(id);
    }

    /**
     * Used for commands beyond the fixed ones above; the action string and extras are forwarded as
     * given.
     */
    public static void sendCustomAction(Object mediaController, String action, Bundle extras) {
        ((MediaController.TransportControls) mediaController).sendCustomAction(action, extras);
    }
}
