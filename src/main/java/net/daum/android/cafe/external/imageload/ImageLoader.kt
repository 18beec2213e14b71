/*
 * Starts Glide loads of URLs or drawable/raw resources, either into an ImageView or into callback
 * targets, with an optional ImageLoadOption applied. Each entry point except the resource overload
 * first returns if the context is destroyed. It then hands an ImageSource to buildRequest, for
 * Bitmap results, or to buildThumbnailRequest, for Drawable results with an optional thumbnail.
 * Those two builders turn the options into placeholder, scale, disk and memory cache, cross-fade
 * and transform settings. Progress consumers are registered with GlideProgressManager under the
 * URL before the request is started.
 */
@file:JvmName("ImageLoader")

package net.daum.android.cafe.external.imageload

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import java.util.function.Consumer
import unnamed.BitmapListener
import unnamed.BitmapResumeConsumer
import unnamed.BitmapTarget
import unnamed.BlurTransformation
import androidx.core.content.ContextCompat
import unnamed.DrawableListener
import unnamed.DrawableTarget
import unnamed.ErrorResumeConsumer
import unnamed.FileDownloadTarget
import unnamed.FileProgressCallback
import unnamed.ProgressCallback
import unnamed.ReduceLargeBitmapTransformation
import unnamed.BorderRoundTransformation
import unnamed.ViewProgressCallback
import unnamed.isDestroyed

/*--------------------------------------- loadBitmap ---------------------------------------*/

@JvmOverloads
inline fun Context.loadBitmap(
    imageUrl: String?,
    options: ImageLoadOption? = null,
    onResourceReady: Consumer<Bitmap>? = null,
    onFail: Consumer<Drawable>? = null
) {
    // Returns before Glide.with is reached, so a load on a destroyed context is dropped without
    // calling onResourceReady or onFail.
    if (isDestroyed) return
    // With no options or no size, Target.SIZE_ORIGINAL asks for the image at its full size.
    // BitmapTarget receives the width and height as the size it reports to Glide.
    val width: Int = options?.size?.width ?: Target.SIZE_ORIGINAL
    val height: Int = options?.size?.height ?: Target.SIZE_ORIGINAL
    buildRequest(this, ImageSource.Url(imageUrl), options).into(BitmapTarget(onResourceReady, onFail, width, height))
}

/**
 * The view is the target, so Glide sizes the load by the view. Failures reach onFail as an
 * Exception through BitmapListener rather than as a Drawable.
 */
@JvmOverloads
inline fun ImageView.loadBitmap(
    imageUrl: String?,
    options: ImageLoadOption? = null,
    onResourceReady: Consumer<Bitmap>? = null,
    onFail: Consumer<Exception>? = null
) {
    if (context.isDestroyed) return
    buildRequest(context, ImageSource.Url(imageUrl), options)
        .listener(BitmapListener(onFail, onResourceReady))
        .into(this)
}

/**
 * Unlike the URL overloads, this one has no destroyed-context check, and options is required.
 */
inline fun ImageView.loadBitmap(
    @DrawableRes @RawRes id: Int,
    options: ImageLoadOption
) {
    buildRequest(context, ImageSource.Res(id), options).into(this)
}

/*--------------------------------------- loadImage ---------------------------------------*/

@JvmOverloads
inline fun Context.loadImage(
    imageUrl: String?,
    options: ImageLoadOption? = null,
    onResourceReady: Consumer<Drawable>? = null,
    onFail: Consumer<Drawable>? = null,
    onProgressUpdate: Consumer<Int>? = null
) {
    if (isDestroyed) return
    // Progress is registered only when both a consumer and a non-null URL are given. A null URL
    // still starts the request but gets no progress.
    onProgressUpdate?.let { if (imageUrl != null) GlideProgressManager.register(imageUrl, ProgressCallback(it)) }
    val width: Int = options?.size?.width ?: Target.SIZE_ORIGINAL
    val height: Int = options?.size?.height ?: Target.SIZE_ORIGINAL
    // Goes through the Drawable builder so that options.thumbnailUrl can be shown while the full
    // image loads.
    buildThumbnailRequest(this, ImageSource.Url(imageUrl), options)
        .into(DrawableTarget(imageUrl, onResourceReady, onFail, width, height))
}

