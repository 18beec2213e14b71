/*
 * Loads emoji metadata on a background worker. Each load call builds a fresh executor that allows
 * at most one thread, then runs a DispatchRunnable. That runnable receives this loader, the
 * callback and the executor itself.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class EmojiInitializer implements MetadataLoader {

    public final Context appContext;

    public EmojiInitializer(Context context) {
        // Keeps only the application context, so the loader never holds on to an activity or other
        // short-lived context.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public void load(final LoadCallback callback) {
        final NamedThreadFactory namedThreadFactory = new NamedThreadFactory("EmojiCompatInitializer", 0);
        final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>(), namedThreadFactory);
        // With core size 0 and core timeout allowed, the single worker exits after 15 idle
        // seconds, so no thread stays alive once loading is done.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new DispatchRunnable(this, 9, callback, threadPoolExecutor));
    }
}
