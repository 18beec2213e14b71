/*
 * Reacts to a successful draft save on the write-article view model held in target. caseId picks
 * the variant, and finishOnSuccess decides whether the complete event fires afterward. Variant 0
 * also records the returned draft id and refreshes the draft count; variant 1 only signals
 * success.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import net.daum.android.cafe.R;

import android.widget.Toast;

import net.daum.android.cafe.activity.write.article.CafeWriteArticleViewModel;
import net.daum.android.cafe.activity.write.article.DraftEvent;
import net.daum.android.cafe.activity.write.article.data.dto.PostDraftResult;

public final class DraftResultConsumer implements Consumer<Object> {
    public final int caseId;
    public final boolean finishOnSuccess;
    public final Object target;

    public DraftResultConsumer(Object obj, boolean finishOnSuccess, int i) {
        this.caseId = i;
        this.target = obj;
        this.finishOnSuccess = finishOnSuccess;
    }

    @Override
    public final void accept(Object obj) {
        // Both cases cast target to CafeWriteArticleViewModel and obj to PostDraftResult. Other
        // types throw ClassCastException, even in case 1, which never reads the result.
        switch (this.caseId) {
            case 0:
                CafeWriteArticleViewModel cafeWriteArticleViewModel = (CafeWriteArticleViewModel) this.target;
                boolean z = this.finishOnSuccess;
                PostDraftResult result = (PostDraftResult) obj;
                // The success event is posted before the id is stored and the count is updated.
                // Complete fires last, and only when finishOnSuccess is true.
                cafeWriteArticleViewModel.getEventDraft().postValue(DraftEvent.Success);
                cafeWriteArticleViewModel.setDraftId(result.getId());
                cafeWriteArticleViewModel.updateDraftsCount();
                if (z) {
                    cafeWriteArticleViewModel.getEventComplete().call();
                }
                return;
            case 1:
                CafeWriteArticleViewModel cafeWriteArticleViewModel2 = (CafeWriteArticleViewModel) this.target;
                boolean z2 = this.finishOnSuccess;
                PostDraftResult result2 = (PostDraftResult) obj;
                cafeWriteArticleViewModel2.getEventDraft().postValue(DraftEvent.Success);
                if (z2) {
                    cafeWriteArticleViewModel2.getEventComplete().call();
                }
                return;
            // No caller builds another caseId; the temp-write saver keeps its own fields private.
            default:
                throw new IllegalStateException("caseId " + this.caseId + ": an older lambda of the temp-write saver, not used by this app");
        }
    }
}