@JvmOverloads
inline fun ImageView.loadImage(
    imageUrl: String?,
    options: ImageLoadOption? = null,
    onResourceReady: Consumer<Drawable>? = null,
    onFail: Consumer<Exception>? = null,
    onProgressUpdate: Consumer<Int>? = null
) {
    if (context.isDestroyed) return
    onProgressUpdate?.let { if (imageUrl != null) GlideProgressManager.register(imageUrl, ViewProgressCallback(it)) }
    buildThumbnailRequest(context, ImageSource.Url(imageUrl), options)
        .listener(DrawableListener(imageUrl, this, onResourceReady, onFail))
        .into(this)
}

@PublishedApi
internal fun buildRequest(context: Context, src: ImageSource, options: ImageLoadOption?): RequestBuilder<Bitmap> {
    // asBitmap makes the result a Bitmap whatever the source decodes to.
    var request = Glide.with(context).asBitmap().loadBy(src)

    // With null options, the bare request is returned and all of Glide's defaults apply.
    options?.let {
        options.placeholderRes?.let {
            request = request.placeholder(ContextCompat.getDrawable(context, it))
        }

        request = when (options.scaleType) {
            ImageLoadOption.ScaleType.FitCenter -> request.fitCenter()
            ImageLoadOption.ScaleType.CenterCrop -> request.centerCrop()
            ImageLoadOption.ScaleType.None -> request
        }

        request = request.diskCacheStrategy(
            when (options.cacheType) {
                ImageLoadOption.CacheType.All -> DiskCacheStrategy.ALL
                ImageLoadOption.CacheType.Data -> DiskCacheStrategy.DATA
                ImageLoadOption.CacheType.Resource -> DiskCacheStrategy.RESOURCE
                ImageLoadOption.CacheType.Automatic -> DiskCacheStrategy.AUTOMATIC
                ImageLoadOption.CacheType.None -> DiskCacheStrategy.NONE
            })

        if (options.skipMemoryCache) {
            request = request.skipMemoryCache(true)
        }

        val transforms = mutableListOf<Transformation<Bitmap>>()

        // Any nonzero radius turns blur on, including a negative one.
        if (options.blurRadius != 0f) {
            transforms.add(BlurTransformation(context, options.blurRadius))
        }

        if (options.fadeIn) {
            // The bitmap path always cross-fades for 300 ms and ignores fadeInMillis, which only
            // the drawable path uses.
            request = request.transition(BitmapTransitionOptions.withCrossFade(300))
        }

        // A border needs a positive width, while any nonzero round value, negative included, adds
        // rounding.
        if (options.borderDp > 0f || options.roundDp != 0f) {
            transforms.add(
                BorderRoundTransformation(
                    options.backgroundColorRes, options.borderColorRes, options.roundDp, options.borderDp, options.transformSquare
                )
            )
        }

        // All enabled transforms are applied together, in the order above, after the scale transform.
        if (options.reduceLargeBitmap) {
            transforms.add(ReduceLargeBitmapTransformation())
        }

        if (transforms.isNotEmpty()) {
            // For example, CenterCrop with blur and reduceLargeBitmap gives [CenterCrop, Blur,
            // ReduceLargeBitmap], so the crop runs first. ScaleType.None adds nothing.
            scaleTransformation(options.scaleType)?.let { transforms.add(0, it) }
            request = request.transform(*transforms.toTypedArray())
        }
    }

    return request
}

