/*
 * Models the state of one upload item as a sealed hierarchy: an in-progress percentage, an error
 * holding the upload info and the failed async result, or a success whose src is built from the
 * server result. Each concrete case defaults uploadItemIndex to 0.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

sealed class UploadStatusModel(
    open val uploadItemIndex: Int
) {
    data class Progress(
        override val uploadItemIndex: Int = 0,
        var percentage: Int
    ) : UploadStatusModel(uploadItemIndex), DomainModel {
        /**
         * Progress is mutable, so this updates the instance in place and changes its data-class
         * equals and hashCode.
         */
        fun setCompleted() {
            percentage = 100
        }
    }

    data class Error(
        override val uploadItemIndex: Int = 0,
        val uploadModel: OcafeUploadInfoModel,
        val result: CafeAsyncState.Error<*>
    ) : UploadStatusModel(uploadItemIndex), DomainModel

    sealed class Success(
        override val uploadItemIndex: Int,
        open val src: String
    ) : UploadStatusModel(uploadItemIndex), DomainModel {
        data class File(
            override val uploadItemIndex: Int = 0,
            val result: CafeAsyncState.Success<OcafeTenth2UploadResultModel>
        ) : Success(uploadItemIndex, result.data.https.download.replace("?download", ""))

        data class Image(
            override val uploadItemIndex: Int = 0,
            val result: CafeAsyncState.Success<OcafeTenth2UploadResultModel>
        ) : Success(uploadItemIndex, result.data.https.image)

        /**
         * src is an embed player address with the result's vid placed into its path.
         */
        data class Video(
            override val uploadItemIndex: Int = 0,
            val uploadInfo: CafeAsyncState.Success<OcafeVideoInfoResultModel>
        ) : Success(
            uploadItemIndex,
            "https://kakaotv.daum.net/embed/player/cliplink/${uploadInfo.data.vid}@my?service=daum_cafe"
        )
    }
}
