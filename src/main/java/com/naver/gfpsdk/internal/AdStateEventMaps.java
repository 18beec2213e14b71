/*
 * Holds two lookup tables that map each AdLoadResult.Status constant and each CacheEvent constant,
 * by ordinal, to a fixed case number starting at 1. Both arrays are filled once in the static
 * initializer and are not reassigned afterwards. Code can index them with constant.ordinal() and
 * branch on the stored number.
 */
package com.naver.gfpsdk.internal;

public abstract class AdStateEventMaps {
    /**
     * Indexed by ordinal: FILLED gives 1, ERROR 2, CACHED 3, EMPTY 4 and VIEWED 5. Any other slot
     * holds 0.
     */
    public static final int[] $SwitchMap$com$naver$gfpsdk$internal$AdLoadResult$Status;
    public static final int[] $SwitchMap$com$naver$gfpsdk$internal$CacheEvent;

    static {
        // The table is sized to the constants present at run time, so every ordinal is in range.
        // Each store sits in its own try, so a constant that the loaded enum lacks raises
        // NoSuchFieldError only for that entry. Its slot stays 0 and the other entries are still
        // filled.
        int[] statusMap = new int[AdLoadResult.Status.values().length];
        try {
            statusMap[AdLoadResult.Status.FILLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[AdLoadResult.Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[AdLoadResult.Status.CACHED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[AdLoadResult.Status.EMPTY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[AdLoadResult.Status.VIEWED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$naver$gfpsdk$internal$AdLoadResult$Status = statusMap;
        // Same scheme for cache events: CACHE_LOAD_ATTEMPT gives 1, up to CACHE_PREFETCH_FAILED at
        // 7.
        int[] cacheEventMap = new int[CacheEvent.values().length];
        try {
            cacheEventMap[CacheEvent.CACHE_LOAD_ATTEMPT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cacheEventMap[CacheEvent.CACHE_HIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cacheEventMap[CacheEvent.CACHE_MISS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cacheEventMap[CacheEvent.CACHE_PREFETCH_STARTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cacheEventMap[CacheEvent.CACHE_PREFETCH_TRIGGERED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cacheEventMap[CacheEvent.CACHE_PREFETCH_SUCCESS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cacheEventMap[CacheEvent.CACHE_PREFETCH_FAILED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$naver$gfpsdk$internal$CacheEvent = cacheEventMap;
    }
}
