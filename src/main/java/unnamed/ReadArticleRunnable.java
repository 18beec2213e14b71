/*
 * Removes an article's read record through the host's view model, in two steps chosen by mode.
 * Mode 0 makes a copy of this action with mode 1 and runs it on the IO scheduler. Any other mode
 * deletes on the calling thread.
 */
package unnamed;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Completable;
import io.reactivex.functions.Action;

public final class ReadArticleRunnable implements Action {
    public final int mode;
    public final ReadArticleHost viewModel;
    public final int articleId;

    public ReadArticleRunnable(ReadArticleHost viewModel, int articleId, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.articleId = articleId;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        int articleId = this.articleId;
        ReadArticleHost viewModel = this.viewModel;
        switch (mode) {
            case 0:
                // Returns at once; the deletion runs later on an IO thread, and its outcome is not
                // observed here.
                Completable.fromAction(new ReadArticleRunnable(viewModel, articleId, 1)).subscribeOn(Schedulers.io()).subscribe();
                break;
            default:
                // Runs on the IO thread when this action was scheduled by mode 0.
                ReadArticleHost._access$getViewModel(viewModel).deleteReadArticle(articleId);
        }
    }
}
