/*
 * Bundles the callbacks and values a rich media ad uses to adjust its background margins, alpha
 * and shadow radius and its bottom gradient, plus a minimum-height provider and an optional
 * background color.
 */
package com.naver.gfpsdk.internal.mediation.nda

import unnamed.BackgroundAlphaUpdater
import unnamed.MinHeightProvider

internal data class RichMediaRenderingOptions(
    val updateBackgroundMargins: Function6<Any, Any, Any, Any, Any, Any, Any>,
    val updateBackgroundAlpha: BackgroundAlphaUpdater,
    val updateBackgroundShadowRadius: Function1<Any, Any>,
    val ndaBackgroundColor: Int?,
    val ndaBackgroundAlpha: Float,
    val minHeightProvider: MinHeightProvider,
    val updateBottomGradientAlpha: Function1<Any, Any>,

)
