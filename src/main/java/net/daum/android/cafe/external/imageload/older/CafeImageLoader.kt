/*
 * Glide-based helpers that load images from a Context or an ImageView and report results through
 * java.util.function.Consumer callbacks, with a coroutine wrapper for bitmaps. Each public URL
 * loader first checks ActivityUtils.isDestroyed, then has buildBitmapRequest or
 * buildDrawableRequest turn an ImageLoadOption into placeholder, scaling, cache, cross-fade and
 * transformation settings on a GlideRequest. A URL load that fails with a non-empty src hands a
 * call to the same function to the shared RetryLoader, passing the option through noDiskCache so
 * that attempt bypasses the disk cache. Progress listeners are registered in GlideProgressManager
 * under the src string and unregistered on success or on final failure.
 */
package net.daum.android.cafe.external.imageload.older

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.util.function.Consumer
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import net.daum.android.cafe.external.imageload.GlideProgressManager
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.ImageSource
import net.daum.android.cafe.external.imageload.loadBy
import net.daum.android.cafe.util.ActivityUtils
import transformation.BlurTransformation
import transformation.BorderTransformation
import transformation.LargeBitmapScaleReduceTransformation

/**
 * 파라미터 기반 이미지 로딩
 */

@JvmOverloads
fun Context.loadBitmap(
    src: String?,
    imageLoadOption: ImageLoadOption? = null,
    successCallback: Consumer<Bitmap>? = null,
    failCallback: Consumer<Drawable>? = null,
    retryLoader: RetryLoader = RetryLoader(imageLoadOption, 1)
) {
    // Returns before any request is built when the context is reported destroyed, so neither
    // callback fires in that case.
    if (ActivityUtils.isDestroyed(this)) return

    buildBitmapRequest(
        this,
        ImageSource.ImageSourceUrl(src),
        imageLoadOption
    ).run {
        // Target.SIZE_ORIGINAL asks Glide for the image's own dimensions rather than a fixed
        // target size when the option gives no size.
        val width = imageLoadOption?.size?.width ?: Target.SIZE_ORIGINAL
        val height = imageLoadOption?.size?.height ?: Target.SIZE_ORIGINAL
        into(object : CustomTarget<Bitmap>(width, height) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                successCallback?.accept(resource)
            }

            // Nothing is released here, so code holding the bitmap from successCallback gets no
            // notice when Glide clears this target.
            override fun onLoadCleared(placeholder: Drawable?) = Unit

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // A retry happens only for a non-null, non-empty src and only while
                // retryLoader.needRetry() returns true; otherwise the failure goes straight to
                // failCallback.
                if (src.isNullOrEmpty().not() && retryLoader.needRetry()) {
                    retryLoader.retry {
                        // The same retryLoader instance is passed on, so any state it keeps
                        // carries across attempts, and the option is rewritten by noDiskCache so
                        // the next attempt skips the disk cache.
                        this@loadBitmap.loadBitmap(
                            src,
                            imageLoadOption.noDiskCache(),
                            successCallback,
                            failCallback,
                            retryLoader
                        )
                    }
                } else {
                    // Reached on a null or empty src or once no retry is needed; errorDrawable may
                    // be null.
                    failCallback?.accept(errorDrawable)
                }
            }
        })
    }
}

@JvmOverloads
fun Context.loadImage(
    src: String?,
    imageLoadOption: ImageLoadOption? = null,
    successCallback: Consumer<Drawable>? = null,
    failCallback: Consumer<Drawable>? = null,
    progressCallback: Consumer<Int>? = null,
    retryLoader: RetryLoader = RetryLoader(imageLoadOption, 1)
) {
    if (ActivityUtils.isDestroyed(this)) return

    // Registration runs on every call, retries included, keyed by src; a null src or a null
    // progressCallback skips it.
    progressCallback?.let { callback ->
        src?.let {
            GlideProgressManager.register(it, object : GlideProgressManager.ProgressListener {
                override fun onProgressChanged(progress: Int) {
                    callback.accept(progress)
                }
            })
        }
    }

    buildDrawableRequest(
        this,
        ImageSource.ImageSourceUrl(src),
        imageLoadOption
    ).run {
        val width = imageLoadOption?.size?.width ?: Target.SIZE_ORIGINAL
        val height = imageLoadOption?.size?.height ?: Target.SIZE_ORIGINAL
        into(object : CustomTarget<Drawable>(width, height) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // The listener is removed on success and on final failure but not before a retry,
                // so progress keeps reporting across attempts for the same src.
                GlideProgressManager.unregister(src)
                successCallback?.accept(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) = Unit

            override fun onLoadFailed(errorDrawable: Drawable?) {
                if (src.isNullOrEmpty().not() && retryLoader.needRetry()) {
                    retryLoader.retry {
                        this@loadImage.loadImage(
                            src,
                            imageLoadOption.noDiskCache(),
                            successCallback,
                            failCallback,
                            progressCallback,
                            retryLoader
                        )
                    }
                } else {
                    // Unregistered only on this final path; when a retry is scheduled the
                    // registration stays in place for the next attempt.
                    GlideProgressManager.unregister(src)
                    failCallback?.accept(errorDrawable)
                }
            }
        })
    }
}

