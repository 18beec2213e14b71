/*
 * Loads typefaces from a font provider and caches them by a key built from the query identifiers
 * and the style. requestFont answers a cache hit at once. On a miss it queues the caller's
 * callback, and only the first caller of a key submits a fetch, whose result is posted back
 * through a Handler to a dispatcher for that key. getFontSync queries the provider synchronously,
 * turns the outcome into either a status code or a typeface, and stores successes in the same
 * cache. The shared lock guards pendingCallbacks, so concurrent requests for one key start just
 * one fetch.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import androidx.compose.ui.text.font.TypefaceResult;

public abstract class FontRequestLoader {
    
    /**
     * Created with a bound of 16 entries and keyed by strings from buildCacheKey.
     */
    public static final BoundedCache typefaceCache = new BoundedCache(16);

    public static final ThreadPoolExecutor executor;

    static {
        // No core threads, at most one worker and an unbounded queue. Fetches therefore run one at
        // a time in submission order, and an idle worker ends after 10 seconds.
        ThreadPoolExecutor cs = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS,
                new LinkedBlockingDeque<>(), new FontsThreadFactory());
        cs.allowCoreThreadTimeOut(true);
        executor = cs;
    }

    /**
     * Callbacks waiting for a font that is still loading, keyed by cache key.
     */
    public static final SparseStringMap pendingCallbacks = new SparseStringMap();

    public static final Object lock = new Object();

    public static Typeface requestFont(
            Context context,
            List<FontQuery> request,
            int style,
            Executor executor,
            SeekBarHelper requestConsumer
    ) {
        String id = buildCacheKey(style, request);
        Typeface cachedTypeface = (Typeface) typefaceCache.get(id);
        // Even on a hit, the callback runs through the caller's executor rather than inline, and
        // the typeface is also returned directly.
        if (cachedTypeface != null) {
            ((Executor) requestConsumer.second).execute(
                    new TypefaceCallbackRunnable((TypefaceCallback) requestConsumer.first, cachedTypeface));
            return cachedTypeface;
        }

        ConsumerAdapter adapter = new ConsumerAdapter(requestConsumer);
        boolean addAdapter;
        // Only the first request for a key creates the list and sets addAdapter. Later requests
        // for that key, while it is pending, only append, so one fetch serves all of them.
        synchronized (lock) {
            ArrayList<ConsumerAdapter> callbacks = (ArrayList<ConsumerAdapter>) pendingCallbacks.get(id);
            if (callbacks != null) {
                callbacks.add(adapter);
                addAdapter = false;
            } else {
                callbacks = new ArrayList<>();
                callbacks.add(adapter);
                pendingCallbacks.put(id, callbacks);
                addAdapter = true;
            }
        }
        if (addAdapter) {
            ContextLoadTask fetcher = new ContextLoadTask(id, context, request, style);
            // A null executor argument falls back to the shared single-worker pool.
            if (executor == null) { executor = FontRequestLoader.executor; }
            PendingCallbacksDispatcher finisher = new PendingCallbacksDispatcher(id);
            // new Handler() needs a looper on the calling thread, so a thread without one gets its
            // reply on the main looper.
            Handler destination = (Looper.myLooper() == null) ?
                    new Handler(Looper.getMainLooper()) : new Handler();
            HandlerReplyTask task = new HandlerReplyTask();
            task.callable = fetcher;
            task.consumer = finisher;
            task.handler = destination;
            executor.execute(task);

        }
        // Returns null on every miss, both to the caller that started the fetch and to callers
        // that joined it. The result arrives through the callback.
        return null;
    }

    /**
     * For example, identifiers a and b with style 400 give "a-400;b-400", with no separator after
     * the last entry.
     */
    public static String buildCacheKey(int style, List<FontQuery> specs) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < specs.size(); i++) {
            result.append(specs.get(i).identifier);
            result.append("-");
            result.append(style);
            if (i < specs.size() - 1) { result.append(";"); }
        }
        return result.toString();
    }

    public static TypefaceResult getFontSync(String key, Context context, List<FontQuery> specs, int style) {

        TraceSections.beginSection("getFontSync");
        Typeface typeface;
        try {

            typeface = (Typeface) typefaceCache.get(key);
            if (typeface != null) {
                return new TypefaceResult(typeface);
            }

            FontFetchResult fontFamily;
            try {
                fontFamily = FontProviderQuery.query(context, specs, null);
            } catch (PackageManager.NameNotFoundException exception) {
                // A missing provider package yields code -1 and leaves the cache untouched.
                return new TypefaceResult(-1);
            }

            int resultCode;
            // For status 0, the first font with a nonzero code decides the result, and positive
            // codes are kept as they are. If every font has code 0, the result is 0; if there are
            // no fonts, it is 1. Status 1 gives -2, and any other status gives -3. For example,
            // font codes 0 and 2 give 2, while 0 and -5 give -3.
            if (fontFamily.getStatusCode() == 0) {
                FontEntry[] fonts = fontFamily.getFonts();
                label: {
                    if (fonts != null && fonts.length != 0) {
                        for (FontEntry f : fonts) {
                            resultCode = f.getResultCode();
                            if (resultCode != 0) {
                                // Negative per-font codes are reported as a generic failure.
                                if (resultCode < 0) {
                                    resultCode = -3;
                                }
                                break label;
                            }
                        }
                        resultCode = 0;
                    } else {
                        resultCode = 1;
                    }
                }
            } else {
                if (fontFamily.getStatusCode() == 1) { resultCode = -2; }
                else { resultCode = -3; }
            }

            if (resultCode != 0) {
                return new TypefaceResult(resultCode);
            }

            // The fallback builder is used only on API 29 and up, and only when there is more than
            // one font list. Otherwise the typeface is built from getFonts alone.
            if (fontFamily.fontLists.size() > 1 && Build.VERSION.SDK_INT >= 29) {
                typeface = TypefaceFactory.createFromFontInfoWithFallback(
                        context, null, fontFamily.getFontsWithFallbacks(), style
                );
            } else {
                FontEntry[] coreFonts = fontFamily.getFonts();
                typeface = TypefaceFactory.createFromFontInfo(context, null, coreFonts, style);
            }
            // Only a non-null typeface is cached. A failed build returns -3 and is not remembered,
            // so the next call queries again.
            if (typeface != null) {
                typefaceCache.put(key, typeface);
                return new TypefaceResult(typeface);
            }
            return new TypefaceResult(-3);
        } finally {
            // Runs on every return path, including the cache hit and the -1 return, so each
            // beginSection is matched.
            TraceSections.endSection();
        }
    }
}
