/*
 * Models the status of one upload item, keyed by its index in the batch. Progress holds a mutable
 * percentage, and Error keeps the upload info with the failed async state. Success subtypes derive
 * their source string from the server result: Image uses the https image link, File the https
 * download link, and Video an embed link built from the configured player server and the clip's
 * video id.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel
import android.util.Log

import net.daum.android.cafe.dao.base.CafeServerSettings
import net.daum.android.cafe.model.uploader.MovieInfoRequestResult
import net.daum.android.cafe.v5.data.model.Tenth2UploadResultDTO


sealed class CafeUploadStatusModel(open val uploadItemIndex: Int) {
    data class Progress(
        override val uploadItemIndex: Int = 0,
        var percentage: Int
    ) : CafeUploadStatusModel(uploadItemIndex), DomainModel {
        /**
         * Changes the value in place; percentage is a data-class property, so this also changes
         * the equals and hashCode of this Progress.
         */
        fun setCompleted() {
            percentage = 100
        }
    }

    data class Error(
        override val uploadItemIndex: Int = 0,
        val uploadModel: UploadInfoModel,
        val result: CafeAsyncState.Error<*>
    ) : CafeUploadStatusModel(uploadItemIndex), DomainModel


    sealed class Success(override val uploadItemIndex: Int, open val src: String) :
        CafeUploadStatusModel(uploadItemIndex),
        DomainModel {
        data class Image(
            override val uploadItemIndex: Int = 0,
            val result: CafeAsyncState.Success<Tenth2UploadResultDTO>
        ) : Success(uploadItemIndex, result.data.https.image)

        /**
         * Removes every "?download" from the link, so a link ending ".../a?download" becomes
         * ".../a".
         */
        data class File(
            override val uploadItemIndex: Int = 0,
            val result: CafeAsyncState.Success<Tenth2UploadResultDTO>
        ) : Success(uploadItemIndex, result.data.https.download.replace("?download", ""))

        data class Video(
            override val uploadItemIndex: Int = 0,
            val uploadInfo: CafeAsyncState.Success<MovieInfoRequestResult>
        ) : Success(uploadItemIndex, playerSource(uploadInfo)) {
            /**
             * The helper sits in the companion because the value must exist before the superclass
             * constructor runs; it also logs the player server at debug level.
             */
            companion object {
                // Builds the embedded player link for the uploaded clip
                private fun playerSource(uploadInfo: CafeAsyncState.Success<MovieInfoRequestResult>): String =
                    "${CafeServerSettings.INSTANCE.cafeServer.playerUrl.also { str ->
                        Log.d(
                            "CafeUploadStatusModel",
                            "getPlayerUrl: $str"
                        )
                    }}/embed/player/cliplink/${uploadInfo.data.videoInfo.vid}?service=daum_cafe"
            }
        }
    }
}
