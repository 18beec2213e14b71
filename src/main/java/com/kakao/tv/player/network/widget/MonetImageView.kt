package com.kakao.tv.player.network.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.kakao.tv.player.network.concurrent.KTVThreadPoolExecutor
import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.network.request.image.ImageFileCache
import com.kakao.tv.player.network.request.image.ImageMemoryCache
import java.io.IOException
import java.util.concurrent.ExecutorService

/**
 * Image view that loads its picture from a URL with the SDK's own loader: the memory cache, then
 * the file cache, then the network (the result fills both caches). Subclasses mask the image by
 * [imageTransMode].
 */
open class MonetImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** Drawable resource shown while the image loads; 0 for none. */
    var defaultImage: Int = 0

    /** Drawable resource shown when the image fails to load; 0 for none. */
    var failedImageResource: Int = 0

    /** 0 draws the image as is; 1 circle, 2 rounded rectangle ([roundedRadius]), 3 squircle. */
    var imageTransMode: Int = 0

    /** Corner radius in pixels for [imageTransMode] 2. */
    var roundedRadius: Float = 0f

    /**
     * Whether the view adjusts its bounds to the loaded image's aspect ratio (off keeps the size
     * the layout gives it).
     */
    fun setResizeable(resizeable: Boolean) {
        adjustViewBounds = resizeable
    }

    /** The URL of the latest load; an older load that ends later is not shown. */
    private var requestedUrl: String? = null

    @JvmOverloads
    fun load(url: String, withAnimation: Boolean = true, onFailToLoadImage: (Throwable) -> Unit = {}) {
        requestedUrl = url
        ImageMemoryCache.instance.getBitmapFromCache(url)?.let {
            setImageBitmap(it)
            return
        }
        if (defaultImage != 0) {
            setImageResource(defaultImage)
        }
        val appContext = context.applicationContext
        executor.execute {
            val result = runCatching { loadBitmap(appContext, url) }
            post {
                if (requestedUrl != url) return@post
                result.onSuccess { bitmap ->
                    ImageMemoryCache.instance.addBitmapToCache(url, bitmap)
                    setImageBitmap(bitmap)
                    if (withAnimation) {
                        alpha = 0f
                        animate().alpha(1f).setDuration(FADE_IN_DURATION_MS).start()
                    }
                }.onFailure {
                    if (failedImageResource != 0) {
                        setImageResource(failedImageResource)
                    }
                    onFailToLoadImage(it)
                }
            }
        }
    }

    private fun loadBitmap(context: Context, url: String): Bitmap {
        ImageFileCache.instance.getImage(context, url)?.let { return it }
        val response = HttpRequest.builder(url).build().request()
        if (!response.isSuccess()) {
            throw IOException("image request failed: ${response.statusCode}")
        }
        val bitmap = BitmapFactory.decodeByteArray(response.body, 0, response.body.size)
            ?: throw IOException("not an image: $url")
        ImageFileCache.instance.setImage(context, url, bitmap)
        return bitmap
    }

    companion object {
        private const val FADE_IN_DURATION_MS = 200L

        private val executor: ExecutorService by lazy {
            KTVThreadPoolExecutor.newMultiThreadPool("monet_image_loader")
        }
    }
}
