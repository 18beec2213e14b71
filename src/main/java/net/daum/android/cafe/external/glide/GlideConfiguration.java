/*
 * Configures Glide when it starts: applyOptions sets the disk cache, memory cache and bitmap pool
 * sizes before Glide is built, and registerComponents sends every GlideUrl download through an
 * OkHttp client with fixed timeouts. The two methods share no state; each builds its own objects.
 */
package net.daum.android.cafe.external.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class GlideConfiguration implements GlideModule {

	@Override
	public void applyOptions(Context context, GlideBuilder builder) {
		
		// Memory cache and bitmap pool sizes come from Glide's default calculation based on the
		// device's screen and memory.
		MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).build();
		
		int defaultDiskCacheSize = 60;
		// 1024 * 1024 * 60 = 62,914,560 bytes, the upper limit of the disk cache.
		int diskCacheSizeBytes = 1024 * 1024 * defaultDiskCacheSize;
		
		// Disk cache files go in a "cache" subdirectory of the app's internal cache directory.
		builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "cache", diskCacheSizeBytes))
		       .setMemoryCache(new LruResourceCache(calculator.getMemoryCacheSize()))
		       .setBitmapPool(new LruBitmapPool(calculator.getBitmapPoolSize()));
		
	}

	@Override
	public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
		OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

		// One 15-second limit covers connect, read and write, so a stalled image request fails
		// instead of waiting forever.
		int timeout = 15;
		clientBuilder.connectTimeout(timeout, TimeUnit.SECONDS);
		clientBuilder.readTimeout(timeout, TimeUnit.SECONDS);
		clientBuilder.writeTimeout(timeout, TimeUnit.SECONDS);

		OkHttpUrlLoader.Factory factory = new OkHttpUrlLoader.Factory(clientBuilder.build());
		// replace drops the existing GlideUrl-to-InputStream loaders, so URL image fetches use
		// only this client.
		glide.getRegistry().replace(GlideUrl.class, InputStream.class, factory);

	}
}
