/*
 * Splits a flat, ordered list of ads into groups and returns them as a queue in the same order.
 * createQueue walks the ads once and picks a builder for each ad. An ad that stands alone gets a
 * SingleAd builder. A MultipleAds builder is extended by the following ads for as long as their
 * sequence numbers rise by exactly one. All builders are built only after the walk, so each
 * sequenced group is complete before it becomes an AdGroup.
 */
package com.naver.ads.internal.video

import java.util.LinkedList
import java.util.Queue

internal sealed class AdGroup {
    abstract val ads: List<AdImpl>

    val adCount: Int
        get() = ads.size

    val isEmpty: Boolean
        get() = ads.isEmpty()

    companion object {
        @JvmStatic
        fun createQueue(ads: List<AdImpl>): Queue<AdGroup> {
            // Example: sequences 1, 2, 3, null, 2 give three groups, [1, 2, 3], [null] and [2] on
            // its own, because the last ad does not follow an ad with sequence 1.
            val builders = ArrayList<AdGroupBuilder>(ads.size)
            for (index in ads.indices) {
                val ad = ads[index]
                val currentAdSequence = ad.sequence
                if (currentAdSequence == null) {
                    builders.add(SingleAd.SingleAdBuilder(ad))
                } else if (currentAdSequence > 1) {
                    // There are sequenced ads.
                    val prevAd = ads.getOrNull(index - 1)
                    // The cast yields null when the previous ad went into a SingleAd, so a broken
                    // chain is never resumed.
                    val lastBuilder = builders.lastOrNull() as? MultipleAds.MultipleAdsBuilder

                    if (prevAd != null && prevAd.sequence == currentAdSequence - 1 && lastBuilder != null) {
                        lastBuilder.add(ad)
                    } else {
                        builders.add(SingleAd.SingleAdBuilder(ad))
                    }
                } else {
                    // A sequence of 1 or lower starts a new group of sequenced ads.
                    builders.add(MultipleAds.MultipleAdsBuilder(ad))
                }
            }
            return LinkedList(builders.map { it.build() }.toList())
        }
    }

    private class SingleAd(ad: AdImpl) : AdGroup() {

        override val ads = listOf(ad)

        class SingleAdBuilder(private val ad: AdImpl) : AdGroupBuilder() {
            override fun build(): AdGroup {
                return SingleAd(ad)
            }
        }
    }

    private class MultipleAds(override val ads: List<AdImpl>) : AdGroup() {

        class MultipleAdsBuilder(ad: AdImpl) : AdGroupBuilder() {
            private val ads = mutableListOf(ad)

            override fun build(): AdGroup {
                return MultipleAds(ads)
            }

            fun add(ad: AdImpl) = apply {
                ads.add(ad)
            }
        }
    }

    private sealed class AdGroupBuilder {
        abstract fun build(): AdGroup
    }
}
