/*
 * A request tagged "imageGrid" to open the cell picker from an activity, carrying the grid item's
 * index and its current list of cells.
 */
package com.kakao.keditor.plugin.pluginspec.imagegrid

import android.app.Activity
import com.kakao.keditor.plugin.itemspec.imagegrid.ImageGridCellItem
import com.kakao.keditor.util.eventbus.PluginSpecRequest

data class OpenImageGridSpecCellPicker(
  val activity: Activity,
  val imageGridItemIndex: Int,
  val imageGridCells: List<ImageGridCellItem>
) : PluginSpecRequest(type = "imageGrid")