@JvmOverloads
fun ImageView.loadBitmap(
    src: String?,
    imageLoadOption: ImageLoadOption? = null,
    successCallback: Consumer<Bitmap>? = null,
    failCallback: Consumer<Exception>? = null,
    retryLoader: RetryLoader = RetryLoader(imageLoadOption, 1)
) {
    if (ActivityUtils.isDestroyed(context)) return

    buildBitmapRequest(
        context,
        ImageSource.ImageSourceUrl(src),
        imageLoadOption
    ).run {
        // Both listener methods return false, so Glide still delivers the bitmap or the error
        // drawable to this ImageView after the callbacks run.
        listener(object : RequestListener<Bitmap> {
            override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                successCallback?.accept(resource)
                return false
            }

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                if (src.isNullOrEmpty().not() && retryLoader.needRetry()) {
                    retryLoader.retry {
                        this@loadBitmap.loadBitmap(
                            src,
                            imageLoadOption.noDiskCache(),
                            successCallback,
                            failCallback,
                            retryLoader
                        )
                    }
                } else {
                    // Only the final failure reaches failCallback; failures that lead to a retry
                    // are not reported, and e may be null.
                    failCallback?.accept(e)
                }
                return false
            }
        })
    }.into(this)
}

@JvmOverloads
fun ImageView.loadImage(
    src: String?,
    imageLoadOption: ImageLoadOption? = null,
    successCallback: Consumer<Drawable>? = null,
    failCallback: Consumer<Exception>? = null,
    progressCallback: Consumer<Int>? = null,
    retryLoader: RetryLoader = RetryLoader(imageLoadOption, 1)
) {
    if (ActivityUtils.isDestroyed(context)) return

    progressCallback?.let { callback ->
        src?.let {
            // As in the Context variant, this registers again on each retry under the same src
            // key.
            GlideProgressManager.register(it, object : GlideProgressManager.ProgressListener {
                override fun onProgressChanged(progress: Int) {
                    callback.accept(progress)
                }
            })
        }
    }

    buildDrawableRequest(
        context,
        ImageSource.ImageSourceUrl(src),
        imageLoadOption
    ).run {
        listener(object : RequestListener<Drawable> {
            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                GlideProgressManager.unregister(src)
                // Glide calls this listener before the ImageView target receives the drawable, so
                // starting the GIF is posted to the view's queue and runs after the target has set
                // it.
                if (resource is GifDrawable) {
                    this@loadImage.post(Runnable { resource.start() }) // GIF 재생
                }
                successCallback?.accept(resource)
                return false
            }

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                if (src.isNullOrEmpty().not() && retryLoader.needRetry()) {
                    retryLoader.retry {
                        this@loadImage.loadImage(
                            src,
                            imageLoadOption.noDiskCache(),
                            successCallback,
                            failCallback,
                            progressCallback,
                            retryLoader
                        )
                    }
                } else {
                    GlideProgressManager.unregister(src)
                    failCallback?.accept(e)
                }
                return false
            }
        })
    }.into(this)
}

/**
 * Loads a drawable resource by id with no destroyed-context check, no callbacks and no retry.
 */
fun ImageView.loadBitmap(resId: Int, imageLoadOption: ImageLoadOption) {
    buildBitmapRequest(
        context,
        ImageSource.ImageSourceResource(resId),
        imageLoadOption
    ).into(this)
}

/**
 * Starts from asBitmap(), so the transformation list and the transition are typed for Bitmap; a
 * null option leaves every Glide default in place.
 */
