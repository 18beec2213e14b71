/*
 * Gives consumePrefetches its matching order, so earlier cache hits claim prefetches before later
 * ones; equal hit times compare as 0.
 */
package com.naver.gfpsdk.internal;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders triggers by ascending hit time.
public final class TriggerHitTimeComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(Long.valueOf(((PrefetchConsumer.TriggerInfo) first).getHitTime()), Long.valueOf(((PrefetchConsumer.TriggerInfo) second).getHitTime()));
    }
}
