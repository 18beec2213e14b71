/*
 * Wraps a ReadableSource and shifts its timeline by a fixed offset: timestamps read out gain the
 * offset, and skip targets lose it; readiness and reset pass straight through.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

public final class OffsetSampleStream implements ReadableSource {
    public final ReadableSource delegate;
    public final long offset;

    public OffsetSampleStream(ReadableSource readableSource, long j) {
        this.delegate = readableSource;
        this.offset = j;
    }

    @Override
    public final boolean isReady() {
        return this.delegate.isReady();
    }

    @Override
    public final void reset() {
        this.delegate.reset();
    }

    @Override
    public final int readSample(PairHolder pairHolder, DecoderInputBuffer decoderInputBuffer, int i) {
        int readSample = this.delegate.readSample(pairHolder, decoderInputBuffer, i);
        // Only a -4 result has its buffer timestamp shifted; other results pass through untouched.
        if (readSample == -4) {
            decoderInputBuffer.timeUs += this.offset;
        }
        return readSample;
    }

    @Override
    public final int skipTo(long j) {
        // With offset 1000, skipTo(5000) asks the delegate for 4000, where a sample it reports at
        // 4000 comes out of this stream as 5000.
        return this.delegate.skipTo(j - this.offset);
    }

    public final ReadableSource getDelegate() {
        return this.delegate;
    }
}
