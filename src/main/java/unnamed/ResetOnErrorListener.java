/*
 * Resets the player after any playback error. Returning true reports the error as handled, so the
 * completion listener is not called.
 */
package unnamed;

import android.media.MediaPlayer;

public final class ResetOnErrorListener implements MediaPlayer.OnErrorListener {
    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        mediaPlayer.reset();
        return true;
    }
}
