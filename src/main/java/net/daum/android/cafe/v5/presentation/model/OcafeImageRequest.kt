package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.image.ImageOption
import net.daum.android.cafe.image.ImageUtil2

data class OcafeImageRequest(
        val origin: String,
        val requestOption: ImageOption,
        val errorOption: ImageOption) {

    /**
     * Computed on every access; a failed conversion yields "" rather than the raw origin.
     */
    val requestUrl: String
        get() = ImageUtil2.convertImageSize(
                origin,
                requestOption
        ) ?: ""

    val errorUrl: String
        get() = ImageUtil2.convertImageSize(
                origin,
                errorOption
        ) ?: ""
}
