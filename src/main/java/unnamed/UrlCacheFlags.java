/*
 * Registers ads URL flags with defaults: separate URL generation on, cache size 200, and
 * request-ID cache keys on.
 */
package unnamed;

public abstract class UrlCacheFlags {
    public static final Flag separateUrlGenerationEnabled = Flag.forBoolean("gads:separate_url_generation:enabled", true);
    public static final Flag urlCacheMaxSize = Flag.forLong("gads:url_cache:max_size", 200L);

    static {
        Flag.forBoolean("gads:use_request_id_as_url_cache_key:enabled", true);
    }
}
