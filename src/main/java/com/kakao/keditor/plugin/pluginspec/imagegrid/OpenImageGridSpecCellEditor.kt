/*
 * A request tagged "imageGrid" to open the cell editor from an activity, for an optional cell item
 * that defaults to null.
 */
package com.kakao.keditor.plugin.pluginspec.imagegrid

import android.app.Activity
import com.kakao.keditor.plugin.itemspec.imagegrid.ImageGridCellItem
import com.kakao.keditor.util.eventbus.PluginSpecRequest

data class OpenImageGridSpecCellEditor(
  val activity: Activity,
  val item: ImageGridCellItem? = null
) : PluginSpecRequest(type = "imageGrid")
