/*
 * Supplies BitmapRepository objects for Dagger from a Context provider, a ContentResolver provider
 * and a BitmapLoader provider. create and the constructor just keep the providers, and get() reads
 * all three and passes them to newInstance. newInstance constructs a new repository on every call,
 * so any sharing of a single repository has to come from how this factory is wrapped.
 */
package com.kakao.kandinsky.bitmap.repository;

import android.content.ContentResolver;
import android.content.Context;

import com.kakao.kandinsky.delegate.BitmapLoader;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BitmapRepository_Factory implements Factory<BitmapRepository> {
    private final Provider<Context> contextProvider;
    private final Provider<ContentResolver> contentResolverProvider;
    private final Provider<BitmapLoader> bitmapLoaderProvider;

    public BitmapRepository_Factory(Provider<Context> contextProvider, Provider<ContentResolver> contentResolverProvider, Provider<BitmapLoader> bitmapLoaderProvider) {
        this.contextProvider = contextProvider;
        this.contentResolverProvider = contentResolverProvider;
        this.bitmapLoaderProvider = bitmapLoaderProvider;
    }

    public static BitmapRepository_Factory create(Provider<Context> contextProvider, Provider<ContentResolver> contentResolverProvider, Provider<BitmapLoader> bitmapLoaderProvider) {
        return new BitmapRepository_Factory(contextProvider, contentResolverProvider, bitmapLoaderProvider);
    }

    public static BitmapRepository newInstance(Context context, ContentResolver contentResolver, BitmapLoader bitmapLoader) {
        return new BitmapRepository(context, contentResolver, bitmapLoader);
    }

    @Override
    public BitmapRepository get() {
        // The Context is fetched before the resolver and the loader, and the argument order must
        // match BitmapRepository's constructor.
        return newInstance(contextProvider.get(), contentResolverProvider.get(), bitmapLoaderProvider.get());
    }
}
