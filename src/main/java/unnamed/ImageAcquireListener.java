/*
 * Bridges ImageReader's callback to a suspended continuation. Each time an image is available, the
 * latest image is acquired and handed to resumeWith as a successful Result.
 */
package unnamed;

import android.media.ImageReader;

import kotlin.Result;

public final class ImageAcquireListener implements ImageReader.OnImageAvailableListener {
    public final AdLoader2 continuation;

    public ImageAcquireListener(AdLoader2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onImageAvailable(ImageReader reader) {
        Result.Companion companion = Result.Companion;
        // acquireLatestImage's return value, including null, is wrapped as a success value, not as
        // a failure.
        Object createFailure = Result.constructor_impl(reader.acquireLatestImage());
        continuation.resumeWith(createFailure);
    }
}
