/*
 * Assembles packets from a paged stream. Each page header carries a table of lacing values, and a
 * packet is the run of segments up to the first lacing value below 255, which can spill onto the
 * next page. readPage appends segment bytes to pageBuffer until a packet is complete, and returns
 * false when the input cannot supply a header or the data. currentIndex remembers where reading
 * resumes inside the current page. readLength sets sampleIndex as a second return value. reset
 * drops any partial packet and forces a fresh header read.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzat;

import java.util.Arrays;

public final class PageReader {
    public final PageHeader pageHeader;
    public final ByteBufferWindow pageBuffer;
    /**
     * Number of lacing values used by the last readLength call.
     */
    public int sampleIndex;
    /**
     * True once pageBuffer holds a complete packet; the next readPage call empties the buffer
     * first.
     */
    public boolean pendingFlag;
    /**
     * Index of the next segment to read in the current page, or -1 when the next page header must
     * be read first.
     */
    public int currentIndex;

    public PageReader() {
        PageHeader header = new PageHeader();
        this.pageHeader = header;
        this.pageBuffer = new ByteBufferWindow(new byte[65025], 0);
        this.currentIndex = -1;
    }

    public final void reset() {
        this.pageHeader.reset();
        this.pageBuffer.reset(0);
        this.currentIndex = -1;
        this.pendingFlag = false;
    }

    public final boolean readPage(wpk input) throws zzat {
        // The packet returned last time is discarded here, so the caller must consume pageBuffer
        // before calling again.
        if (this.pendingFlag) {
            this.pendingFlag = false;
            this.pageBuffer.reset(0);
        }
        while (!this.pendingFlag) {
            if (this.currentIndex < 0) {
                // Returns false when no further page can be found or its header cannot be read.
                if (!this.pageHeader.skipToPage(input, -1L) || !this.pageHeader.readHeader(input, true)) {
                    return false;
                }
                int totalHeaderSize = this.pageHeader.headerSize;
                int firstSegmentIndex;
                // When bit 0 of the header type is set and nothing is buffered, the leading
                // segments up to the first lacing value below 255 are skipped together with the
                // header. For lacing values 255, 255, 10, readLength returns 520 and sets
                // sampleIndex to 3, so 520 more bytes are skipped and reading starts at segment 3.
                if ((this.pageHeader.type & 1) == 1 && this.pageBuffer.limit() == 0) {
                    totalHeaderSize += readLength(0);
                    firstSegmentIndex = this.sampleIndex;
                } else {
                    firstSegmentIndex = 0;
                }
                if (!ReaderUtil.trySkipFully(input, totalHeaderSize)) {
                    return false;
                }
                this.currentIndex = firstSegmentIndex;
            }
            // Sums this packet's lacing values from currentIndex and sets sampleIndex to how many
            // it used.
            int segmentLength = readLength(this.currentIndex);
            // Index just past the consumed segments; for example, currentIndex 2 with sampleIndex
            // 3 gives 5.
            int segmentSum = this.currentIndex + this.sampleIndex;
            // A zero total appends nothing and leaves pendingFlag unchanged.
            if (segmentLength > 0) {
                ByteBufferWindow byteBufferWindow = this.pageBuffer;
                // The buffer is grown first so tryReadFully can write segmentLength bytes starting
                // at the current limit.
                byteBufferWindow.ensureCapacity(byteBufferWindow.limit() + segmentLength);
                if (!ReaderUtil.tryReadFully(input, this.pageBuffer.getData(), this.pageBuffer.limit(), segmentLength)) {
                    return false;
                }
                this.pageBuffer.setLimit(this.pageBuffer.limit() + segmentLength);
                // A packet continues on the next segment while the last lacing value is 255.
                this.pendingFlag = this.pageHeader.segmentLengths[segmentSum - 1] != 255;
            }
            // Reaching the end of the segment table ends the page, and -1 forces the next header
            // read; an unfinished packet then continues on the following page.
            if (segmentSum == this.pageHeader.segmentCount) {
                segmentSum = -1;
            }
            this.currentIndex = segmentSum;
        }
        return true;
    }

    public final PageHeader getPageHeader() {
        return this.pageHeader;
    }

    public final ByteBufferWindow getPageBuffer() {
        return this.pageBuffer;
    }

    public final void ensureCapacity() {
        byte[] data = this.pageBuffer.getData();
        int limit = this.pageBuffer.limit();
        // An array still at its initial size is left alone. Otherwise it is copied to max(65025,
        // limit), keeping the first limit bytes; for example, limit 70000 gives a 70000-byte
        // array.
        if (data.length == 65025) {
            return;
        }
        this.pageBuffer.setData(Arrays.copyOf(data, Math.max(65025, limit)), this.pageBuffer.limit());
    }

    /**
     * Adds lacing values starting at segment index headerSize and stops after the first value
     * below 255 or at the table's end. The sum is partial when the table ends on 255.
     */
    public final int readLength(int headerSize) {
        int length = 0;
        this.sampleIndex = 0;
        while (true) {
            int segment = this.sampleIndex + headerSize;
            // If headerSize is already at or past segmentCount, the result is 0 and sampleIndex
            // stays 0.
            if (segment >= this.pageHeader.segmentCount) {
                break;
            }
            int[] lengths = this.pageHeader.segmentLengths;
            int previous = this.sampleIndex;
            this.sampleIndex = previous + 1;
            int lacing = lengths[segment];
            length += lacing;
            if (lacing != 255) {
                break;
            }
        }
        return length;
    }
}
