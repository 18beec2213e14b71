/*
 * Supplies AutoTemplateLayout with the grid's guide-line drawable, inner padding and minimum
 * single-cell width, each read from this library's resources once when the view is constructed.
 */
package com.kakao.keditor.plugin.pluginspec.imagegrid.layout

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import com.kakao.keditor.R

import androidx.core.content.res.ResourcesCompat

class KeditorImageGridLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AutoTemplateLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved against the context's theme so themed drawable attributes apply.
     */
    override var guideLineDrawable: Drawable? =
        ResourcesCompat.getDrawable(resources, R.drawable.ke_imagegrid_guideline, context.theme)
    override var innerPadding: Int = resources.getDimensionPixelSize(R.dimen.image_padding)
    override var minSingleCellWidth: Int = resources.getDimensionPixelSize(R.dimen.image_min_width)
}
