/*
 * ContentHandle whose methods all throw UnsupportedOperationException, so any measure, release or
 * attach call on it fails at once.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap;

public final class UnsupportedOperationStub implements ContentHandle {
    @Override
    public final SampleTrack measure(int width, int height) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void release() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void attach(SeekMap seekMap) {
        throw new UnsupportedOperationException();
    }
}
