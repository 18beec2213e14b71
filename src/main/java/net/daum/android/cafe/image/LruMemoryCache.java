package net.daum.android.cafe.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import androidx.collection.ArrayMap;
import androidx.collection.LruCache;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import net.daum.android.cafe.MainApplication;
import unnamed.BitmapUtils;

/**
 * A {@link MemoryCache} which uses {@link LruCache Least-Recently-Used (LRU)} algorithm.
 * Capacity is 10 (%) of the maximum heap size, in kilobytes.
 */
public class LruMemoryCache implements MemoryCache {

	private static final int DEFAULT_MEM_CACHE_SIZE = 5 * 1024;
	private final LruCache<String, Bitmap> memoryCache;
	private final int maxSize;
	private final Map<Bitmap, BitmapDrawable> drawableRefMap;
	
	public LruMemoryCache() {
		long maxMemory = Runtime.getRuntime().maxMemory();
		int mem = Math.round(maxMemory * 0.1F / 1024.0F);
		maxSize = mem == 0 ? DEFAULT_MEM_CACHE_SIZE : mem;

		memoryCache = new LruCache<String, Bitmap>(maxSize) {

			@Override
			protected void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
				bitmapEntryRemoved(oldValue);
			}

			@Override
			protected int sizeOf(String key, Bitmap bitmap) {
				// The cache size will be measured in kilobytes rather than
				// number of items.
				int bitmapSize = BitmapUtils.getBitmapSize(bitmap) / 1024;
				return bitmapSize == 0 ? 1 : bitmapSize;
			}
		};
		
		drawableRefMap = Collections.synchronizedMap(new ArrayMap<Bitmap, BitmapDrawable>());
	}

	/**
	 * Caches {@code value} for {@code key}. The value is moved to the head of
	 * the queue.
	 * 
	 * @return <tt>true</tt> if value was placed in cache. <tt>false</tt> if
	 *         value was <b>not</b> placed in cache
	 * @throws NullPointerException
	 *             if key or value is null
	 */
	@Override
	public boolean put(String key, Bitmap value) {
		if (key == null || value == null) {
			throw new NullPointerException("key == null || value == null");
		}

		Context context = MainApplication.getInstance();
		if (context == null) {
			return false;
		}

		BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), value);
		memoryCache.put(key, value);
		drawableRefMap.put(value, bitmapDrawable);

		return true;
	}

	/**
	 * Returns the value for {@code key} if it exists in the cache. If a value
	 * was returned, it is moved to the head of the queue. This returns null if
	 * a value is not cached.
	 */
	@Override
	public Bitmap get(String key) {
		return memoryCache.get(key);
	}

	/**
	 * Removes the entry for {@code key} if it exists.
	 * 
	 * @return the previous value mapped by {@code key}.
	 */
	@Override
	public Bitmap remove(String key) {
		Bitmap value = memoryCache.remove(key);
		if (value != null) {
			drawableRefMap.remove(value);
		}

		return value;
	}

	@Override
	public Collection<String> keys() {
		Map<String, Bitmap> map = memoryCache.snapshot();
		return map.keySet();
	}

	@Override
	public void clear() {
		memoryCache.evictAll();
		drawableRefMap.clear();
	}

	public BitmapDrawable getBitmapDrawable(Bitmap bitmap) {
		return drawableRefMap.get(bitmap);
	}

	private void bitmapEntryRemoved(Bitmap oldValue) {
		drawableRefMap.remove(oldValue);
	}

}
