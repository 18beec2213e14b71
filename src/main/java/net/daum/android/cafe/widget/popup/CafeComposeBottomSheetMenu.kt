/*
 * Gives bottom sheet fragments a Compose body: subclasses supply the composable ComposeView, and
 * onCreateView returns an androidx ComposeView rendering it inside CafeTheme.
 */
package net.daum.android.cafe.widget.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import net.daum.android.cafe.v5.presentation.theme.CafeTheme
import unnamed.BottomSheetFragmentBase

abstract class CafeComposeBottomSheetMenu : BottomSheetFragmentBase() {

    @Composable
    abstract fun ComposeView()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            // Disposing on view-tree lifecycle destruction ties the composition to the fragment's
            // view rather than to the fragment itself.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            composeView.setContent {
                CafeTheme {
                    ComposeView()
                }
            }
        }
        return composeView
    }
}
