/*
 * Carries a cell picker's result code and possibly null intent, plus the activity and grid
 * adapter, as a request tagged "imageGrid".
 */
package com.kakao.keditor.plugin.pluginspec.imagegrid

import android.app.Activity
import android.content.Intent
import com.kakao.keditor.util.eventbus.PluginSpecRequest

data class OnImageGridSpecCellPickerResult(
  val activity: Activity,
  val imageGridAdapter: ImageGridAdapter,
  val resultCode: Int,
  val intent: Intent?
) : PluginSpecRequest(type = "imageGrid")
