/*
 * Glide transition factory that returns no transition for images served from the memory cache. For
 * any other source it builds one TimedTransition from the constructor's size and flag on first
 * use, then hands that same instance to every later request.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.TransitionFactory;

public final class CachedDecoderFactory implements TransitionFactory {
    public TimedTransition cachedDecoder;
    public final boolean hasBitmapMappingFromEncoded;
    public final int maxCacheSize;

    public CachedDecoderFactory(int maxCacheSize, boolean hasBitmapMappingFromEncoded) {
        this.maxCacheSize = maxCacheSize;
        this.hasBitmapMappingFromEncoded = hasBitmapMappingFromEncoded;
    }

    @Override
    public DataSource3 build(DataSource dataSource, boolean flag) {
        // Memory-cache hits skip the transition entirely; the boolean argument plays no part in
        // which result is chosen.
        if (dataSource == DataSource.MEMORY_CACHE) {
            return NoTransition.get();
        }
        TimedTransition transition = this.cachedDecoder;
        if (transition == null) {
            TimedTransition created = new TimedTransition(this.maxCacheSize, this.hasBitmapMappingFromEncoded);
            this.cachedDecoder = created;
            return created;
        }
        return transition;
    }
}
