/*
 * Switches the post screen between content and error display from a stream of ErrorLayoutType
 * values. NONE shows the swipe-refresh content and hides the error layout. Any other value hides
 * the content and shows the error layout for that type.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import databinding.FragmentOtablePostBinding
import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.cafe.extension.setGone
import net.daum.android.cafe.extension.setVisible
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

internal class ErrorLayoutCollector(private val binding: FragmentOtablePostBinding) : FlowCollector<ErrorLayoutType> {
    override suspend fun emit(value: ErrorLayoutType) {
        if (value == ErrorLayoutType.NONE) {
            binding.swipeRefreshLayout.setVisible()
            binding.errorLayout.setGone()
            binding.errorLayout.hide()
        } else {
            binding.swipeRefreshLayout.setGone()
            binding.errorLayout.setVisible()
            binding.errorLayout.show(value)
        }
    }
}
