package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.j;

/**
 * Wraps a response body so progress can be reported while it is read.
 */
public final class ProgressResponseBody extends ResponseBody {
    public final LazyValue bufferedSource;
    public final j request;
    public final ProgressListener progressListener;
    public final ResponseBody responseBody;

    public ProgressResponseBody(j request, ResponseBody responseBody, ProgressListener progressListener) {
        // These calls fail fast with NullPointerException on null arguments.
        request.getClass();
        responseBody.getClass();
        progressListener.getClass();
        this.request = request;
        this.responseBody = responseBody;
        this.progressListener = progressListener;
        // The source is built once on first use, so every source call returns the same wrapped
        // stream.
        this.bufferedSource = kotlin.b.lazy(new SwitchThunk(this, 20));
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
    public BufferedByteSource source() {
        return (BufferedByteSource) this.bufferedSource.getValue();
    }
}
