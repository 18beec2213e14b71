package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.imageviewer

import androidx.compose.runtime.MutableState
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

/**
 * Shows the viewer's loading bar while the profile image loads: [showProgressBar] is set when the
 * request starts and cleared when it ends (loaded, failed or cancelled).
 */
class ImageLoadListener(
    private val showProgressBar: MutableState<Boolean>,
) : ImageRequest.Listener {
    override fun onStart(request: ImageRequest) {
        showProgressBar.value = true
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        showProgressBar.value = false
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        showProgressBar.value = false
    }

    override fun onCancel(request: ImageRequest) {
        showProgressBar.value = false
    }
}
