package unnamed;

/**
 * Callback that receives one CacheResult.
 */
public interface ResultConsumer3 {
    void run(CacheResult cacheResult);
}
