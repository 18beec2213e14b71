/*
 * Identifies a video by its key and an image URL.
 */
package net.daum.android.cafe.activity.write.article.data.dto.article

data class MovieFile(
    val movieKey: String,
    val movieImgUrl: String,
    /**
     * 영상 재생 시간
     * default 0
     */
    val playtime: Int = 0,
)
