/*
 * Pairs a Glance layout type with flags for expanding width and height.
 */
package unnamed

import androidx.glance.appwidget.LayoutType

internal data class RowColumnChildSelector(val type: LayoutType, val expandWidth: Boolean, val expandHeight: Boolean)
