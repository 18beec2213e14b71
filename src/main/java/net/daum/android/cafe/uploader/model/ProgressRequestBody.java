/*
 * Wraps an OkHttp RequestBody so that upload progress is reported while the body is written.
 * writeTo sends the delegate's bytes through a CountingSink, which keeps a running total. After
 * each write it posts that total and the content length to the Listener on the main thread.
 * Content type and length come straight from the delegate.
 */
package net.daum.android.cafe.uploader.model;

import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {

    public interface Listener {
        void onRequestProgress(long bytesWritten, long contentLength);
    }

    private final RequestBody delegate;
    private final Listener listener;

    public ProgressRequestBody(RequestBody delegate, Listener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() {
        try {
            return delegate.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
            // OkHttp reads -1 as an unknown length, so the listener then receives -1 as
            // contentLength.
            return -1;
        }
    }

    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException {
        BufferedSink bufferedSink = Okio.buffer(new CountingSink(sink));
        delegate.writeTo(bufferedSink);
        // Flushing pushes bytes still held in the wrapping buffer into CountingSink, so they are
        // counted before writeTo returns.
        bufferedSink.flush();
    }

    final class CountingSink extends ForwardingSink {
        private long bytesWritten = 0;

        CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(@NonNull Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            bytesWritten += byteCount;
            try {
                // bytesWritten is read when the task runs on the main thread, not when it is
                // posted, so several reports can show the same later total; contentLength() is
                // asked of the delegate again for each report.
                new Handler(Looper.getMainLooper()).post(() -> listener.onRequestProgress(bytesWritten, contentLength()));
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
    }
}
