/*
 * Checks that a stream begins with a box of one expected type and brand and, if asked, that a
 * later box of a second expected type follows. It reads box headers in a loop, reusing one 16-byte
 * buffer for each header, and skips the box bodies it does not need.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;

public abstract class Mp4BoxParser {
    public static boolean checkFileTypeBox(ExtractorInput extractorInput, boolean requireMovieBox) {
        ParsableByteArray byteBufferWindow = new ParsableByteArray(16);
        boolean firstBox = true;
        while (true) {
            byteBufferWindow.reset(8);
            // End of input before a full header means the wanted box was never found, so the check
            // fails.
            if (!extractorInput.readFully(byteBufferWindow.getData(), 0, 8, true)) {
                return false;
            }
            long readUnsignedInt = byteBufferWindow.readUnsignedInt();
            int readInt = byteBufferWindow.readInt();
            int headerSize;
            // a size of 1 means a 64-bit size follows the box type
            if (readUnsignedInt == 1L) {
                if (!extractorInput.readFully(byteBufferWindow.getData(), 8, 8, true)) {
                    return false;
                }
                readUnsignedInt = byteBufferWindow.readLong();
                headerSize = 16;
            } else {
                headerSize = 8;
            }
            long headerLength = headerSize;
            // A declared size smaller than its own header, such as 0 or 4, cannot be a valid box
            // and rejects the input.
            if (readUnsignedInt < headerLength) {
                return false;
            }
            int bodySize = (int) (readUnsignedInt - headerLength);
            if (firstBox) {
                // The first box must have the expected type and at least 8 body bytes, or the
                // input is rejected.
                if (readInt != 1718909296 || bodySize < 8) {
                    return false;
                }
                byteBufferWindow.reset(4);
                // The brand is read, so the skip below starts after it; 4 is
                // taken off for it.
                extractorInput.readFully(byteBufferWindow.getData(), 0, 4);
                if (byteBufferWindow.readInt() != 1751476579) {
                    return false;
                }
                if (!requireMovieBox) {
                    return true;
                }
                bodySize -= 4;
                extractorInput.skipFully(bodySize);
            } else {
                if (readInt == 1836086884) {
                    return true;
                }
                // Any other later box is skipped whole; for example, a size of 24 with an 8-byte
                // header skips 16 bytes.
                if (bodySize != 0) {
                    extractorInput.skipFully(bodySize);
                }
            }
            firstBox = false;
        }
    }
}
