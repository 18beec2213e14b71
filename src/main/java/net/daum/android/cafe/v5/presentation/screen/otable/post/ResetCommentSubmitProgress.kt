/*
 * Turns off the comment writer's submit progress indicator.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import databinding.FragmentOtablePostBinding

private fun resetCommentSubmitProgress(binding: FragmentOtablePostBinding) {
    binding.commentWriter.setSubmitProgress(progress = false)
}
