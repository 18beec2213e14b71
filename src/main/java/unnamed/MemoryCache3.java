/*
 * Keeps one process-wide cache of Lottie compositions keyed by string, backed by a SizedLruCache
 * built with 20; get and put silently skip null keys.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;

public final class MemoryCache3 {
   public static final MemoryCache3 instance = new MemoryCache3();
   public final SizedLruCache cache;

   public MemoryCache3() {
      this.cache = new SizedLruCache(20);
   }

   public static MemoryCache3 getInstance() {
      return instance;
   }

   public final void clear() {
      this.cache.evictAll();
   }

   public final LottieComposition get(String itemKey) {
      LottieComposition cacheResult = null;
      // A null key returns null without touching the cache; the cast holds because put stores only
      // LottieComposition values.
      if (itemKey != null) cacheResult = (LottieComposition) cache.get(itemKey);
      return cacheResult;
   }

   public final void put(String key, LottieComposition cacheResult) {
      if (key != null) cache.put(key, cacheResult);
   }

   public final void resize(int size) {
      cache.resize(size);
   }
}
