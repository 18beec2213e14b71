/*
 * Applies loaded files to a view, picks a decoder by item type, and then notifies the listener.
 * The pair's first value is the image path and its second is the optional sound file.
 */
package com.kakao.emoticon.controller

import android.graphics.Bitmap
import callback.LoadListener
import com.kakao.digitalitem.image.lib.AnimatedItemImage
import com.kakao.digitalitem.image.lib.ItemImageView
import com.kakao.emoticon.image.AnimatedItemImageLoader
import com.kakao.emoticon.net.response.ItemSubType
import com.kakao.emoticon.util.BitmapDecoder
import java.io.File
import loadparam.EmoticonLoadParam

internal class LoadEmoticonViewTask(private val view: ItemImageView,
                                   private val loadParam: EmoticonLoadParam,
                                   private val listener: LoadListener?) {
    fun run(pair: Pair<String, File?>) {
        // The view may have been reused for another emoticon since the load began. It is updated
        // only while its key set still matches, and otherwise the result is dropped.
        if (EmoticonResourceLoader.isSameKeySet(view, loadParam.key)) {
            EmoticonResourceLoader.setupSoundView(pair.second, view)
            // Clears any placeholder or error background set before the image arrives.
            view.setBackgroundResource(0)
            when (loadParam.emoticonType) {
                ItemSubType.EMOTICON, ItemSubType.SOUND_EMOTICON -> AnimatedItemImageLoader.loadImage(view,
                    pair.first, AnimatedItemImage.Type.GIF, false)
                ItemSubType.ANIMATED_STICKER, ItemSubType.SOUND_STICKER -> AnimatedItemImageLoader.loadImage(view,
                    pair.first, AnimatedItemImage.Type.WEBP, false)
                ItemSubType.STICKER -> {
                    val bitmap: Bitmap? = BitmapDecoder.decodeFile(pair.first)
                    // Clearing the animated image means only the static bitmap is left on the
                    // view.
                    view.setAnimatedImage(null)
                    view.setImageBitmap(bitmap)
                }
                else -> {}
            }
        }
        // Completion is reported even when the view no longer matched and nothing was drawn.
        if (listener != null) {
            listener.onLoadComplete()
        }
    }
}
