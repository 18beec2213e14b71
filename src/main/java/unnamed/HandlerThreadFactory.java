/*
 * Settings source whose create returns a new, unstarted HandlerThread named from a fixed prefix
 * combined with the stored index, so each index gives a distinct name.
 */
package unnamed;

import android.os.HandlerThread;

public final class HandlerThreadFactory implements SettingsSource {
    public final int index;

    public HandlerThreadFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object create() {
        int i = this.index;
        return new HandlerThread(TaskRunner3.appendNumber(i, "ExoPlayer:MediaCodecQueueingThread:"));
    }
}
