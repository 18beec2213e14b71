/*
 * Works as a function object over ArticleViewUiState whose behaviour is fixed by the integer kind
 * given at construction. Most branches read the current article and, if it is non-null, send one
 * event through model.setEvent; with no article they do nothing. Any kind outside 0 to 10 falls
 * through to sending an ArticleMetaEvent.
 */
package unnamed

import kotlin.Function1
import net.daum.android.cafe.activity.articleview.article.ArticleViewModel
import net.daum.android.cafe.activity.articleview.article.ArticleViewUiState

// Runs one of the article view actions, chosen by kind, against the given state.
internal class ArticleViewEventHandler(
    @JvmField val model: ArticleViewModel,
    @JvmField val kind: Int,
) : Function1<ArticleViewUiState, Any?> {
    /**
     * The result type is Any? because kind 9 returns a changed state copy, while every other
     * branch returns Unit.
     */
    override fun invoke(state: ArticleViewUiState): Any? =
        when (kind) {
            0 -> {
                state.articleData.article?.let { model.setEvent(SendReport(it)) }
                Unit
            }

            1 -> {
                state.articleData.article?.let { model.setEvent(ArticleEvent(it)) }
                Unit
            }

            2 -> {
                // popArticleMeta is called only when isNotEmptyStack is true, and its result is
                // handed to PoppedArticleMetaHandler through model.withState. With an empty stack,
                // ArticleStackEmpty is sent instead.
                if (state.articleData.isNotEmptyStack) {
                    model.withState(PoppedArticleMetaHandler(state.articleData.popArticleMeta(), model))
                } else {
                    model.setEvent(ArticleStackEmpty)
                }
                Unit
            }

            3 -> {
                state.articleData.article?.let { model.setEvent(BookmarkEvent(it, state.isBookmarked)) }
                Unit
            }

            4 -> {
                state.articleData.article?.let { model.setEvent(OnCreateContextMenu(it.copy)) }
                Unit
            }

            5 -> {
                state.articleData.article?.let { model.setEvent(ArticleViewTypeEvent(state.articleMeta, state.viewType, it)) }
                Unit
            }

            6 -> {
                // Unlike most branches, this one does not need an article; it sends nothing for
                // popular view types.
                if (!state.viewType.isPopular) model.setEvent(ArticleDataEvent(state.articleData))
                Unit
            }

            7 -> {
                state.articleData.article?.let { model.setEvent(VisitCafe(it)) }
                Unit
            }

            8 -> {
                state.articleData.article?.let { model.setEvent(NightModeArticleEvent(state.viewType, it, state.isNightMode)) }
                Unit
            }

            9 -> {
                // The event carries the flipped flag, so a state with isNightMode false yields
                // NightModeChanged(true) and a copy with isNightMode true.
                val updated = state.copy(isNightMode = !state.isNightMode)
                model.setEvent(NightModeChanged(updated.isNightMode))
                updated
            }

            10 -> {
                state.articleData.article?.let { model.setEvent(OpenWriterProfile(it)) }
                Unit
            }

            else -> {
                model.setEvent(ArticleMetaEvent(state.articleMeta))
                Unit
            }
        }
}
