package net.daum.android.cafe.v5.presentation.screen.otable.details.modify

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.photo.PickPhotoExtra
import unnamed.OnPickPhotoListener

/**
 * Back while the edit has unsaved changes (the screen enables this callback only then): asks
 * whether to leave without saving.
 */
class OtableModifyBackPressedCallback(
    private val fragment: OtableModifyFragment,
) : OnBackPressedCallback(false) {
    override fun handleOnBackPressed() {
        AlertDialog.Builder(fragment.requireContext())
            .setMessage(R.string.OtableModifyFragment_alert_message_for_leave)
            .setPositiveButton(android.R.string.ok) { _, _ -> fragment.findNavController().popBackStack() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}

/** The photo picked for the table's picture: its local path replaces the picture (uploaded on save). */
class OtableModifyPickPhotoResultListener(
    private val fragment: OtableModifyFragment,
) : OnPickPhotoListener {
    override fun onSucceed(results: List<String>, extras: List<out PickPhotoExtra>) {
        results.firstOrNull()?.let { fragment.viewModel.updateImageUrl(it) }
    }

    override fun onFailed(errorCode: Int) {
        // The picker reports its own errors; the picture stays as it was.
    }
}
