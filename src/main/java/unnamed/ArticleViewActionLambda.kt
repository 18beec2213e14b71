/*
 * Runs one of four ArticleViewFragment actions chosen by kind: attach a picked image to the
 * comment form, dispatch article menu events, build the article view model from fragment
 * arguments, or load the article. Each branch casts p1 to its own type, so a mismatched argument
 * throws ClassCastException.
 */
package unnamed

import net.daum.android.cafe.activity.articleview.article.ArticleViewFragment
import net.daum.android.cafe.activity.articleview.article.ArticleViewModel
import net.daum.android.cafe.model.article.ArticleData
import net.daum.android.cafe.model.article.ArticleMeta
import net.daum.android.cafe.model.article.ArticlePageInfo

// kind selects which of the merged fragment callbacks runs
class ArticleViewActionLambda(private val fragment: ArticleViewFragment, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Only the first image is attached, and an empty list throws IndexOutOfBoundsException
        // before the form is touched.
        0 -> { val images = (p1 as List<String>) ; fragment.getCommentWriteForm().attachImage(images[0]) ; Unit }
        1 -> { val event = (p1 as ArticleMenuEvent) ; when (event) {
                                                  is VisitState ->
                                                      fragment.articleViewModel.visitCafe()
                                                  is ShareButtonEvent ->
                                                      fragment.articleViewModel.showShareDialog()
                                                  is MoreMenuEvent ->
                                                      fragment.articleViewModel.showMoreDialog()
                                              }
                                              // This runs after the dispatch for every event. The
                                              // tab bar gets true only when the event equals
                                              // ToggleMenuEvent.
                                              fragment.mainTabBarController.toggleOrGone((event == ToggleMenuEvent)) ; Unit }
         // Combines the required ARTICLE_META parcelable, the current article view type and the
         // GRPID argument (with a default when absent) into the model the factory creates.
         2 -> { val factory = (p1 as ArticleViewModel.Factory) ; factory.create(ArticleData(ArticlePageInfo(fragment.requireParcelable<ArticleMeta>("ARTICLE_META", ArticleMeta::class.java))), fragment.articleViewType.value, fragment.requireArguments().getString("GRPID", "")) }
        else -> { (p1 as LoadTrigger) ; fragment.articleViewModel.loadArticle() ; Unit }
    }
}
