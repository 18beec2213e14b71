/*
 * Returns a media player to its idle state as soon as playback completes.
 */
package unnamed;

import android.media.MediaPlayer;

public final class ResetOnCompletionListener implements MediaPlayer.OnCompletionListener {

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.reset();
    }
}
