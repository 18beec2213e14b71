/*
 * Request body that delegates length and writing but reports the content type given at
 * construction instead of the delegate's.
 */
package unnamed;

import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class RequestBodyWrapper extends RequestBody {

    public final RequestBody delegate;

    public RequestBodyWrapper(RequestBody delegate, MediaType contentTypeValue) {
        this.delegate = delegate;
        this.contentTypeValue = contentTypeValue;
    }

    public final MediaType contentTypeValue;

    @Override
    public long contentLength() throws IOException {
        // Read from the delegate on every call, so OkHttp's -1 for an unknown length passes
        // through unchanged.
        return delegate.contentLength();
    }

    @Override
    public MediaType contentType() {
        return contentTypeValue;
    }

    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {
        // The bytes are written exactly as the delegate produces them; only the reported type
        // differs.
        delegate.writeTo(bufferedSink);
    }
}
