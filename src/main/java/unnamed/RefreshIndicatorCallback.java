/*
 * One Function1 class serving several comment-search callbacks, selected by caseId. Cases 0 and 3
 * pass a Throwable to the presenter's handleError. The other cases toggle the view's refresh
 * indicator and keep the presenter's isRefreshing flag in step with it. Every case returns
 * Unit.INSTANCE. The argument is cast to the type its case expects, so a mismatched object throws
 * ClassCastException.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.CommentsSearchResult;

public final class RefreshIndicatorCallback implements Function1 {
    public final int caseId;
    public final CommentSearchPresenter presenter;

    public RefreshIndicatorCallback(CommentSearchPresenter commentSearchPresenter, int i) {
        this.caseId = i;
        this.presenter = commentSearchPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        CommentSearchPresenter commentSearchPresenter = this.presenter;
        // Cases 0 and 3 take a Throwable for handleError; 1 and 5 take a Disposable and show the
        // indicator. Cases 2 (CommentsSearchResult), 6 (Comments), 4 and default (Throwable) hide
        // the indicator.
        switch (i) {
            case 0:
                Throwable th = (Throwable) obj;
                // getClass throws NullPointerException on a null Throwable before handleError is
                // reached.
                th.getClass();
                // The flag passed to handleError is the only difference between case 0 (true) and
                // case 3 (false).
                commentSearchPresenter.handleError(th, true);
                return Unit.INSTANCE;
            case 1:
                Disposable disposable = (Disposable) obj;
                ((CommentSearchCallback) commentSearchPresenter.view).showOrHideRefreshIndicator(true);
                commentSearchPresenter.isRefreshing = true;
                return Unit.INSTANCE;
            case 2:
                CommentsSearchResult commentsSearchResult = (CommentsSearchResult) obj;
                ((CommentSearchCallback) commentSearchPresenter.view).showOrHideRefreshIndicator(false);
                commentSearchPresenter.isRefreshing = false;
                return Unit.INSTANCE;
            case 3:
                Throwable th2 = (Throwable) obj;
                th2.getClass();
                commentSearchPresenter.handleError(th2, false);
                return Unit.INSTANCE;
            case 4:
                Throwable th3 = (Throwable) obj;
                ((CommentSearchCallback) commentSearchPresenter.view).showOrHideRefreshIndicator(false);
                commentSearchPresenter.isRefreshing = false;
                return Unit.INSTANCE;
            case 5:
                Disposable disposable2 = (Disposable) obj;
                ((CommentSearchCallback) commentSearchPresenter.view).showOrHideRefreshIndicator(true);
                commentSearchPresenter.isRefreshing = true;
                return Unit.INSTANCE;
            case 6:
                Comments comments = (Comments) obj;
                ((CommentSearchCallback) commentSearchPresenter.view).showOrHideRefreshIndicator(false);
                commentSearchPresenter.isRefreshing = false;
                return Unit.INSTANCE;
            // Any caseId other than 0 to 6, including negatives, lands here and is handled like
            // case 4.
            default:
                Throwable th4 = (Throwable) obj;
                ((CommentSearchCallback) commentSearchPresenter.view).showOrHideRefreshIndicator(false);
                commentSearchPresenter.isRefreshing = false;
                return Unit.INSTANCE;
        }
    }
}
