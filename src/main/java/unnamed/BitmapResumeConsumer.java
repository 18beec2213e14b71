/*
 * Hands a delivered Bitmap to a suspended coroutine by resuming its continuation with the bitmap
 * as a successful result.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.function.Consumer;

import kotlinx.coroutines.CancellableContinuation;

public final class BitmapResumeConsumer implements Consumer<Bitmap> {
    public final CancellableContinuation<? super Bitmap> continuation;

    public BitmapResumeConsumer(CancellableContinuation<? super Bitmap> continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void accept(Bitmap bitmap) {
        // Fails fast with a NullPointerException when the bitmap is null, before the continuation
        // is touched.
        bitmap.getClass();
        CancellableContinuation<? super Bitmap> continuation = this.continuation;
        // A cancelled or already completed continuation is skipped, so a late bitmap never resumes
        // it a second time.
        if (continuation.isActive()) {
            // A successful kotlin.Result is the value itself.
            continuation.resumeWith(bitmap);
        }
    }
}
