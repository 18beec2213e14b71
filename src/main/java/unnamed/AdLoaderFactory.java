/*
 * Builds an ad-loader object on demand from two injected providers: each get() call takes a
 * Context and a ClearcutEventLogger from them, passes both to AdLoader.create and returns the
 * result after Checks.checkNotNull.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbei;

public final class AdLoaderFactory implements ObjectProvider {
    public final CompositeResponse contextProvider;
    public final CompositeResponse settingsProvider;

    public AdLoaderFactory(CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        this.contextProvider = compositeResponse;
        this.settingsProvider = compositeResponse2;
    }

    public static AdLoaderFactory create(CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        return new AdLoaderFactory(compositeResponse, compositeResponse2);
    }

    @Override // unnamed.ObjectProvider
    public final Object get() {
        // Both providers are queried on every call, so no result is cached here.
        zzbei create = AdLoader.create((Context) this.contextProvider.get(), (ClearcutEventLogger) this.settingsProvider.get());
        Checks.checkNotNull(create);
        return create;
    }
}
