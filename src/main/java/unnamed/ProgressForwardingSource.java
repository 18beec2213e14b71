/*
 * Wraps a response source and, after every read, reports the running byte total and the content
 * length to the body's progress listener.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class ProgressForwardingSource extends ForwardingSource {
    public long totalBytesRead;
    public final ProgressResponseBody progressBody;

    public ProgressForwardingSource(Source source, ProgressResponseBody progressBody) {
        super(source);
        this.progressBody = progressBody;
    }

    @Override
    public long read(Buffer buffer, long byteCount) throws IOException {
        buffer.getClass();
        long bytesRead = super.read(buffer, byteCount);
        ProgressResponseBody progressBody = this.progressBody;
        long contentLength = progressBody.responseBody.contentLength();
        // At end of stream the total is set to contentLength. A 1000-byte body read as 400 and
        // then 600 bytes reports 400, 1000, and then 1000 again. An unknown length of -1 is
        // reported as -1.
        if (bytesRead == -1) {
            totalBytesRead = contentLength;
        } else {
            totalBytesRead += bytesRead;
        }
        progressBody.progressListener.update(progressBody.request, totalBytesRead, contentLength);
        return bytesRead;
    }
}
