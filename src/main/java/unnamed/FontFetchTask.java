/*
 * Runnable with two uses, chosen by the variant. Variant 0 fetches an emoji font and delivers the
 * result to the loader's callback. Any other variant calls loader.load(). On fetch, a result code
 * of 0 builds EmojiMetadata from the typeface and the mapped font file. A result code of 2 may
 * schedule a retry, and any other outcome reports onFailed. Access to the callback is guarded by
 * loader.lock, and cleanUp runs after both success and failure, but not when a retry is scheduled.
 */
package unnamed;

import android.graphics.Typeface;

import java.nio.ByteBuffer;
import androidx.compose.runtime.Trace;

public final class FontFetchTask implements Runnable {
    public final int variant;
    public final FontRequestState loader;

    public FontFetchTask(FontRequestState state, int variant) {
        this.variant = variant;
        this.loader = state;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        FontRequestState loader = this.loader;
        switch(variant) {
            case 0: {
                Object lock = loader.lock;
                synchronized(lock) {
                    // With no callback, nobody is waiting for the result, so the fetch is skipped.
                    if(loader.callback == null) {
                        return;
                    }
                }

                try {
                    FetchedFont font = loader.fetchFonts();
                    int resultCode = font.getResultCode();
                    // Code 2 schedules a retry only when there is a retry policy and its delay is
                    // 0 or more. The method then returns without cleanUp. Otherwise code 2 falls
                    // through and is reported as a failure.
                    if(resultCode == 2) {
                        synchronized(loader.lock) {
                            FontRequestConfig.RetryStrategy retryPolicy = loader.retryPolicy;
                            if(retryPolicy != null) {
                                long retryDelay = retryPolicy.getRetryDelay();
                                if(retryDelay >= 0L) {
                                    loader.scheduleRetry(font.getUri(), retryDelay);
                                    return;
                                }
                            }
                        }
                    }

                    if(resultCode == 0) {
                        EmojiMetadata metadata = null;
                        try {
                            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                            Typeface typeface = loader.fontProviderHelper.buildTypeface(loader.context, font);
                            ByteBuffer buffer = TypefaceFileUtils.mmap(loader.context, null, font.getUri());
                            // A missing buffer or typeface is thrown here and caught below, so the
                            // callback receives onFailed.
                            if(buffer == null || typeface == null) {
                                throw new RuntimeException("Unable to open file.");
                            }

                            metadata = EmojiMetadata.create(typeface, buffer);
                        }
                        finally {
                            // Called in finally, so the trace section is closed even when building
                            // the typeface throws.
                            Trace.endSection();
                        }

                        // The callback is read again under the lock, because it can change while
                        // the font is being built outside the lock.
                        synchronized(loader.lock) {
                            LoadCallback callback = loader.callback;
                            if(callback != null) {
                                callback.onLoaded(metadata);
                            }
                        }

                        loader.cleanUp();
                        return;
                    }

                    // Any code other than 0, or 2 with a usable retry, ends here. A code of 1
                    // gives the message "fetchFonts result is not OK. (1)".
                    StringBuilder message = new StringBuilder("fetchFonts result is not OK. (");
                    message.append(resultCode);
                    message.append(")");
                    throw new RuntimeException(message.toString());
                }
                catch(Throwable throwable) {
                    synchronized(loader.lock) {
                        LoadCallback callback = loader.callback;
                        if(callback != null) {
                            callback.onFailed(throwable);
                        }
                    }

                    loader.cleanUp();
                }
                break;
            }
            default: {
                loader.load();
            }
        }
    }
}