private fun buildBitmapRequest(context: Context, source: ImageSource, option: ImageLoadOption?): GlideRequest<Bitmap> {
    var request = GlideApp.with(context).asBitmap().loadBy(source)

    option?.let {
        it.placeholderRes?.let {
            request = request.placeholder(ContextCompat.getDrawable(context, it))
        }

        // This scale setting stands only while no custom transformation is added below, because a
        // later transform() call replaces it.
        when (it.scaleType) {
            ImageLoadOption.ScaleType.FitCenter -> request = request.fitCenter()
            ImageLoadOption.ScaleType.CenterCrop -> request = request.centerCrop()
            else -> {}
        }

        // The when is an exhaustive expression with no else branch, so every CacheType value needs
        // a mapping here for the code to compile.
        val diskCacheStrategy = when (it.cacheType) {
            ImageLoadOption.CacheType.All -> DiskCacheStrategy.ALL
            ImageLoadOption.CacheType.Data -> DiskCacheStrategy.DATA
            ImageLoadOption.CacheType.Resource -> DiskCacheStrategy.RESOURCE
            ImageLoadOption.CacheType.Automatic -> DiskCacheStrategy.AUTOMATIC
            ImageLoadOption.CacheType.None -> DiskCacheStrategy.NONE
        }
        request = request.diskCacheStrategy(diskCacheStrategy)

        if (it.skipMemoryCache) {
            request = request.skipMemoryCache(true)
        }

        val transformations = mutableListOf<Transformation<Bitmap>>()

        // Any nonzero radius, negative ones included, adds a blur.
        if (it.blurRadius != 0f) {
            transformations.add(BlurTransformation(context, it.blurRadius))
        }

        if (it.fadeIn) {
            // The bitmap path uses a fixed 300 ms cross-fade and does not read fadeInMillis.
            request = request.transition(BitmapTransitionOptions.withCrossFade(300))
        }

        // The border step is added for a positive borderDp or any nonzero roundDp; for example
        // borderDp 0 with roundDp 8 still adds it, for rounded corners without a border.
        if (it.borderDp > 0f || it.roundDp != 0f) {
            transformations.add(
                BorderTransformation(
                    backgroundColorRes = it.backgroundColorRes,
                    borderColorRes = it.borderColorRes,
                    roundDp = it.roundDp,
                    borderDp = it.borderDp,
                    transformSquare = it.transformSquare
                )
            )
        }

        if (it.reduceLargeBitmap) {
            transformations.add(LargeBitmapScaleReduceTransformation())
        }

        // Because transform() replaces the fitCenter()/centerCrop() set earlier, the scale
        // transformation is put back at index 0 so it runs first; for example CenterCrop with blur
        // and border gives CenterCrop, then Blur, then Border.
        if (transformations.isNotEmpty()) {
            when (it.scaleType) {
                ImageLoadOption.ScaleType.FitCenter -> transformations.add(0, FitCenter())
                ImageLoadOption.ScaleType.CenterCrop -> transformations.add(0, CenterCrop())
                else -> {}
            }
            request = request.transform(*transformations.toTypedArray())
        }
    }

    return request
}

/**
 * Only URL sources are accepted, and blurRadius and reduceLargeBitmap are not read here; the only
 * custom transformation on this path is the border/round one.
 */
