/*
 * Turns off the comment writer's submit progress indicator when an alert message arrives.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel

internal fun OtableCommentsFragment.observeViewModelSubmitProgress(alertMessage: CafeStateViewModel.AlertMessage) {
    binding.commentWriter.setSubmitProgress(false)
}
