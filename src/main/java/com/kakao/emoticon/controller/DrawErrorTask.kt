/*
 * Marks a view whose load failed by setting a not-found drawable as its background.
 */
package com.kakao.emoticon.controller

import com.kakao.digitalitem.image.lib.ItemImageView
import com.kakao.emoticon.ui.widget.EmoticonView
import resources.R

internal class DrawErrorTask(private val container: ItemImageView) {
    fun run() {
        // Only EmoticonViews tagged "EmoticonPreview" get the plain drawable. Every other
        // container gets the padded variant.
        if (container is EmoticonView && container.getTag() != null && "EmoticonPreview" == container.getTag()) {
            container.setBackgroundResource(R.drawable.emoticon_not_found)
        } else {
            container.setBackgroundResource(R.drawable.emoticon_not_found_padding)
        }
    }
}
