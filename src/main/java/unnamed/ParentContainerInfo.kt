/*
 * Groups window bounds, window layout state, configuration and density into one value-compared
 * holder.
 */
package unnamed

import android.content.res.Configuration

internal data class ParentContainerInfo(
    val windowBounds: WindowRectWrapper,
    val windowLayoutInfo: WindowLayoutState,
    val configuration: Configuration,
    val density: Float,
)
