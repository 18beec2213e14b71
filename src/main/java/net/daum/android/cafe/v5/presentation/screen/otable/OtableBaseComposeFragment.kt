package net.daum.android.cafe.v5.presentation.screen.otable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import databinding.OtableBaseComposeBinding
import net.daum.android.cafe.v5.presentation.base.LocalViewModelOwner
import net.daum.android.cafe.v5.presentation.theme.setComposeContent

/**
 * 오테이블 만들때 베이스가 되는 Fragment
 *
 * - 화면 내용은 LocalViewModelOwner를 제공하는 CompositionLocalProvider 안에서 그려짐
 */

abstract class OtableBaseComposeFragment : CafeBaseFragment2() {
    lateinit var binding: OtableBaseComposeBinding

    @Composable
    abstract fun ComposeView()

    /**
     * Inflated with attachToRoot false because the fragment attaches the returned root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = OtableBaseComposeBinding.inflate(inflater, container, false).apply {
        // Set before the compose content runs, so ComposeView and subclasses can use binding from
        // the first composition.
        binding = this
        binding.composeView.setComposeContent(composeTheme()) {
            // Every screen drawn by ComposeView can read viewModelList through LocalViewModelOwner
            // without it being passed down as a parameter.
            CompositionLocalProvider(
                LocalViewModelOwner provides viewModelList,
            ) {
                ComposeView()
            }
        }
    }.root
}
