/*
 * Hosts a Compose screen in a Hilt-injected activity: onCreate installs the themed route, hands it
 * the view model and uses finish as its up-navigation callback. The activity also supplies
 * page-tracking parameters with page views enabled.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.certified

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraParams
import net.daum.android.cafe.v5.presentation.base.cafeViewModels
import net.daum.android.cafe.v5.presentation.base.HiltCafeNewBaseAppCompatActivity
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

@AndroidEntryPoint class OcafeProfileCertifiedActivity : HiltCafeNewBaseAppCompatActivity() {

    companion object {
        /**
         * Builds an explicit intent with no extras, so callers pass nothing but a context.
         */
        fun newIntent(context: Context) = Intent(context, OcafeProfileCertifiedActivity::class.java)
    }

    private val viewModel: OcafeProfileCertifiedViewModel by cafeViewModels()

    override val pageInfo: TiaraParams? = TiaraParams(section = Section.table, page = Page.my_verify, isEnabledPV = true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            CafeTheme {
                // Passing finish lets the screen's up-navigation close this activity.
                OcafeProfileCertifiedScreenRoute(viewModel = viewModel, onNavigateUp = ::finish)
            }
        }
    }
}
