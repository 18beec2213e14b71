package unnamed

import android.view.View
import net.daum.android.cafe.R
import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.activity.cafe.articlelist.ArticleListFragment
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.widget.popup.MemoArticleListBottomSheetMenu

/**
 * Long press on a memo row of a board list: the memo bottom sheet offers editing (the author's own
 * memo) and deleting.
 */
class ArticleLongPressListener(private val fragment: ArticleListFragment) : ItemStateCallbacks {
    override fun onLongClick(view: View, article: Article) {
        val menu = MemoArticleListBottomSheetMenu.newInstance().setArticle(article)
        menu.setListener { item ->
            menu.dismiss()
            when (item.id) {
                R.id.popup_menu_article_button_edit -> edit(article)
                R.id.popup_menu_article_button_delete -> confirmDelete(article)
            }
        }
        menu.show(fragment.parentFragmentManager, MemoArticleListBottomSheetMenu::class.java.name)
    }

    // The memo board's write screen in edit mode, no folder id (as ArticleEditLauncher opens it).
    private fun edit(article: Article) {
        val activity = fragment.activity ?: return
        WriteArticleUtils.startWriteMemoActivity(
            activity,
            fragment.articleListViewModel.grpCode,
            null,
            article,
            RequestCode.WRITE_ACTIVITY_EDIT.code,
        )
    }

    // ArticleDeleteExecutor asks for confirmation, deletes on the server and then the row goes.
    private fun confirmDelete(article: Article) {
        val activity = fragment.activity ?: return
        ArticleDeleteExecutor().deleteArticle(activity, article) { ArticleRemoveListener(fragment).onRemove(it) }
    }
}
