/*
 * Coil fetcher that serves a Drawable already in memory. When z.isVector returns true, it draws
 * the drawable into a bitmap using the request's config, size, scale and inexact-size flag, then
 * wraps that bitmap in a BitmapDrawable built with the request context's resources. Other
 * drawables are returned unchanged. The nested factory creates one fetcher for each Drawable data
 * item.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import coil.decode.DataSource;
import coil.fetch.DrawableResult;
import coil.fetch.FetchResult;
import coil.fetch.Fetcher;

import kotlin.coroutines.Continuation;

public final class DrawableFetcher implements Fetcher {
    public final Drawable drawable;
    public final BitmapRequestOptions request;

    public DrawableFetcher(Drawable drawable, BitmapRequestOptions request) {
        this.drawable = drawable;
        this.request = request;
    }

    @Override
    public Object fetch(Continuation<? super FetchResult> completion) {
        boolean isVector = z.isVector(this.drawable);
        Drawable normalizedChecked = this.drawable;
        if (isVector) {
            // The converted bitmap's dimensions follow the request's size and scale, not the
            // drawable's own bounds.
            Bitmap bitmap = BitmapConverter.INSTANCE.convertToBitmap(normalizedChecked, this.request.getConfig(), this.request.getSize(), this.request.getScale(), this.request.getAllowInexactSize());
            Resources resources = this.request.getContext().getResources();
            normalizedChecked = new BitmapDrawable(resources, bitmap);
        }
        // isVector becomes the result's sampled flag, so only converted drawables are reported as
        // sampled; the data source is always MEMORY.
        return new DrawableResult(normalizedChecked, isVector, DataSource.MEMORY);
    }

    public static final class a implements ComponentFactory {
        public Fetcher create(Drawable data, BitmapRequestOptions options, ImageRequestHandler imageLoader) {
            return new DrawableFetcher(data, options);
        }

        @Override
        public Fetcher create(Object data, BitmapRequestOptions options, ImageRequestHandler imageLoader) {
            // Casts the data to Drawable, so data of any other type throws ClassCastException.
            return create((Drawable) data, options, imageLoader);
        }
    }
}
