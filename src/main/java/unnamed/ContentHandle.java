/*
 * Declares measure, release and attach operations, with a shared NoOpContentHandle as DEFAULT.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap;

public interface ContentHandle {
    ContentHandle DEFAULT = new NoOpContentHandle();

    SampleTrack measure(int maxWidth, int maxHeight);

    void release();

    void attach(SeekMap queue);
}
