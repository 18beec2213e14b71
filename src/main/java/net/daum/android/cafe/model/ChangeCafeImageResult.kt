package net.daum.android.cafe.model

/**
 * The answer to changing a cafe's icon and home images: the addresses of the images now in use.
 */
class ChangeCafeImageResult : RequestResult() {
    val iconImage: String? = null
    val homeImage: String? = null
}
