package net.daum.android.cafe.activity.photo

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import unnamed.ImageScaler
import unnamed.PhotoPickerContract
import unnamed.PickPhotoUploaderFactory
import unnamed.UploaderTarget

/**
 * Builds PickPhotoProcessors with the injected scaler, picker and uploader factory filled in.
 * A processor registers its result launchers as it is built, so build it before its activity or
 * fragment is started.
 */
class PickPhotoProcessorFactory @Inject constructor(
    private val bitmapUtil: ImageScaler,
    private val photoPicker: PhotoPickerContract,
    private val cafePickPhotoUploaderFactory: PickPhotoUploaderFactory,
) {
    fun create(host: FragmentActivity, uploaderTarget: UploaderTarget): PickPhotoProcessor =
        PickPhotoProcessor(host, uploaderTarget).also {
            it.bitmapUtil = bitmapUtil
            it.photoPicker = photoPicker
            it.cafePickPhotoUploaderFactory = cafePickPhotoUploaderFactory
        }

    /**
     * A pick started from a fragment: the fragment registers the launchers; extras as
     * PickPhotoRequestBuilder puts them (none: no resize, no crop, no upload).
     */
    fun create(fragment: Fragment, extras: Bundle = Bundle()): PickPhotoProcessor =
        create(fragment.requireActivity(), UploaderTarget(extras, fragment))
}
