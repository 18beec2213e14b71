package net.daum.android.cafe.image

import net.daum.android.cafe.image.ImageSpec.CropSpec
import unnamed.DrawableResources2

/**
 * thumbOption sets the requested crop size; defaultProfileResId is the drawable for that size.
 */
enum class ProfileImageType(private val thumbOption: ImageSpec, val defaultProfileResId: Int) {
    SMALL_STILL(
        thumbOption = CropSpec(80, 80).stillImage(),
        defaultProfileResId = DrawableResources2.profile_38x38,
    ),
    MEDIUM(
        thumbOption = CropSpec(100, 100),
        defaultProfileResId = DrawableResources2.profile_48x48,
    ),
    LARGE(
        thumbOption = CropSpec(120, 120),
        defaultProfileResId = DrawableResources2.profile_81x81,
    ),
    XLARGE_STILL(
        thumbOption = CropSpec(120, 120).stillImage(),
        defaultProfileResId = DrawableResources2.profile_108x108,
    );

    /**
     * Returns null when uri is null.
     */
    fun getProfileImageUrl(uri: String?) = ThumbnailUrls.convertImageSize(uri, thumbOption)
}
