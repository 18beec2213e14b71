/*
 * Routes the results of cafe, board and suggested-keyword requests to the presenter's handler,
 * with one consumer per result kind chosen by type. Cafe and board outcomes, whether success or
 * failure, also hide the fragment's progress dialog. Keyword outcomes leave the dialog alone. A
 * null handler or fragment skips only that step.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import android.app.Dialog;

import net.daum.android.cafe.model.Boards;
import net.daum.android.cafe.model.Cafes;
import net.daum.android.cafe.model.SuggestedKeywords;

public final class CafeResultConsumer implements Consumer<Object> {
    /**
     * Selects the branch in accept: 0 is keyword failure, 1 is cafes, 2 is cafes failure, 3 is
     * boards and 4 is board-list failure. Any other value is keyword success.
     */
    public final int type;
    public final CafeResultPresenter presenter;

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                // The handler's failure callbacks take an Exception, so the delivered Throwable is
                // cast and must be one.
                Throwable it = (Throwable) obj;
                BoardCafeResultHandler boardCafeResultHandler = this.presenter.handler;
                if (boardCafeResultHandler != null) {
                    boardCafeResultHandler.onSuggestKeywordsFail((Exception) it);
                    return;
                }
                return;
            case 1:
                Cafes cafes = (Cafes) obj;
                BoardCafeResultHandler boardCafeResultHandler2 = this.presenter.handler;
                if (boardCafeResultHandler2 != null) {
                    boardCafeResultHandler2.getCafesSuccess(cafes);
                }
                // The handler is called before the dialog is hidden, and the dialog is still
                // hidden when the handler is null.
                ListFragmentController listFragmentController = this.presenter.fragment;
                if (listFragmentController != null) {
                    // A null dialog from getProgress is skipped rather than hidden.
                    Dialog progress = listFragmentController.getProgress();
                    if (progress != null) {
                        progress.hide();
                    }
                    return;
                }
                return;
            case 2:
                Throwable it2 = (Throwable) obj;
                BoardCafeResultHandler boardCafeResultHandler3 = this.presenter.handler;
                if (boardCafeResultHandler3 != null) {
                    boardCafeResultHandler3.onCafesFail((Exception) it2);
                }
                ListFragmentController listFragmentController2 = this.presenter.fragment;
                if (listFragmentController2 != null) {
                    Dialog progress2 = listFragmentController2.getProgress();
                    if (progress2 != null) {
                        progress2.hide();
                    }
                    return;
                }
                return;
            case 3:
                Boards boards = (Boards) obj;
                BoardCafeResultHandler boardCafeResultHandler4 = this.presenter.handler;
                if (boardCafeResultHandler4 != null) {
                    boardCafeResultHandler4.getBoardSuccess(boards);
                }
                ListFragmentController listFragmentController3 = this.presenter.fragment;
                if (listFragmentController3 != null) {
                    Dialog progress3 = listFragmentController3.getProgress();
                    if (progress3 != null) {
                        progress3.hide();
                    }
                    return;
                }
                return;
            case 4:
                Throwable it3 = (Throwable) obj;
                BoardCafeResultHandler boardCafeResultHandler5 = this.presenter.handler;
                if (boardCafeResultHandler5 != null) {
                    boardCafeResultHandler5.onBoardListFail((Exception) it3);
                }
                ListFragmentController listFragmentController4 = this.presenter.fragment;
                if (listFragmentController4 != null) {
                    Dialog progress4 = listFragmentController4.getProgress();
                    if (progress4 != null) {
                        progress4.hide();
                    }
                    return;
                }
                return;
            // Any type outside 0 to 4 lands here, so the object must be SuggestedKeywords. For
            // example, type 5 delivers keywords and never touches the progress dialog.
            default:
                SuggestedKeywords suggestedKeywords = (SuggestedKeywords) obj;
                BoardCafeResultHandler boardCafeResultHandler6 = this.presenter.handler;
                if (boardCafeResultHandler6 != null) {
                    boardCafeResultHandler6.getSuggestKeywordsSuccess(suggestedKeywords);
                    return;
                }
                return;
        }
    }

    /**
     * The presenter comes first and the branch selector second.
     */
    public CafeResultConsumer(CafeResultPresenter cafeResultPresenter, int i10) {
        this.type = i10;
        this.presenter = cafeResultPresenter;
    }
}
