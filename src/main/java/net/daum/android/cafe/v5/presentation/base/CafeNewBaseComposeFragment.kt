/*
 * Base fragment whose view is a binding holding a ComposeView. onCreateView inflates the binding,
 * then hands the subclass's ComposeView to setComposeContent with the Tiara page. It also provides
 * viewModelList to that content through LocalViewModelOwner.
 */
package net.daum.android.cafe.v5.presentation.base

import databinding.OtableBaseComposeBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.ViewModel


import net.daum.android.cafe.v5.presentation.theme.setComposeContent

abstract class CafeNewBaseComposeFragment : CafeNewBaseFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: OtableBaseComposeBinding

    /** View models provided to the composition through LocalViewModelOwner; none by default. */
    open val viewModelList: List<ViewModel> = emptyList()

    @Composable
    abstract fun ComposeView()

    @Suppress("CompositionLocalAllowlist")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework attaches the returned view
        // itself.
        binding = OtableBaseComposeBinding.inflate(inflater, container, false)
        val root = binding.root
        // getTiaraPage() is evaluated here, once for each view creation, before anything composes.
        binding.composeView.setComposeContent(getTiaraPage()) {
            CompositionLocalProvider(LocalViewModelOwner provides viewModelList) {
                ComposeView()
            }
        }
        return root
    }
}
