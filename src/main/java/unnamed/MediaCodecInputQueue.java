/*
 * InputBufferQueue that passes each input buffer straight to the wrapped MediaCodec on the
 * caller's thread; it keeps no queue of its own, so start, flush, shutdown and waitUntilIdle have
 * nothing to do.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;

public final class MediaCodecInputQueue implements InputBufferQueue {
    public final MediaCodec codec;

    public MediaCodecInputQueue(MediaCodec mediaCodec) {
        this.codec = mediaCodec;
    }

    @Override // unnamed.InputBufferQueue
    public final void start() {
    }

    @Override // unnamed.InputBufferQueue
    public final void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) {
        // Data is queued from the start of the buffer: offset 0 is passed whatever offset the
        // caller gives, while index, size, timestamp and flags are forwarded as given.
        this.codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    @Override // unnamed.InputBufferQueue
    public final void queueSecureInputBuffer(int index, int offset, CryptoData cryptoData, long presentationTimeUs, int flags) {
        // queueSecureInputBuffer needs the platform CryptoInfo to decrypt the sample, so it is
        // taken from the CryptoData.
        MediaCodec.CryptoInfo cryptoInfo = cryptoData.getCryptoInfo();
        this.codec.queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags);
    }

    @Override // unnamed.InputBufferQueue
    public final void setParameters(Bundle bundle) {
        this.codec.setParameters(bundle);
    }

    @Override // unnamed.InputBufferQueue
    public final void flush() {
    }

    @Override // unnamed.InputBufferQueue
    public final void shutdown() {
    }

    @Override // unnamed.InputBufferQueue
    public final void waitUntilIdle() {
    }
}
