/*
 * Shows a delete-confirmation dialog for an article and, once confirmed, deletes it on the server.
 * Both public entry points, deleteArticle and doAction, build a different success callback and
 * pass it to confirmAndDelete. That method first checks permission: an own article or the admin
 * flag passes, and otherwise MemberPermissionChecker decides. If permission is denied, a toast is
 * shown and no dialog opens. The RetrofitManager and the page API are created once per executor
 * and are used for every deletion.
 */
package unnamed;

import net.daum.android.cafe.widget.CafeDialog;

import net.daum.android.cafe.R;

import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.util.ToastUtil;

public final class ArticleDeleteExecutor extends ArticleActionBase {
    public static final int $stable = ArticleActionBase.$stable;
    public final RetrofitManager retrofitManager = new RetrofitManager();
    public final BookmarkAndArticleApi articleApi = CafeApiProvider.INSTANCE.getPageApi();

    public final void confirmAndDelete(androidx.fragment.app.FragmentActivity activity, Article article, Runnable onDeleted) {
        // Either flag is enough to skip the member lookup, so MemberPermissionChecker is consulted
        // only for someone else's article when the admin flag is off.
        boolean hasDeletePerm = article.isMine() || article.isAdmin();
        if (!hasDeletePerm) {
            MemberPermissionChecker permissionChecker = MemberPermissionChecker.INSTANCE;
            Member member = article.getMember();
            // Calling getClass makes a null member fail here with a NullPointerException before
            // the permission check runs.
            member.getClass();
            if (!permissionChecker.hasDeletePerm(member)) {
                ToastUtil.showToast(activity, R.string.alert_no_perm);
                return;
            }
        }
        new CafeDialog.Builder(activity).setTitle(R.string.DeleteArticleExecutor_dialog_title).setPositiveButton(R.string.delete, (dialog, which) -> {
            // The dialog is closed before the request starts, so it does not stay open while the
            // network call is in flight.
            dialog.dismiss();
            // The article is deleted on the server; onDeleted runs once that succeeded, and a
            // failure shows the common error dialog.
            this.retrofitManager.subscribe(
                    this.articleApi.deleteArticle(article.getGrpcode(), article.getFldid(), article.getDataidToString()),
                    result -> {
                        // The success toast is shown before the caller's callback runs.
                        ToastUtil.showToast(activity, R.string.DeleteArticleExecutor_toast_delete_success);
                        onDeleted.run();
                    },
                    error -> this.retrofitManager.onCommonFail(activity, ExceptionCode.getExceptionCode(error)));
        }).setNegativeButton(R.string.cancel, new CancelButtonAction(10)).show();
    }

    public final void deleteArticle(androidx.fragment.app.FragmentActivity activity, Article article, ArticleDeleteListener onDeleted) {
        // These getClass calls make a null activity, article or listener throw a
        // NullPointerException right away instead of when the dialog is confirmed.
        activity.getClass();
        article.getClass();
        onDeleted.getClass();
        // The listener receives the same Article instance that was deleted.
        confirmAndDelete(activity, article, () -> onDeleted.onDeleteSuccess(article));
    }

    /**
     * A null article returns silently and shows no dialog, while a null listener still lets the
     * deletion go ahead.
     */
    @Override
    public void doAction(androidx.fragment.app.FragmentActivity activity, Article article, BlockListener onDeleted) {
        activity.getClass();
        if (article == null) {
            return;
        }
        confirmAndDelete(activity, article, () -> {
            // The screen leaves the deleted article and refreshes its board.
            if (onDeleted != null) {
                onDeleted.onDeleteArticleSuccess(article.getFldid());
            }
        });
    }
}
