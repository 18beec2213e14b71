package net.daum.android.cafe.activity.articleview.article.common.menu.more

import android.app.Activity
import androidx.fragment.app.FragmentActivity

import net.daum.android.cafe.activity.articleview.article.common.view.CafeLayoutEventListener
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.model.Article
import unnamed.ArticleDeleteExecutor

/**
 * The article menu's delete: the permission check, the confirmation and the server delete are
 * ArticleDeleteExecutor's (owners, admins or holders of delete permission on the member; anyone
 * else gets a toast and no dialog).
 */
class DeleteArticleExecutor : MoreMenuExecutor() {

    fun interface OnDeleteSuccessListener {
        fun onDeleteSuccess(article: Article)
    }

    /**
     * With no listener the screen backs out of the deleted article, and a cafe screen refreshes
     * its board.
     */
    fun deleteArticle(activity: Activity, article: Article, deleteSuccessListener: OnDeleteSuccessListener?) {
        ArticleDeleteExecutor().confirmAndDelete(activity as FragmentActivity, article) {
            if (deleteSuccessListener != null) {
                deleteSuccessListener.onDeleteSuccess(article)
            } else {
                activity.onBackPressed()
                (activity as? CafeActivity)?.refreshWhenArticleRemove(article.fldid)
            }
        }
    }

    override fun doAction(activity: Activity, article: Article?, listener: CafeLayoutEventListener?) {
        // A null article does nothing, and no dialog is shown.
        article?.let { deleteArticle(activity, it, null) }
    }
}
