/*
 * Handles the result of a bookmark request as a reactive subscriber, updating the bookmark
 * controller, the optional progress view and a toast. onNext casts the item to RequestResult and
 * sets the bookmark state from it. It then stops progress, shows an add or release toast and asks
 * the owner to reload its bookmark list. onError restores the bookmark status and shows a
 * release-failure toast. onComplete disposes the subscription.
 */
package unnamed;

import net.daum.android.cafe.R;

import androidx.fragment.app.FragmentActivity;

import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.widget.cafelayout.ProgressableView;
import net.daum.android.cafe.util.ToastUtil;

import io.reactivex.subscribers.DisposableSubscriber;

public final class BookmarkSubscriber extends DisposableSubscriber {
    public final BlockListener bookmarkController;
    public final ProgressableView progressView;
    public final FragmentActivity activity;
    public final BookmarkOwner owner;

    @Override
    public void onNext(Object obj) {
        onNext((RequestResult) obj);
    }

    public BookmarkSubscriber(BookmarkOwner bookmarkOwner, BlockListener blockListener, FragmentActivity fragmentActivity, ProgressableView progressableView) {
        this.bookmarkController = blockListener;
        this.progressView = progressableView;
        this.activity = fragmentActivity;
        this.owner = bookmarkOwner;
    }

    @Override
    public void onComplete() {
        if (isDisposed()) {
            return;
        }
        // Disposing on completion releases the subscription, and the isDisposed check keeps it
        // from being disposed twice.
        dispose();
    }

    @Override
    public void onError(Throwable th) {
        th.getClass();
        // The failure toast speaks of a failed release, so the status is set back to true before
        // the user is told.
        this.bookmarkController.setBookmarkArticleStatus(true);
        ProgressableView progressableView = this.progressView;
        // progressView may be null, so both callbacks check it before stopping progress.
        if (progressableView != null) {
            progressableView.setProgressing(false);
        }
        ToastUtil.showToast(this.activity, R.string.ArticleBookmark_toast_release_fail);
    }

    public void onNext(RequestResult requestResult) {
        requestResult.getClass();
        boolean isResultOk = requestResult.isResultOk();
        // The flag is the inverse of the result. Example: isResultOk true passes false here and
        // shows the released toast, while false passes true and shows the add toast. The -1 is
        // passed as given.
        this.bookmarkController.setBookmarkExistAfterAddBookmark(-1, !isResultOk);
        ProgressableView progressableView = this.progressView;
        if (progressableView != null) {
            progressableView.setProgressing(false);
        }
        ToastUtil.showToast(this.activity, !isResultOk ? R.string.ArticleBookmark_toast_add : R.string.ArticleBookmark_toast_released);
        // The list reload runs after every result, ok or not.
        BookmarkOwner._access$requestBookmarkListReload(this.owner);
    }
}
