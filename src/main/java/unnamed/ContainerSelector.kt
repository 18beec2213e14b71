/*
 * Value key describing a container by layout type, child count and optional alignments, compared
 * with data-class equality.
 */
package unnamed

import androidx.glance.appwidget.LayoutType

public data class ContainerSelector(
  public val type: LayoutType,
  public val numChildren: Int,
  public val horizontalAlignment: Horizontal? = null,
  public val verticalAlignment: AlignmentConstants? = null,
)
