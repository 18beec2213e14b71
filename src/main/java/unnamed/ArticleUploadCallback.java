/*
 * Reacts to the result of an article upload run by an ArticleUploadManager, using its context,
 * listener, progress dialog, temporary-article id and uploadState. Accepted articles, including
 * the spam auto-move case, get their temporary copy deleted in the background; other outcomes show
 * a message and mostly reset uploadState to 0.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.Context;
import android.widget.Toast;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;
import net.daum.android.cafe.activity.webbrowser.WebBrowserType;
import net.daum.android.cafe.db.DbAdapter;
import net.daum.android.cafe.db.TmpWriteProvider;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.exception.NestedCafeException;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.ToastUtil;

public final class ArticleUploadCallback {

    public final ArticleUploadManager uploadManager;

    public ArticleUploadCallback(ArticleUploadManager articleUploadManager) {
        this.uploadManager = articleUploadManager;
    }

    /**
     * Checks run in order: write restriction, spam auto-move, network error, then any other
     * NestedCafeException; an exception of any other type shows nothing and only resets
     * uploadState.
     */
    public final void onFailed(Exception exc) {
        ArticleUploadManager articleUploadManager = this.uploadManager;
        Context context = articleUploadManager.context;
        ExceptionCode exceptionCode = ExceptionCode.getExceptionCode(exc);
        ExceptionCode exceptionCode2 = ExceptionCode.MSLEEP_CAFE_WRITE_RESTRICTION;
        // This branch returns before the reset, so uploadState keeps its value.
        if (exceptionCode2.equals(exceptionCode)) {
            Toast.makeText(context, R.string.MSLEEP_CAFE_WRITE_RESTRICTION, Toast.LENGTH_SHORT).show();
            return;
        } else if (ExceptionCode.MSPAMWORD_ARTICLE_AUTO_MOVE_OK.equals(exceptionCode)) {
            // Requires exc to be a NestedCafeException, since it is cast to read the server
            // message.
            String internalResultMessage = ((NestedCafeException) exc).getInternalResultMessage();
            // The article was posted (and moved), so its temporary copy goes in the background;
            // then the spam message is passed to the view.
            deleteTempArticle(articleUploadManager);
            articleUploadManager.listener.failedWriteWithSpam(internalResultMessage);
            return;
        } else if (ExceptionCode.MCAFE_INTERNAL_NETWORK_ERROR.equals(exceptionCode)) {
            Toast.makeText(context, context.getResources().getString(R.string.error_toast_bad_network), Toast.LENGTH_SHORT).show();
        } else if (exc instanceof NestedCafeException) {
            NestedCafeException nestedCafeException = (NestedCafeException) exc;
            // Code "20056" with a redirect that passes the URL check opens that URL in
            // WebBrowserActivity and returns without the reset; without a valid URL it toasts like
            // other server errors.
            if ("20056".equals(nestedCafeException.getInternalResultCode()) && CafeTextUtils.isUrlPattern(nestedCafeException.getInternalRedirectUrl())) {
                String internalRedirectUrl = nestedCafeException.getInternalRedirectUrl();
                new WebBrowserActivity.Builder(context).type(WebBrowserType.Default).url(internalRedirectUrl).start();
                return;
            }
            Toast.makeText(context, nestedCafeException.getInternalResultMessage(), Toast.LENGTH_SHORT).show();
        }
        articleUploadManager.uploadState = 0;
    }

    /**
     * Only dismisses the dialog when one exists, so it can follow either outcome.
     */
    public final void onFinish() {
        CafeProgressDialog cafeProgressDialog = this.uploadManager.progressDialog;
        if (cafeProgressDialog != null) {
            cafeProgressDialog.dismiss();
        }
    }

    public void onSuccess(Article article) {
        ArticleUploadManager articleUploadManager = this.uploadManager;
        Context context = articleUploadManager.context;
        if (article.isResultOk()) {
            // A successful result removes the temporary copy in the background, then toasts and
            // finishes the write screen.
            deleteTempArticle(articleUploadManager);
            ToastUtil.showToast(context, R.string.WriteFragment_toast_success);
            articleUploadManager.listener.finishWriteActivityWithSuccess(article);
        } else {
            // An empty result message shows no toast, but uploadState is still reset.
            if (!CafeTextUtils.isEmpty(article.getResultMessage())) {
                Toast.makeText(context, article.getResultMessage(), Toast.LENGTH_SHORT).show();
            }
            articleUploadManager.uploadState = 0;
        }
    }

    /**
     * The article went out, so its temporary copy (if it was written from one) is removed from the
     * database on the io scheduler without waiting for it.
     */
    private static void deleteTempArticle(ArticleUploadManager articleUploadManager) {
        // The id is copied into a local, so the background action deletes the row known now even
        // if the field changes later.
        int tempArticleId = articleUploadManager.tempArticleId;
        // A negative id means there is no temporary copy, so nothing is scheduled.
        if (tempArticleId < 0) {
            return;
        }
        Completable.fromAction(() -> {
            DbAdapter db = new DbAdapter();
            try {
                db.open();
                TmpWriteProvider.delete(db.getDatabase(), tempArticleId);
            } finally {
                // Closing in finally releases the database even if the delete fails; the empty
                // error handler then swallows that failure.
                db.close();
            }
        }).subscribeOn(Schedulers.io()).subscribe(() -> { }, error -> { });
    }
}
