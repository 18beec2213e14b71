/*
 * Wraps an OkHttp response body so that reads go through one buffered source, while close, media
 * type and length come straight from the wrapped body.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public final class BufferedResponseBody extends ResponseBody {
    public final ResponseBody upstreamBody;
    public IOException failure;
    public final BufferedByteSource bufferedSource;

    public BufferedResponseBody(ResponseBody response) {
        this.upstreamBody = response;
        // The source is built once here, so every call to source() returns the same buffered
        // object along with any bytes it already holds.
        this.bufferedSource = OkioUtils.buffer(new BodySource(this, response.source()));
    }

    @Override
    public void close() {
        this.upstreamBody.close();
    }

    @Override
    public MediaType contentType() {
        return this.upstreamBody.contentType();
    }

    @Override
    public long contentLength() {
        return this.upstreamBody.contentLength();
    }

    @Override
    public BufferedByteSource source() {
        return this.bufferedSource;
    }
}
