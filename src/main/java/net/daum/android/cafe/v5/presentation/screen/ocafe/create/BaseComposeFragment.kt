package net.daum.android.cafe.v5.presentation.screen.ocafe.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import databinding.FragmentBaseComposeBinding
import net.daum.android.cafe.external.tiara.TiaraParams
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment
import net.daum.android.cafe.v5.presentation.theme.setComposeContent

/**
 * Base of the table creation screens drawn in Compose: a navigation bar (binding.navigationBar)
 * over a ComposeView that shows [ComposeView]. Subclasses give their Tiara page through
 * [tiaraParams] and their back handling through [onBackPressedDispatcher].
 */
abstract class BaseComposeFragment : CafeNewBaseFragment() {
    lateinit var binding: FragmentBaseComposeBinding

    /** The Tiara page of the screen; null logs nothing. */
    open val tiaraParams: TiaraParams? = null

    /** Registered on the activity's back dispatcher in onCreate; null leaves back to the activity. */
    open val onBackPressedDispatcher: OnBackPressedCallback? = null

    @Composable
    abstract fun ComposeView()

    override fun getTiaraPage(): TiaraParams? = tiaraParams

    override fun getBackPressedCallback(): OnBackPressedCallback? = onBackPressedDispatcher

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBaseComposeBinding.inflate(inflater, container, false)
        binding.composeView.setComposeContent(tiaraParams) {
            ComposeView()
        }
        return binding.root
    }
}
