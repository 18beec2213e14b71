/*
 * Presents two caches as one image memory cache: reads try the primary cache first, writes go to
 * the primary only, and removal, clearing and trimming reach both caches.
 */
package unnamed

import coil.memory.MemoryCache.Key

/** Combines a primary and a secondary cache into a single [ImageMemoryCache]; new entries go to the primary cache only. */
internal class CompositeMemoryCache(
    private val primaryCache: PrimaryMemoryCache,
    private val secondaryCache: SecondaryMemoryCache,
) : ImageMemoryCache {

    /**
     * Size and capacity come from the primary cache alone, so secondary entries are not counted.
     */
    override val size: Int get() = primaryCache.size

    override val maxSize: Int get() = primaryCache.maxSize

    override val keys: Set<Key> get() = primaryCache.keys + secondaryCache.keys

    override fun get(key: Key): CacheValue? = primaryCache.get(key) ?: secondaryCache.get(key)

    override fun set(key: Key, value: CacheValue) {
        primaryCache.set(
            key.copy(extras = key.extras.toImmutableMap()),
            value.bitmap,
            value.extras.toImmutableMap(),
        )
    }

    override fun remove(key: Key): Boolean {
        // Both removals run before the results are combined, so a key held in both caches leaves
        // each.
        val removedPrimary = primaryCache.remove(key)
        val removedSecondary = secondaryCache.remove(key)
        return removedPrimary || removedSecondary
    }

    override fun clear() {
        primaryCache.clearMemory()
        secondaryCache.clearMemory()
    }

    override fun trimMemory(level: Int) {
        primaryCache.trimMemory(level)
        secondaryCache.trimMemory(level)
    }
}
