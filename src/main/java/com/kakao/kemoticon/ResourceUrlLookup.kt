package com.kakao.kemoticon

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri

/**
 * Gives the URL of an emoticon's image: its pack, its id, the image size, the file extension and
 * whether the thumbnail is wanted (EmoticonRepository's resource lookup).
 */
typealias ResourceUrlLookup =
    (packId: String, emoticonId: String, emoticonSize: Int, ext: String, isThumbnail: Boolean) -> String

/**
 * Gives the URL of a pack's tab icon, in its active (selected) or inactive form.
 */
typealias IconResourceUrlLookup = (packId: String, isActive: Boolean) -> String

/**
 * Reads the image this URI names (a content, file or android.resource URI) as a drawable; null
 * when it can't be read.
 */
internal fun String.toDrawable(context: Context): Drawable? =
    try {
        context.contentResolver.openInputStream(Uri.parse(this))?.use { stream ->
            Drawable.createFromStream(stream, this)
        }
    } catch (e: Exception) {
        null
    }
