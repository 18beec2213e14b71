/*
 * Sorts each unit's prefetch list so findMatchingPrefetch meets the newest success first and can
 * stop at the first one older than the hit.
 */
package com.naver.gfpsdk.internal;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders prefetches by descending success time.
public final class PrefetchSuccessTimeComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(Long.valueOf(((PrefetchConsumer.PrefetchInfo) second).getSuccessTime()), Long.valueOf(((PrefetchConsumer.PrefetchInfo) first).getSuccessTime()));
    }
}
