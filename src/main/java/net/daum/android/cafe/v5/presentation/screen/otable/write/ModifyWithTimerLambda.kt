/*
 * Runs the modify request inside the view model's timer wrapper, then collects the timed result
 * with ModifyResultCollector, passing the target and title.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.write

internal suspend fun modifyWithTimer(
    viewModel: OtableWriteViewModel,
    target: OtableWriteMode.Modify,
    postTitle: String,
    postContent: String,
) {
    val result = viewModel.withTimer { modifyPost(viewModel, target, postTitle, postContent) }
    result.collect(ModifyResultCollector(viewModel, target, postTitle))
}
