/*
 * Pairs each profile image size with the crop spec used to request its thumbnail and the drawable
 * shown when no picture is available. The _STILL entries apply stillImage() to their CropSpec.
 * getProfileImageUrl returns null for a null URI.
 */
package net.daum.android.cafe.image

import net.daum.android.cafe.R

import net.daum.android.cafe.image.ImageSpec.CropSpec

enum class ProfileImageType(private val thumbOption: ImageSpec, val defaultProfileResId: Int) {
    SMALL_STILL(
        thumbOption = CropSpec(80, 80).stillImage(),
        defaultProfileResId = R.drawable.profile_38x38,
    ),
    MEDIUM(
        thumbOption = CropSpec(100, 100),
        defaultProfileResId = R.drawable.profile_48x48,
    ),
    LARGE(
        thumbOption = CropSpec(120, 120),
        defaultProfileResId = R.drawable.profile_81x81,
    ),
    XLARGE_STILL(
        thumbOption = CropSpec(120, 120).stillImage(),
        defaultProfileResId = R.drawable.profile_108x108,
    );

    fun getProfileImageUrl(uri: String?) = ThumbnailUrls.convertImageSize(uri, thumbOption)
}
