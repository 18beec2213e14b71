package net.daum.android.cafe.activity.articleview.article.common.menu.more

import androidx.fragment.app.FragmentActivity

import net.daum.android.cafe.R
import net.daum.android.cafe.activity.articleview.article.common.view.ArticleActionListener
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.util.ModifyPermissionHelper
import net.daum.android.cafe.util.ToastUtils
import net.daum.android.cafe.widget.AlertDialogBuilder

class DeleteArticleExecutor : MoreMenuExecutor() {

    fun confirmDelete(activity: FragmentActivity, article: Article, onSuccess: () -> Unit) {
        // Owners, admins or holders of delete permission on the member may delete; anyone else
        // gets a toast and no dialog.
        if (!article.isMine && !article.isAdmin && !ModifyPermissionHelper.hasDeletePerm(article.member)) {
            ToastUtils.showToast(activity, R.string.alert_no_perm)
            return
        }

        AlertDialogBuilder(activity)
            .setTitle(R.string.DeleteArticleExecutor_dialog_title)
            .setPositiveButton(R.string.delete) { _, _ -> onSuccess() }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    fun deleteArticle(activity: FragmentActivity, article: Article, deleteSuccessListener: DeleteSuccessListener) {
        confirmDelete(activity, article) {
            deleteSuccessListener.onDeleteSuccess(article)
        }
    }

    override fun doAction(activity: FragmentActivity, article: Article?, listener: ArticleActionListener?) {
        // A null article does nothing, and no dialog is shown.
        article?.let {
            confirmDelete(activity, article) {
                listener?.onDeleteArticleSuccess(it.board.fldid)
            }
        }
    }
}
