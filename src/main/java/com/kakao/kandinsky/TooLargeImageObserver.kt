package com.kakao.kandinsky

import android.content.Context
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy

/**
 * Observes photo changes and shows a warning toast when a photo is too large.
 */
internal suspend fun KandinskyActivity.observeTooLargeImages(context: Context) {
    // Keyed on originalUri, so the toast shows once per distinct source image, not on every edit
    // of the same photo.
    PhotoFlow(kandinskyViewModel.uiState)
        .distinctUntilChangedBy { it.originalUri }
        .collectLatest { photo -> showTooLargeImageToast(context, photo) }
}
