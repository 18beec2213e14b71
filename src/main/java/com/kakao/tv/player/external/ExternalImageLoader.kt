/*
 * Defines a pluggable image loader that fills an ImageView from a URL, with default and failure
 * drawables and a failure callback, plus a factory that builds one per Context.
 */
package com.kakao.tv.player.external

import android.content.Context
import android.widget.ImageView

interface ExternalImageLoader<Loader> {

    fun load(
        url: String,
        target: ImageView,
        defaultDrawableRes: Int,
        failedDrawableRes: Int,
        onFailedListener: (Loader?) -> Unit
    )

    interface Factory {
        fun create(context: Context): ExternalImageLoader<*>
    }
}
