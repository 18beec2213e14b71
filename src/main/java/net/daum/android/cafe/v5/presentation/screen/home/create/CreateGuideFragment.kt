/*
 * Hosts the create-cafe guide screen. Back closes the host activity. The create button starts
 * CreateCafeActivity for a result, and the host activity is closed whatever result comes back.
 */
package net.daum.android.cafe.v5.presentation.screen.home.create

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import net.daum.android.cafe.activity.createcafe.CreateCafeActivity
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseComposeFragment
import unnamed.CreateGuideScreen

class CreateGuideFragment : CafeNewBaseComposeFragment() {
    /**
     * Registered while the fragment is constructed, since the Activity Result API needs
     * registration before the fragment starts; the callback ignores the result code.
     */
    private val createCafeLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { finishActivity2() }

    @Composable
    override fun ComposeView() {
        CreateGuideScreen(
            popBack = { finishActivity2() },
            onCreateClick = { createCafe() }
        )
    }

    private fun createCafe() {
        val intent = Intent(requireContext(), CreateCafeActivity::class.java)
        createCafeLauncher.launch(intent)
    }

    companion object {
        internal const val EXTRA_MOVE_TO_TAB = "EXTRA_MOVE_TO_TAB"
    }
}
