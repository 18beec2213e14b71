/*
 * Returns a new, unstarted HandlerThread on each createThread call, named by ThreadNames.withIndex
 * from the MediaCodec async adapter prefix and the stored index.
 */
package unnamed;

import android.os.HandlerThread;

public final class MediaCodecThreadFactory implements SettingsSource
{
    public final int index;

    public MediaCodecThreadFactory(final int index)
    {
        super();
        this.index = index;
    }

    @Override
    public final Object createThread()
    {
        return new HandlerThread(ThreadNames.withIndex(this.index, "ExoPlayer:MediaCodecAsyncAdapter:"));
    }
}
