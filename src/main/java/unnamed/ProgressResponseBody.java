/*
 * Wraps an OkHttp ResponseBody together with its URL and a ProgressListener, passing contentLength
 * and contentType straight to the wrapped body. The buffered source is built lazily by a
 * SwitchThunk holding this body on the first source() call, and later calls reuse it.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class ProgressResponseBody extends ResponseBody {
    public final Lazy bufferedSource;
    public final HttpUrl request;
    public final ProgressListener progressListener;
    public final ResponseBody responseBody;

    public ProgressResponseBody(HttpUrl request, ResponseBody responseBody, ProgressListener progressListener) {
        // Each getClass() call makes a null argument fail here with a NullPointerException rather
        // than later.
        request.getClass();
        responseBody.getClass();
        progressListener.getClass();
        this.request = request;
        this.responseBody = responseBody;
        this.progressListener = progressListener;
        this.bufferedSource = LazyKt.lazy(new SwitchThunk(this, 20));
    }

    @Override
    public long contentLength() {
        return this.responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return this.responseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        return (BufferedSource) this.bufferedSource.getValue();
    }
}
