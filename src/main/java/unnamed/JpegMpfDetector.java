/*
 * One-method contract: check a RewindableStream for JPEG MPF data, then rewind it.
 */
package unnamed;

import java.io.IOException;

public interface JpegMpfDetector {
    boolean getHasJpegMpfAndRewind(RewindableStream rewindableStream) throws IOException;
}
