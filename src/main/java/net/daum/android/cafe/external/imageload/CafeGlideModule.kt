/*
 * Configures the app-wide Glide instance in two steps. Before Glide is built, it sets a fixed-size
 * internal disk cache, plus a memory cache and bitmap pool sized by Glide's own calculator. When
 * components are registered, it swaps Glide's URL-to-stream loader for one backed by a dedicated
 * OkHttp client. Every image Glide fetches by URL then goes through that client's timeouts and
 * interceptors.
 */
package net.daum.android.cafe.external.imageload

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import java.io.InputStream
import java.util.concurrent.TimeUnit
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import unnamed.HttpsUpgradeInterceptor
import unnamed.ImageProcessingInterceptor
import okhttp3.OkHttpClient

@GlideModule
class CafeGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        setCacheToMinimum(builder, context)
    }

    override fun registerComponents(
        context: Context,
        glide: Glide,
        registry: Registry
    ) {
        // Application interceptors run in the order added, with HttpsUpgradeInterceptor before
        // ImageProcessingInterceptor, and each sees a call once. The progress interceptor is a
        // network interceptor, so it sees each actual network exchange instead.
        val client = OkHttpClient.Builder()
            .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(HttpsUpgradeInterceptor())
            .addInterceptor(ImageProcessingInterceptor())
            .addNetworkInterceptor(GlideProgressManager.provideProgressInterceptor())
            .build()
        // replace drops every previously registered GlideUrl-to-InputStream loader, so this client
        // is the only one used for those loads.
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(client)
        )
    }

    companion object {
        /**
         * The value is in seconds and applies to connect, read and write alike.
         */
        const val DEFAULT_TIMEOUT = 15L
    }

}

private fun setCacheToMinimum(
    builder: GlideBuilder,
    context: Context
) {
    val calculator = MemorySizeCalculator.Builder(context).build()
    // 60 * 1024 * 1024 = 62,914,560 bytes, kept in a folder named "cache" inside the app's
    // internal cache directory.
    builder.setDiskCache(InternalCacheDiskCacheFactory(context, "cache", 60 * 1024 * 1024L))
    builder.setMemoryCache(LruResourceCache(calculator.memoryCacheSize.toLong()))
    builder.setBitmapPool(LruBitmapPool(calculator.bitmapPoolSize.toLong()))
}
