/*
 * Callable that returns a BundleWriter3 wrapping a tag that the font provider derives from the
 * request's context, gated by two settings.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ContextTagCallable implements Callable {
    public final ContextScopedRequest request;

    public ContextTagCallable(ContextScopedRequest request) {
        this.request = request;
    }

    @Override
    public final Object call() {
        Context context = this.request.context;
        AdSetting enableTagKey = AdSettings.ENABLE_TAG;
        // When tagging is off, the result wraps null and the font provider is never called.
        if ((Boolean) SettingsProvider.getInstance().get(enableTagKey)) {
            AdSetting enableTagCacheKey = AdSettings.ENABLE_TAG_CACHING;
            // When caching is on, the tag is kept in the static ContextScopedRequest.tag and
            // reused by later calls for any context. A null tag is fetched again on the next call.
            if ((Boolean) SettingsProvider.getInstance().get(enableTagCacheKey)) {
                String tag = ContextScopedRequest.tag;
                if (tag == null) {
                    tag = ServiceLocator.getFontProvider().getTag(context);
                    ContextScopedRequest.tag = tag;
                }
                return new BundleWriter3(tag);
            }
            // When caching is off, every call fetches a new tag.
            return new BundleWriter3(ServiceLocator.getFontProvider().getTag(context));
        }
        return new BundleWriter3(null);
    }
}
