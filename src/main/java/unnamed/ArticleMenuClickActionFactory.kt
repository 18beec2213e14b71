package unnamed

import net.daum.android.cafe.activity.articleview.article.common.entity.ArticleBottomSheetMenuType

/**
 * The action of each entry of the article's "more" sheet (ArticleBottomSheetFragment); a new
 * action is made for every tap.
 */
object ArticleMenuClickActionFactory {
    @JvmStatic
    fun newInstance(type: ArticleBottomSheetMenuType): ArticleActionBase = when (type) {
        ArticleBottomSheetMenuType.VIEW_MODE -> ArticleViewModeUpdater()
        ArticleBottomSheetMenuType.PC_VIEW -> ArticleBrowserAction()
        ArticleBottomSheetMenuType.EXTERNAL_BROWSER -> ExternalBrowserAction()
        ArticleBottomSheetMenuType.BLOCK -> ArticleStateHolder()
        // The service's report page for the article.
        ArticleBottomSheetMenuType.REPORT_ARTICLE -> ArticleReportAction()
        // The cafe's own report page, once the article is found still to exist.
        ArticleBottomSheetMenuType.TIP_OFF -> ArticleReportAction2()
        ArticleBottomSheetMenuType.MOVE -> ArticleMoveAction()
        ArticleBottomSheetMenuType.REPLY -> ReplyArticleAction()
        ArticleBottomSheetMenuType.EDIT -> ArticleEditLauncher()
        ArticleBottomSheetMenuType.SPAM -> ArticleSpamReporter()
        ArticleBottomSheetMenuType.DELETE -> ArticleDeleteExecutor()
    }
}
