/*
 * A shared singleton listener that ignores every output format change. It serves where a
 * FrameMetadataListener is required but no reaction is wanted.
 */
package unnamed;

import android.media.MediaFormat;
import com.google.android.exoplayer2.Format;

public final class NoOpMediaCodecCallback implements FrameMetadataListener {

    public static final NoOpMediaCodecCallback INSTANCE = new NoOpMediaCodecCallback();

    @Override
    public final void onOutputFormatChanged(long j, long j2, Format mediaFormat2, MediaFormat mediaFormat) {
    }
}
