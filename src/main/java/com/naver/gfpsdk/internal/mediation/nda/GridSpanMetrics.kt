/*
 * Describes grid geometry as width and height ratios and offsets, queried per span size or span
 * group index.
 */
package com.naver.gfpsdk.internal.mediation.nda

interface GridSpanMetrics {
    fun getWidthRatioForSpan(spanSize: Int): Float
    fun getHeightRatioForGroup(spanGroupIndex: Int): Float
    fun getWidthRatio(): Float
    fun getHeightRatio(): Float
    fun getSpanOffset(spanSize: Int): Float
    fun getGroupOffset(spanGroupIndex: Int): Float
}
