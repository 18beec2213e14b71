package net.daum.android.cafe.v5.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView as ComposeHostView
import androidx.fragment.app.DialogFragment
import net.daum.android.cafe.external.tiara.TiaraParams
import net.daum.android.cafe.v5.presentation.theme.setComposeContent

/**
 * A dialog whose content is one composable, drawn in the cafe theme with the dialog's tiara page.
 */
abstract class ComposeDialogFragment : DialogFragment() {
    /** The tiara page the content reports under; none by default. */
    open val tiaraParams: TiaraParams? = null

    @Composable
    abstract fun ComposeView()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeHostView(requireContext()).apply {
        setComposeContent(tiaraParams) { ComposeView() }
    }
}
