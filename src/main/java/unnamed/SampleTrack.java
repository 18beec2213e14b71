/*
 * Interface that takes a media format, then sample bytes, then sample metadata. Bytes come either
 * from a SampleInputReader or from a ParsableByteArray. commitSample closes a sample with its
 * time, flags, size and offset. The two default data methods pass offset 0, and setSampleOffsetUs
 * does nothing unless an implementation overrides it.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;

public interface SampleTrack {
    void setFormat(MediaFormat format);

    default void setSampleOffsetUs(long offsetUs){}

    /**
     * Same as readFromWithOffset with an offset of 0.
     */
    default int readFrom(SampleInputReader input, int length, boolean allowEndOfInput){
        return readFromWithOffset(input, length, allowEndOfInput, 0);
    }

    int readFromWithOffset(SampleInputReader input, int length, boolean allowEndOfInput, int offset);

    /**
     * Same as appendDataWithOffset with an offset of 0.
     */
    default void appendData(ParsableByteArray data, int length){
        appendDataWithOffset(data, length, 0);
    }

    void appendDataWithOffset(ParsableByteArray data, int length, int offset);

    void commitSample(long timeUs, int flags, int size, int offset, PayloadData data);
}
