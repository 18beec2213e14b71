package net.daum.android.cafe.activity.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

/**
 * Fragment-result listener of the profile screens, one class for several hosts told apart by kind.
 * Kind 7: OcafeProfileCreateOrEditActivity hears its fragment's RESULT_FOR_OCAFE_PROFILE result
 * and hands the bundle (the new profile id) on as the activity's own RESULT_OK result; the
 * fragment then finishes the activity.
 */
class ProfileFragmentResultListener(
    private val activity: Activity,
    private val kind: Int,
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind) {
            7 -> activity.setResult(Activity.RESULT_OK, Intent().putExtras(result))
            // No host builds this listener with another kind.
            else -> throw IllegalStateException("Unknown kind: $kind")
        }
    }
}
