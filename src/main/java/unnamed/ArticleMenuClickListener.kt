package unnamed

import net.daum.android.cafe.activity.articleview.article.common.entity.ArticleBottomSheetMenuType

/**
 * Receives the menu type tapped in the article bottom sheet.
 */
fun interface ArticleMenuClickListener {
    fun onClickMenu(type: ArticleBottomSheetMenuType)
}
