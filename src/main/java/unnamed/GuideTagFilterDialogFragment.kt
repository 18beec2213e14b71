package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import net.daum.android.cafe.R

/**
 * The bookmark screen's guide to the tag filter, shown when the filter is tapped while no tag
 * exists yet.
 */
class GuideTagFilterDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.guide_tag_filter_message)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .create()

    companion object {
        const val TAG = "GuideTagFilterDialogFragment"
    }
}
