/*
 * Turns a streaming response body into an in-memory copy that stays readable after the source is
 * closed.
 */
package unnamed;

import okhttp3.ResponseBody;

public final class BufferingResponseConverter implements ValueConverter2 {
    public static final BufferingResponseConverter INSTANCE = new BufferingResponseConverter();

    @Override
    public Object convert(Object obj) {
        return convert((ResponseBody) obj);
    }

    public ResponseBody convert(ResponseBody response) {
        try {
            ByteSourceBuffer body = new ByteSourceBuffer();
            response.source().readAll(body);
            return ResponseBody.create(response.contentType(), response.contentLength(), body);
        } finally {
            // Closing in finally releases the original body even when reading throws.
            response.close();
        }
    }
}
