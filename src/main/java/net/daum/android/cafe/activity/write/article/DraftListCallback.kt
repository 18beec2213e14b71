/*
 * Receives the draft list load result and updates the view model's draft count and current draft
 * id.
 */
package net.daum.android.cafe.activity.write.article

import net.daum.android.cafe.activity.write.article.data.dto.LoadDraftListResult

import io.reactivex.functions.Consumer

class DraftListCallback(
    private val viewModel: CafeWriteArticleViewModel,
    private val index: Int
) : Consumer<Any> {

    override fun accept(input: Any?) {
        // Index 0 handles a loaded draft list, any other index a load error
        when (index) {
            0 -> {
                // The cast assumes index 0 only ever receives a LoadDraftListResult.
                val result = input as LoadDraftListResult

                viewModel.updateDraftCount(result.drafts.size)

                if (result.drafts.firstOrNull { it.id == viewModel.draftId } == null) {
                    // The current draftId is missing from the loaded list, so -1 clears it.
                    viewModel.draftId = -1L
                }
            }
            else -> {
                viewModel.updateDraftCount(0)
            }
        }
    }
}
