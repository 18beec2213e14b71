/*
 * Holds one process-wide image loader, created lazily. A loader that is already set is returned
 * without locking. Otherwise, under the INSTANCE lock, the loader comes from a registered factory;
 * failing that, from the application context if it is a factory; failing that, a default loader is
 * built for the context. The factory is cleared after use. Either setter or reset replaces the
 * stored state, so the next request returns the given loader or builds a new one. The two request
 * methods only throw.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.content.Context;

import coil.ImageLoaders;

import kotlin.DeprecationLevel;

public final class CoilImageLoaders {

    public static ImageLoader imageLoader;
    public static ImageLoaderFactory imageLoaderFactory;
    public static final CoilImageLoaders INSTANCE = new CoilImageLoaders();

    public static final ImageLoader imageLoader(Context context) {
        ImageLoader imageLoader = CoilImageLoaders.imageLoader;
        if (imageLoader != null) {
            return imageLoader;
        }
        synchronized (INSTANCE) {
            // This is read again under the lock because another thread may have created the loader
            // since the unlocked check.
            imageLoader = CoilImageLoaders.imageLoader;
            if (imageLoader == null) {
                ImageLoaderFactory imageLoaderFactory = CoilImageLoaders.imageLoaderFactory;
                ImageLoader newImageLoader = imageLoaderFactory != null ? imageLoaderFactory.newImageLoader() : null;
                if (newImageLoader == null) {
                    Context applicationContext = context.getApplicationContext();
                    ImageLoaderFactory imageLoaderFactory2 = applicationContext instanceof ImageLoaderFactory ? (ImageLoaderFactory) applicationContext : null;
                    if (imageLoaderFactory2 != null) {
                        newImageLoader = imageLoaderFactory2.newImageLoader();
                    } else {
                        newImageLoader = ImageLoaders.create(context);
                    }
                }
                // The factory is dropped after one use, so later calls never build a second loader
                // from it.
                imageLoaderFactory = null;
                imageLoader = newImageLoader;

                CoilImageLoaders.imageLoaderFactory = imageLoaderFactory;
                CoilImageLoaders.imageLoader = imageLoader;
                return imageLoader;
            }
        }
        return imageLoader;
    }

    public static final synchronized void setImageLoader(ImageLoaderFactory imageLoaderFactory) {
        CoilImageLoaders.imageLoaderFactory = imageLoaderFactory;
        // Clearing the loader makes the next imageLoader call build a fresh one from this factory.
        imageLoader = null;
    }

    public static final synchronized void setImageLoader(ImageLoader imageLoader) {
        // The factory is cleared so it can't later replace the loader given here.
        imageLoaderFactory = null;
        CoilImageLoaders.imageLoader = imageLoader;
    }

    public static final synchronized void reset() {
        imageLoader = null;
        imageLoaderFactory = null;
    }

    @DeprecatedApi(level = DeprecationLevel.ERROR, message = "Replace with 'context.imageLoader.execute(request)'.", replaceWith = @ReplaceWith(expression = "request.context.imageLoader.execute(request)", imports = "coil.imageLoader"))
    public static final Object execute(ImageLoadRequest imageLoadRequest, Continuation<? super ImageLoadResult> continuation) {
        // Always throws, as does enqueue; callers use the loader's own execute and enqueue, as the
        // annotations say.
        throw new IllegalStateException("Unsupported");
    }

    @DeprecatedApi(level = DeprecationLevel.ERROR, message = "Replace with 'context.imageLoader.enqueue(request)'.", replaceWith = @ReplaceWith(expression = "request.context.imageLoader.enqueue(request)", imports = "coil.imageLoader"))
    public static final RequestHandle enqueue(ImageLoadRequest imageLoadRequest) {
        throw new IllegalStateException("Unsupported");
    }
}
