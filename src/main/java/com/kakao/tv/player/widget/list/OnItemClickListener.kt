/*
 * Callback that receives the LiveLink of a tapped item.
 */
package com.kakao.tv.player.widget.list

import com.kakao.tv.player.models.impression.LiveLink

internal interface OnItemClickListener {
    fun onClicked(liveLink: LiveLink)
}
