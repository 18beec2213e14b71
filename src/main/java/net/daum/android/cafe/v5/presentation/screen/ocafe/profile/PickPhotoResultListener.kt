package net.daum.android.cafe.v5.presentation.screen.ocafe.profile

import net.daum.android.cafe.activity.photo.PickPhotoExtra
import unnamed.OnPickPhotoListener

/**
 * The photo picked for the profile image: its local path goes into the draft (it is uploaded
 * when the profile is saved, see needUploadImage). A failed pick leaves the draft as it was.
 */
class PickPhotoResultListener(
    private val fragment: OcafeProfileCreateOrEditFragment,
) : OnPickPhotoListener {
    override fun onSucceed(results: List<String>, extras: List<out PickPhotoExtra>) {
        results.firstOrNull()?.let { fragment.viewModel.updateImageUrl(it) }
    }

    override fun onFailed(errorCode: Int) {
        // The picker reports its own errors; the draft keeps its current image.
    }
}
