package unnamed;

import android.graphics.Bitmap;

import java.util.function.Consumer;

import kotlin.Result;

/**
 * Resumes the waiting loader with the decoded bitmap.
 */
public final class BitmapResumeConsumer implements Consumer {
    public final AdLoader2 continuation;

    @Override
    public void accept(Object object) {
        this.accept((Bitmap) object);
    }

    public BitmapResumeConsumer(AdLoader2 adLoader2) {
        this.continuation = adLoader2;
    }

    public final void accept(Bitmap bitmap) {
        // Throws at once on a null bitmap.
        bitmap.getClass();
        AdLoader2 adLoader2 = this.continuation;
        // Skips resuming once the loader is no longer active, so a cancelled wait is never
        // resumed.
        if (adLoader2.isActive()) {
            adLoader2.resumeWith(Result.constructor_impl(bitmap));
        }
    }
}
