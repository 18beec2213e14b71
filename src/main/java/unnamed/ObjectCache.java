/*
 * Declares a key-value cache contract. It offers single and bulk lookups and loading through a
 * Callable, whose failure surfaces as ExecutionException. It also covers puts, invalidation of one
 * key, some keys or all keys, size, statistics, a concurrent map view and cleanup.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;

public interface ObjectCache {
   Object getIfPresent(Object key);

   Object get(Object key, Callable<Object> loader) throws ExecutionException;

   ImmutableMap<Object, Object> getAllPresent(Iterable<? extends Object> keys);

   void put(Object key, Object value);

   void putAll(Map<Object, Object> entries);

   void invalidate(Object key);

   void invalidateAll(Iterable<? extends Object> keys);

   void invalidateAll();

   long size();

   CacheStatistics stats();

   ConcurrentMap<Object, Object> asMap();

   void cleanUp();
}
