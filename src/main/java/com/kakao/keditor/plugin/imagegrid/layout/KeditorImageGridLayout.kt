/*
 * Image grid view built on AutoTemplateLayout, overriding its guide line drawable, inner padding
 * and minimum single cell width with plugin resource values read during construction.
 */
package com.kakao.keditor.plugin.imagegrid.layout

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.core.content.res.ResourcesCompat

import com.kakao.keditor.plugin.imagegrid.R

class KeditorImageGridLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AutoTemplateLayout(context, attrs, defStyleAttr) {

  override var guideLineDrawable: Drawable? =
    ResourcesCompat.getDrawable(resources, R.drawable.ke_imagegrid_guideline, context.theme)

  /**
   * getDimensionPixelSize converts the dimension into whole pixels for the current screen density.
   */
  override var innerPadding: Int = resources.getDimensionPixelSize(R.dimen.image_padding)

  override var minSingleCellWidth = resources.getDimensionPixelSize(R.dimen.image_min_width)
}
