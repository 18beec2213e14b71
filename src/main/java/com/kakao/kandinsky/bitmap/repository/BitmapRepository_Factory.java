package com.kakao.kandinsky.bitmap.repository;

import android.content.ContentResolver;
import android.content.Context;

import com.kakao.kandinsky.delegate.BitmapLoader;

import unnamed.ContextHolder2;
import unnamed.DaggerProvider;

/**
 * Builds a BitmapRepository from a Context, a ContentResolver and a BitmapLoader, each taken from
 * its own provider.
 */
public final class BitmapRepository_Factory implements DaggerProvider<BitmapRepository> {
    private final ContextHolder2<Context> contextProvider;
    private final ContextHolder2<ContentResolver> contentResolverProvider;
    private final ContextHolder2<BitmapLoader> bitmapLoaderProvider;

    public BitmapRepository_Factory(ContextHolder2<Context> contextProvider, ContextHolder2<ContentResolver> contentResolverProvider, ContextHolder2<BitmapLoader> bitmapLoaderProvider) {
        this.contextProvider = contextProvider;
        this.contentResolverProvider = contentResolverProvider;
        this.bitmapLoaderProvider = bitmapLoaderProvider;
    }

    public static BitmapRepository_Factory create(ContextHolder2<Context> contextProvider, ContextHolder2<ContentResolver> contentResolverProvider, ContextHolder2<BitmapLoader> bitmapLoaderProvider) {
        return new BitmapRepository_Factory(contextProvider, contentResolverProvider, bitmapLoaderProvider);
    }

    /**
     * Argument order must match the BitmapRepository constructor: context, content resolver,
     * bitmap loader.
     */
    public static BitmapRepository newInstance(Context context, ContentResolver contentResolver, BitmapLoader bitmapLoader) {
        return new BitmapRepository(context, contentResolver, bitmapLoader);
    }

    /**
     * Asks the providers in field order and returns a new repository on every call; sharing
     * depends on the providers.
     */
    @Override
    public BitmapRepository get() {
        return newInstance(contextProvider.get(), contentResolverProvider.get(), bitmapLoaderProvider.get());
    }
}
