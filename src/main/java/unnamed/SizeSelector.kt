/*
 * Pairs a Glance LayoutSize for width with one for height, compared by value.
 */
package unnamed

import androidx.glance.appwidget.LayoutSize

data class SizeSelector(val width: LayoutSize, val height: LayoutSize)
