package unnamed;

import android.media.MediaFormat;

public final class NoOpMediaCodecCallback implements FrameMetadataListener {

    public static final NoOpMediaCodecCallback INSTANCE = new NoOpMediaCodecCallback();

    @Override
    public final void onOutputFormatChanged(long j, long j2, MediaFormat2 mediaFormat2, MediaFormat mediaFormat) {
    }
}
