/*
 * Immutable holder for an HTTP status code, header list, content length and body stream, with a
 * getter for each.
 */
package unnamed;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class HttpResponse2 {

    public final InputStream body;
    public final int contentLength;
    public final List headers;
    public final int statusCode;

    public HttpResponse2(final int statusCode,
                         final List headers,
                         final int contentLength,
                         final InputStream body) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.contentLength = contentLength;
        this.body = body;
    }

    public final int getStatusCode() {
        return statusCode;
    }

    public final List getHeaders() {
        // Returns a read-only view, so callers cannot change the headers through it, but changes
        // made to the original list still show through.
        return Collections.unmodifiableList(headers);
    }

    public final int getContentLength() {
        return contentLength;
    }

    /**
     * The body may be null, and the stream is returned as it is, so reading it consumes the one
     * shared stream.
     */
    public final InputStream getBody() {
        InputStream inputStream = body;
        return inputStream != null ? inputStream : null;
    }
}
