/*
 * Runs the post-creation lambda through the view model's withTimer and collects the resulting flow
 * with PostCreatedCollector, so each emitted post id sends the success event and marks the post as
 * read.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.write

import kotlinx.coroutines.CoroutineScope

internal class WriteWithTableBlock(
    private val viewModel: OtableWriteViewModel,
    private val table: OtableWriteMode.WriteWithTable,
    private val title: String,
    private val content: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        return viewModel.withTimer(
            CreatePostSuspendLambda(viewModel, table, title, content),
        ).collect(PostCreatedCollector(viewModel, table, title))
    }
}
