package unnamed

import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import net.daum.android.cafe.activity.write.article.data.Draft
import net.daum.android.cafe.activity.write.article.data.dto.LoadDraftResult

/**
 * A loaded draft goes to the draft list's content, with the id and title it was listed under.
 */
class DraftContentCallback(
    private val viewModel: DraftListViewModel,
    private val draftId: Long,
    private val title: String,
) : Consumer<LoadDraftResult> {
    override fun accept(result: LoadDraftResult) {
        @Suppress("UNCHECKED_CAST")
        (viewModel.contentSource as MutableLiveData<Any?>).value = Draft(draftId, title, result.cdm, result.addedFiles)
    }
}