@PublishedApi
internal fun buildThumbnailRequest(
    context: Context,
    src: ImageSource.Url,
    options: ImageLoadOption?
): RequestBuilder<Drawable> {
    // Without asBitmap, the request yields a Drawable, which the thumbnail and the Drawable
    // targets and listeners need.
    var request = Glide.with(context).loadBy(src)

    options?.let {
        // The thumbnail request gets only the scale type. The placeholder, cache, fade and
        // transform options below apply to the main request alone.
        options.thumbnailUrl?.let { thumbnailUrl ->
            val thumbnailRequest = with(Glide.with(context).loadBy(ImageSource.Url(thumbnailUrl))) {
                when (options.scaleType) {
                    ImageLoadOption.ScaleType.FitCenter -> fitCenter()
                    ImageLoadOption.ScaleType.CenterCrop -> centerCrop()
                    ImageLoadOption.ScaleType.None -> this
                }
            }
            request = request.thumbnail(thumbnailRequest)
        }

        options.placeholderRes?.let {
            request = request.placeholder(ContextCompat.getDrawable(context, it))
        }

        request = when (options.scaleType) {
            ImageLoadOption.ScaleType.FitCenter -> request.fitCenter()
            ImageLoadOption.ScaleType.CenterCrop -> request.centerCrop()
            ImageLoadOption.ScaleType.None -> request
        }

        request = request.diskCacheStrategy(
            when (options.cacheType) {
                ImageLoadOption.CacheType.All -> DiskCacheStrategy.ALL
                ImageLoadOption.CacheType.Data -> DiskCacheStrategy.DATA
                ImageLoadOption.CacheType.Resource -> DiskCacheStrategy.RESOURCE
                ImageLoadOption.CacheType.Automatic -> DiskCacheStrategy.AUTOMATIC
                ImageLoadOption.CacheType.None -> DiskCacheStrategy.NONE
            })

        if (options.skipMemoryCache) {
            request = request.skipMemoryCache(true)
        }

        // The fade length comes from options.fadeInMillis, unlike the fixed 300 ms in
        // buildRequest.
        if (options.fadeIn) {
            request = request.transition(DrawableTransitionOptions.withCrossFade(options.fadeInMillis))
        }

        // The only transforms here are scale and border/round, so blurRadius and reduceLargeBitmap
        // have no effect on Drawable loads. listOfNotNull drops the null scale for ScaleType.None,
        // leaving just BorderRoundTransformation.
        if (options.borderDp > 0f || options.roundDp != 0f) {
            request = request.transform(
                *listOfNotNull<Transformation<Bitmap>>(
                    scaleTransformation(options.scaleType),
                    BorderRoundTransformation(
                        options.backgroundColorRes, options.borderColorRes, options.roundDp, options.borderDp, options.transformSquare
                    )
                ).toTypedArray()
            )
        }
    }

    return request
}

/**
 * Returns null for None so that callers can leave the scale step out of a transform list.
 */
private fun scaleTransformation(scaleType: ImageLoadOption.ScaleType): Transformation<Bitmap>? = when (scaleType) {
    ImageLoadOption.ScaleType.FitCenter -> FitCenter()
    ImageLoadOption.ScaleType.CenterCrop -> CenterCrop()
    ImageLoadOption.ScaleType.None -> null
}

inline fun View.clearImage() {
    // Cancels any pending load for this view and releases the resources Glide holds for it.
    Glide.with(this).clear(this)
}

internal fun Context.loadFile(
    imageUrl: String,
    onFile: Consumer<File>,
    onError: Consumer<Drawable>,
    onProgressUpdate: Consumer<Int>
) {
    // Here the URL is non-null, so the progress consumer is always registered before the download
    // starts.
    if (isDestroyed) return
    GlideProgressManager.register(imageUrl, FileProgressCallback(onProgressUpdate))
    // downloadOnly fetches the source data without decoding it, and FileDownloadTarget receives
    // the downloaded File or a failure Drawable.
    Glide.with(this)
        .downloadOnly()
        .load(ImageSource.Url(imageUrl).src())
        .into(FileDownloadTarget(imageUrl, onFile, onError))
}

/*--------------------------------------- options setter ---------------------------------------*/

inline fun ImageLoadOption?.noDiskCache() = (this ?: ImageLoadOption()).cacheType(ImageLoadOption.CacheType.None)

/*--------------------------------------- await ---------------------------------------*/

internal suspend inline fun Context.suspendLoadBitmap(
    imageUrl: String?,
    options: ImageLoadOption? = null
): Bitmap = suspendCancellableCoroutine { cont ->
    loadBitmap(
        imageUrl,
        options,
        onResourceReady = BitmapResumeConsumer(cont),
        onFail = ErrorResumeConsumer(cont)
    )
}
