/*
 * Picks a thumbnail kind from an entry's image and movie attachments.
 */
package net.daum.android.cafe.activity.myfeed.subscribe.entity

import java.util.Locale
import net.daum.android.cafe.model.myfeed.Image
import net.daum.android.cafe.model.myfeed.Movie

/**
 * 게시글의 첨부 파일 type. 이미지, gif, 동영상
 */
enum class ThumbnailType {

    NONE,
    IMAGE,
    GIF,
    VIDEO;

    val isGifOrVideo get() = this == GIF || this == VIDEO

    companion object {
        /**
         * An image takes precedence over a movie, so having both gives IMAGE or GIF. A format
         * containing "gif" in any case, such as "image/GIF", gives GIF, and a null format gives
         * IMAGE.
         */
        fun from(image: Image?, movie: Movie?): ThumbnailType {
            return when {
                image != null -> {
                    image.format?.lowercase(Locale.getDefault())
                        ?.let { if (it.contains("gif")) GIF else IMAGE }
                        ?: IMAGE
                }
                movie != null -> VIDEO
                else -> NONE
            }
        }
    }
}
