package net.daum.android.cafe.v5.presentation.screen.ocafe.create

import android.content.DialogInterface
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.os.BundleCompat
import androidx.navigation.fragment.findNavController
import net.daum.android.cafe.activity.photo.PickPhotoExtra
import net.daum.android.cafe.v5.presentation.model.CertifiedTableYearOfBirth
import net.daum.android.cafe.v5.presentation.model.OcafeProfile
import unnamed.OnPickPhotoListener

/**
 * The photo picked for the table's profile image: its local path goes into the draft (it is
 * uploaded when the table is created). A failed pick leaves the draft as it was.
 */
class OcafeCreatePickPhotoResultHandler(
    private val fragment: OcafeCreateOtableStep2InputInfoFragment,
) : OnPickPhotoListener {
    override fun onSucceed(results: List<String>, extras: List<out PickPhotoExtra>) {
        results.firstOrNull()?.let { fragment.activityViewModel.updateImageUrl(it) }
    }

    override fun onFailed(errorCode: Int) {
        // The picker reports its own errors; the draft keeps its current image.
    }
}

/**
 * Back on step 2 returns to the previous step; when step 2 is the first screen, it leaves the
 * table creation.
 */
class BackPressedCallback(
    private val fragment: OcafeCreateOtableStep2InputInfoFragment,
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (!fragment.findNavController().navigateUp()) {
            fragment.requireActivity().finish()
        }
    }
}

/**
 * The items of the table profile image dialog (R.array.ocafe_select_profile_image): 0 picks a
 * photo from the album, 1 takes a random image. [kind] 2 is the table creation screen's dialog.
 */
class ProfileImageItemClickListener(
    private val fragment: OcafeCreateOtableStep2InputInfoFragment,
    private val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        check(kind == 2) { "kind $kind: not a profile image dialog of this app" }
        when (which) {
            0 -> fragment.startPickProfilePhoto()
            1 -> fragment.activityViewModel.fetchTableRandomProfileImage()
        }
        dialog.dismiss()
    }
}

/**
 * The fragment results step 2 listens to, told apart by [kind]: 0 the edited description, 1 the
 * edited name, 2 the selected profile, 3 the chosen year-of-birth range.
 */
class OcafeCreateResultListener(
    private val fragment: OcafeCreateOtableStep2InputInfoFragment,
    private val kind: Int,
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        val viewModel = fragment.activityViewModel
        when (kind) {
            0 -> bundle.getString("DESCRIPTION")?.let { viewModel.updateDescription(it) }
            1 -> bundle.getString("EDIT_NAME")?.let { viewModel.updateName(it) }
            2 -> BundleCompat.getParcelable(bundle, "OCAFE_PROFILE", OcafeProfile::class.java)?.let {
                viewModel.updateSelectedProfileId(it.profileId)
            }
            3 -> BundleCompat.getParcelable(bundle, "CERTIFIED_TABLE_YEAR_PAIR", CertifiedTableYearOfBirth.YearPair::class.java)?.let {
                viewModel.setYearPair(it)
            }
        }
    }
}
