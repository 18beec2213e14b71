/*
 * Models the state of one item in an upload, identified by uploadItemIndex, which every subtype
 * overrides and passes up to the base. Progress holds a percentage that can change, and Error
 * keeps the failed item's model plus an optional async error. Each Success subtype computes its
 * src string once, when it is constructed.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel
import android.util.Log
import net.daum.android.cafe.dao.base.CafeServerSettings

sealed class FileUploadStatusModel(
    open val uploadItemIndex: Int,
) {
    data class Progress(
        override val uploadItemIndex: Int = 0,
        var percentage: Int,
    ) : FileUploadStatusModel(uploadItemIndex), DomainModel {
        /**
         * Changes the instance in place. Because percentage is a constructor property, equals and
         * hashCode of this data class give different results afterwards.
         */
        fun setCompleted() {
            percentage = 100
        }
    }

    data class Error(
        override val uploadItemIndex: Int = 0,
        val uploadModel: UploadInfoModel,
        val result: CafeAsyncState.Error<*>? = null,
    ) : FileUploadStatusModel(uploadItemIndex), DomainModel

    sealed class Success(
        override val uploadItemIndex: Int,
        open val src: String,
    ) : FileUploadStatusModel(uploadItemIndex), DomainModel {
        /**
         * src removes every "?download" from the download URL, so ".../a.jpg?download" becomes
         * ".../a.jpg".
         */
        data class Image(
            override val uploadItemIndex: Int = 0,
            val result: Tenth2UploadResultModel,
        ) : Success(
            uploadItemIndex = uploadItemIndex,
            src = result.https.download.replace("?download", ""),
        )

        data class Video(
            override val uploadItemIndex: Int = 0,
            val uploadInfo: CafeAsyncState.Success<VideoInfoResultModel>,
        ) : Success(
            uploadItemIndex = uploadItemIndex,
            src = getPlayerUrl(uploadInfo),
        )

        /**
         * Uses the same src rule as Image.
         */
        data class File(
            override val uploadItemIndex: Int = 0,
            val result: Tenth2UploadResultModel,
        ) : Success(
            uploadItemIndex = uploadItemIndex,
            src = result.https.download.replace("?download", ""),
        )
    }
}

/**
 * Reads playerUrl from the shared server settings on each call; a playerUrl of P and a vid of V
 * give P/embed/player/cliplink/V?service=daum_cafe.
 */
private fun getPlayerUrl(uploadInfo: CafeAsyncState.Success<VideoInfoResultModel>): String {
    val playerUrl = CafeServerSettings.INSTANCE.cafeServer.playerUrl
    Log.d("FileUploadStatusModel", "getPlayerUrl: $playerUrl")
    return "$playerUrl/embed/player/cliplink/${uploadInfo.data.vid}?service=daum_cafe"
}
