/*
 * Packs several DataBuffer samples into one buffer, keeping the first sample's time and flag 1 and
 * the last sample's timestamp. appendBuffer refuses a sample once maxCount samples are held or
 * once the bytes would pass 3,072,000, and clear resets the count so the buffer can be refilled.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ChunkedInputBuffer extends DataBuffer {
    public long lastTimestamp;
    public int maxCount = 32;
    public int count;

    public ChunkedInputBuffer() {
        super(2, 0);
    }

    @Override
    public final void clear() {
        // Only the count is reset here; lastTimestamp and maxCount keep their values.
        super.clear();
        this.count = 0;
    }

    public final void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public final long getLastTimestamp() {
        return this.lastTimestamp;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean hasData() {
        return this.count > 0;
    }

    public final boolean appendBuffer(DataBuffer sourceBuffer) {
        // The source must carry none of these three flags.
        Assertions.check(!sourceBuffer.hasFlag(1_073_741_824));
        Assertions.check(!sourceBuffer.hasFlag(268_435_456));
        Assertions.check(!sourceBuffer.hasFlag(4));

        // The first sample is always taken, even when it alone exceeds the byte limit.
        if (hasData()) {
            if (this.count >= this.maxCount) {
                return false;
            }

            Buffer sourceData = sourceBuffer.data;
            // Example: a position of 3,000,000 plus 100,000 remaining gives 3,100,000, which is
            // over the limit, so the sample is refused and count is unchanged.
            if (sourceData != null && this.data != null && this.data.position() + sourceData.remaining() > 3_072_000) {
                return false;
            }
        }

        int i = this.count;
        this.count = i + 1;
        // Only the first sample sets this buffer's timeUs and copies flag 1.
        if (i == 0) {
            this.timeUs = sourceBuffer.timeUs;
            if (sourceBuffer.hasFlag(1)) {
                addFlag(1);
            }
        }

        ByteBuffer sourceBytes = sourceBuffer.data;
        if (sourceBytes != null) {
            ensureCapacity(sourceBytes.remaining());
            // put copies the source's remaining bytes and moves the source position to its limit.
            this.data.put(sourceBytes);
        }

        this.lastTimestamp = sourceBuffer.timeUs;
        return true;
    }
}