private fun buildDrawableRequest(context: Context, source: ImageSource.ImageSourceUrl, option: ImageLoadOption?): GlideRequest<Drawable> {
    var request = GlideApp.with(context).loadBy(source)

    option?.let {
        // The thumbnail request takes only the scale type from the option; placeholder, cache and
        // transformation settings are not applied to it.
        it.thumbnailUrl?.let { thumbnailUrl ->
            var thumbnailRequest = GlideApp.with(context).loadBy(ImageSource.ImageSourceUrl(thumbnailUrl))
            thumbnailRequest = when (it.scaleType) {
                ImageLoadOption.ScaleType.FitCenter -> thumbnailRequest.fitCenter()
                ImageLoadOption.ScaleType.CenterCrop -> thumbnailRequest.centerCrop()
                else -> thumbnailRequest
            }
            request = request.thumbnail(thumbnailRequest)
        }

        it.placeholderRes?.let {
            request = request.placeholder(ContextCompat.getDrawable(context, it))
        }

        // As in the bitmap builder, this plain scale setting is replaced if the border
        // transformation below is added.
        request = when (it.scaleType) {
            ImageLoadOption.ScaleType.FitCenter -> request.fitCenter()
            ImageLoadOption.ScaleType.CenterCrop -> request.centerCrop()
            else -> request
        }

        val diskCacheStrategy = when (it.cacheType) {
            ImageLoadOption.CacheType.All -> DiskCacheStrategy.ALL
            ImageLoadOption.CacheType.Data -> DiskCacheStrategy.DATA
            ImageLoadOption.CacheType.Resource -> DiskCacheStrategy.RESOURCE
            ImageLoadOption.CacheType.Automatic -> DiskCacheStrategy.AUTOMATIC
            ImageLoadOption.CacheType.None -> DiskCacheStrategy.NONE
        }
        request = request.diskCacheStrategy(diskCacheStrategy)

        if (it.skipMemoryCache) {
            request = request.skipMemoryCache(true)
        }

        if (it.fadeIn) {
            // Unlike the bitmap path, the cross-fade length comes from the option's fadeInMillis.
            request = request.transition(DrawableTransitionOptions.withCrossFade(it.fadeInMillis))
        }

        // The scale transformation is listed first so the border and rounding are drawn on the
        // already scaled bitmap rather than being cut off by a later crop.
        if (it.borderDp > 0f || it.roundDp != 0f) {
            val transformations = mutableListOf<Transformation<Bitmap>>()
            when (it.scaleType) {
                ImageLoadOption.ScaleType.FitCenter -> transformations.add(FitCenter())
                ImageLoadOption.ScaleType.CenterCrop -> transformations.add(CenterCrop())
                else -> {}
            }
            transformations.add(
                BorderTransformation(
                    backgroundColorRes = it.backgroundColorRes,
                    borderColorRes = it.borderColorRes,
                    roundDp = it.roundDp,
                    borderDp = it.borderDp,
                    transformSquare = it.transformSquare
                )
            )
            request = request.transform(*transformations.toTypedArray())
        }
    }

    return request
}

fun View.clearImage() {
    // Clears whatever Glide request is bound to this view through the request manager for the
    // view.
    GlideApp.with(this).clear(this)
}

/**
 * Downloads the source to a file through Glide's downloadOnly path and reports progress, the file,
 * or failure; it has no retry path, and progress is always registered under src.
 */
fun Context.loadFile(
    src: String,
    successCallback: Consumer<File>,
    failCallback: Consumer<Drawable>,
    progressCallback: Consumer<Int>
) {
    if (ActivityUtils.isDestroyed(this)) return

    GlideProgressManager.register(src, object : GlideProgressManager.ProgressListener {
        override fun onProgressChanged(progress: Int) {
            progressCallback.accept(progress)
        }
    })

    // The model is the result of ImageSource.ImageSourceUrl.getUrlWithHeaders(src) rather than the
    // raw string, while progress stays keyed by the raw src.
    GlideApp.with(this)
        .downloadOnly()
        .load(ImageSource.ImageSourceUrl.getUrlWithHeaders(src))
        .into(object : CustomTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                GlideProgressManager.unregister(src)
                successCallback.accept(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) = Unit

            // The listener is removed on failure as well as on success, so a later call with the
            // same src registers fresh.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                GlideProgressManager.unregister(src)
                failCallback.accept(errorDrawable)
            }
        })
}

/**
 * A null option becomes a new ImageLoadOption() before its cache type is set to None, so a retry
 * always has an option to pass even when the caller gave none.
 */
fun ImageLoadOption?.noDiskCache(): ImageLoadOption = (this ?: ImageLoadOption()).cacheType(
    ImageLoadOption.CacheType.None
)

/**
 * Suspends until one of the two callbacks resumes the continuation: success resumes with the
 * bitmap, failure resumes with null. It passes RetryLoader(imageLoadOption, 0) instead of the
 * default RetryLoader used by loadBitmap.
 */
suspend fun Context.suspendLoadBitmap(
    src: String?,
    imageLoadOption: ImageLoadOption? = null
): Bitmap? = suspendCancellableCoroutine { continuation ->
    loadBitmap(
        src,
        imageLoadOption,
        successCallback = {
            continuation.resume(it)
        },
        failCallback = {
            continuation.resume(null)
        },
        retryLoader = RetryLoader(imageLoadOption, 0)
    )
}
