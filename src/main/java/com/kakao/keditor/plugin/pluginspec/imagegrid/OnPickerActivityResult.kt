/*
 * Wraps a picker's possibly null result intent in a request tagged with the caller-supplied type.
 */
package com.kakao.keditor.plugin.pluginspec.imagegrid

import android.content.Intent
import com.kakao.keditor.util.eventbus.PluginSpecRequest

data class OnPickerActivityResult(
  val type: String,
  val data: Intent?
) : PluginSpecRequest(type = type)
