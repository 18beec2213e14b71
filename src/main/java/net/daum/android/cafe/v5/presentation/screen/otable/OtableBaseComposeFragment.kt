package net.daum.android.cafe.v5.presentation.screen.otable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.ViewModel
import databinding.FragmentOtableBaseComposeBinding
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment
import net.daum.android.cafe.v5.presentation.base.LocalViewModelOwner
import net.daum.android.cafe.v5.presentation.theme.setComposeContent

/**
 * 오테이블 만들때 베이스가 되는 Fragment
 *
 * - A navigation bar (requireBinding().navigationBar) sits above the compose content
 * - 화면 내용은 LocalViewModelOwner를 제공하는 CompositionLocalProvider 안에서 그려짐
 */

abstract class OtableBaseComposeFragment : CafeNewBaseFragment() {
    lateinit var binding: FragmentOtableBaseComposeBinding

    /** View models provided to the composition through LocalViewModelOwner; none by default. */
    open val viewModelList: List<ViewModel> = emptyList()

    fun requireBinding(): FragmentOtableBaseComposeBinding = binding

    @Composable
    abstract fun ComposeView()

    /**
     * Inflated with attachToRoot false because the fragment attaches the returned root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentOtableBaseComposeBinding.inflate(inflater, container, false).apply {
        // Set before the compose content runs, so ComposeView and subclasses can use binding from
        // the first composition.
        binding = this
        binding.composeView.setComposeContent(getTiaraPage()) {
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
