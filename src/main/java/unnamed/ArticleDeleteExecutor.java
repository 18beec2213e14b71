package unnamed;

import net.daum.android.cafe.widget.CafeDialog;

import net.daum.android.cafe.R;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.util.ToastUtil;

public final class ArticleDeleteExecutor extends ArticleActionBase {
    public static final int $stable = ArticleActionBase.$stable;

    public final void confirmAndDelete(androidx.fragment.app.FragmentActivity activity, Article article, vt6 onDeleted) {
        boolean hasDeletePerm = article.isMine() || article.isAdmin();
        if (!hasDeletePerm) {
            MemberPermissionChecker permissionChecker = MemberPermissionChecker.INSTANCE;
            Member member = article.getMember();
            member.getClass();
            if (!permissionChecker.hasDeletePerm(member)) {
                ToastUtil.showToast(activity, R.string.alert_no_perm);
                return;
            }
        }
        new CafeDialog.Builder(activity).setTitle(R.string.DeleteArticleExecutor_dialog_title).setPositiveButton(R.string.delete, new OverwriteConfirmLambda(this, activity, article, onDeleted)).setNegativeButton(R.string.cancel, new CancelButtonAction(10)).show();
    }

    public final void deleteArticle(androidx.fragment.app.FragmentActivity activity, Article article, ArticleDeleteListener onDeleted) {
        activity.getClass();
        article.getClass();
        onDeleted.getClass();
        confirmAndDelete(activity, article, new ArticleActionCallback(8, onDeleted, article));
    }

    @Override
    public void doAction(androidx.fragment.app.FragmentActivity activity, Article article, BlockListener onDeleted) {
        activity.getClass();
        if (article == null) {
            return;
        }
        confirmAndDelete(activity, article, new ArticleActionCallback(7, onDeleted, article));
    }
}
