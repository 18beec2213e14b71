/*
 * Builds UploadableVideo records (movie key, thumbnail URL, player source, play time) from a
 * draft, a local AttachableVideo, an editor VideoItem or a server Moviedata. Draft and server
 * videos get a player embed link built from the movie key and the player URL, which is read from
 * the shared CafeServerSettings singleton at call time. Local and editor videos keep their own URI
 * or URL as the source.
 */
package net.daum.android.cafe.activity.write.article.data.dto.article

import android.util.Log

import com.kakao.keditor.plugin.itemspec.video.VideoItem

import net.daum.android.cafe.dao.base.CafeServerSettings
import net.daum.android.cafe.model.Addfiles
import net.daum.android.cafe.model.write.AttachableVideo

/**
 * source and playtime default to an empty string and 0, and the local-video factory relies on the
 * playtime default.
 */
data class UploadableVideo(
    var movieKey: String,
    var movieImgUrl: String,
    var source: String = "",
    var playtime: Int = 0
) : CafeAttachUploadable {
    companion object {
        private const val TAG = "MovieFile"

        /**
         * With movie key abc the source becomes the player URL followed by
         * /embed/player/cliplink/abc?service=daum_cafe.
         */
        fun convertFrom(draftVideo: MovieFileFromDraft) = UploadableVideo(
            movieKey = draftVideo.movieKey,
            movieImgUrl = draftVideo.thumbnailUrl,
            source = CafeServerSettings.INSTANCE.cafeServer.playerUrl.also {
                // also logs the base player URL and passes it on unchanged to the concatenation.
                Log.d(TAG, "getPlayerUrl: $it")
            } + "/embed/player/cliplink/${draftVideo.movieKey}?service=daum_cafe",
            playtime = draftVideo.playtime
        )

        fun convertFrom(attachableVideo: AttachableVideo) = UploadableVideo(
            movieKey = attachableVideo.vid ?: "",
            movieImgUrl = "file://${attachableVideo.originalUri}",
            source = attachableVideo.originalUri
        )

        /**
         * Editor items carry no movie key or play time, so these are set to an empty string and 0.
         */
        fun convert(item: VideoItem): UploadableVideo =
            UploadableVideo(
                "", item.thumbnail, item.url, 0
            )

        /**
         * Builds the same embed link as the draft path, and throws NullPointerException if the
         * key, image URL or play time is missing.
         */
        fun convertFrom(addFile: Addfiles.Moviedata): UploadableVideo {
            return UploadableVideo(
                movieKey = addFile.moviekey!!,
                movieImgUrl = addFile.imgurl!!,
                source = CafeServerSettings.INSTANCE.cafeServer.playerUrl.also {
                    Log.d(TAG, "getPlayerUrl: $it")
                } + "/embed/player/cliplink/${addFile.moviekey}?service=daum_cafe",
                playtime = addFile.playtime!!.toInt()
            )
        }
    }
}
