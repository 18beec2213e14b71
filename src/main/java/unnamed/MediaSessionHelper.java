/*
 * Casts an untyped session object to the platform MediaSession and sets its rating type. Any other
 * object throws ClassCastException.
 */
package unnamed;

import android.media.session.MediaSession;

public abstract class MediaSessionHelper {

  public static void setRatingType(
    Object session2MediaSession, int ratingCode) {
    MediaSession mediaSession = (MediaSession) session2MediaSession;
    mediaSession.setRatingType(ratingCode);
  }

}
