/*
 * Reads the current volume from the holder's VolumeProvider and applies it to the holder's player.
 * Both fields are read at run time, so the latest volume and player are used.
 */
package unnamed;

import java.io.IOException;

public final class VolumeSetterRunnable implements Runnable {
    public final AudioPlayerHolder audioPlayerHolder;

    public VolumeSetterRunnable(AudioPlayerHolder audioPlayerHolder) {
        this.audioPlayerHolder = audioPlayerHolder;
    }

    @Override
    public final void run() {


        AudioPlayerHolder audioPlayerHolder = this.audioPlayerHolder;
        VolumeProvider volumeProvider = audioPlayerHolder.volumeProvider;
        float volume = volumeProvider.getVolume();

        AudioPlayerHolder audioPlayerHolder1 = this.audioPlayerHolder;
        PlayerBase player = audioPlayerHolder1.player;

        // A null player means it is not initialized yet. The volume is then not applied, and only
        // a warning is logged.
        if (player != null) {
            try {
                if (false) {
                    throw new IOException();
                }

                player.setVolume(volume, false);

                return;
            } catch (IOException e) {
                int tag = LogConfig.TAG;

                Logger5.error("", e);

                return;
            }
        }

        int tag = LogConfig.TAG;

        Logger5.warn("Trying to set volume before player is initialized.");
    }
}
