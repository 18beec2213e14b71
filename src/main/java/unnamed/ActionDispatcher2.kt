/*
 * Wraps a deferred call as a zero-argument function. The constructor stores an integer kind and
 * two untyped arguments, and invoke later picks a branch by that kind, casts both arguments to the
 * types that branch expects, and runs the matching action. Several branches pass a home-screen
 * item from arg2, or one of its properties, to a one-argument callback in arg1. Others store a
 * composition local's current value into a shared reference, or report a deleted article to a
 * listener. The instance holds no state beyond its three constructor values.
 */
package unnamed





import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import kotlin.Function1
import kotlin.jvm.internal.Ref
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.v5.presentation.model.home.HomeBanner
import net.daum.android.cafe.v5.presentation.model.home.HomeCategoryPopularArticleItem
import net.daum.android.cafe.v5.presentation.model.home.HomeNoticeItem
import net.daum.android.cafe.v5.presentation.model.home.HomeQuickIconsItem
import net.daum.android.cafe.v5.presentation.model.home.HomeRecommendCafeItem
import net.daum.android.cafe.v5.presentation.model.home.HomeRecommendFanCafeItem

/**
 * actionId에 따라 두 인자로 해당 동작을 실행합니다.
 */
class ActionDispatcher2(@JvmField val actionId: Int, @JvmField val arg1: Any?, @JvmField val arg2: Any?): Function0<Any?> {
  /**
   * If an argument does not match the type its branch expects, the cast throws ClassCastException
   * before the action runs. Function1 type arguments are erased, so for those casts only the
   * Function1 type itself is checked.
   */
  override fun invoke(): Any? {
    // Any id not matched by a branch, including negative values and values above 28, falls to the
    // else branch. That branch treats arg1 as a star-article callback and arg2 as the article.
    return when(actionId) {
      0 -> throw IllegalStateException("kind 0: needs kandinsky's CropBoxKt.handleTouchLinePoint, which the kandinsky stand-in lacks")
      1 -> throw IllegalStateException("kind 1: needs kandinsky's CropBoxKt.handleTouchCirclePoint, which the kandinsky stand-in lacks")
      2 -> throw IllegalStateException("kind 2: needs LoginStateHolder and LoginRedirectUri, which the sources lack")
      3 -> throw IllegalStateException("kind 3: needs kandinsky's DecorationBoxKt.handleDecorationState, which the kandinsky stand-in lacks")
      4 -> throw IllegalStateException("kind 4: needs Compose material3's obfuscated internal sheet state (ebj, l0b)")
      5 -> throw IllegalStateException("kind 5: needs Compose foundation's internal context menu classes (ContextMenuItem, MenuItemScope)")
      6 -> throw IllegalStateException("kind 6: needs haze's internal HazeState2 and BoundsProvider, which the haze stand-in lacks")
      7 -> throw IllegalStateException("kind 7: needs an ArticleDeleteListener with onDeleteArticleSuccess(fldid), which the sources lack")
      8 -> {
        // Here arg1 is the listener and arg2 the deleted article. Whatever onDeleteSuccess returns
        // becomes the result of invoke.
        val deleteSuccessCallback = arg1 as ArticleDeleteListener
        val article = arg2 as Article
        deleteSuccessCallback.onDeleteSuccess(article)
      }
      9 -> throw IllegalStateException("kind 9: needs navigation-compose's obfuscated internal dialog navigator")
      10 -> throw IllegalStateException("kind 10: needs kandinsky's EditTabBarKt.handleEditState, which the kandinsky stand-in lacks")
      11 -> throw IllegalStateException("kind 11: needs kotlinx-serialization's internal EnumSerializer members")

      // Reads the pinnable container visible to the node in arg2 and writes it into the shared
      // ObjectRef in arg1, so the caller reads it after invoke returns. The stored value may be
      // null when no container is provided.
      12 -> {
        (arg1 as Ref.ObjectRef<Any?>).element = (arg2 as CompositionLocalConsumerModifierNode).currentValueOf(LocalPinnableContainer)
        // Unit is returned explicitly because the when is used as the return expression.
        Unit
      }
      13 -> throw IllegalStateException("kind 13: needs Compose ui's internal fetchFocusProperties")
      // Kinds 12 and 14 run identical code.
      14 -> {
        (arg1 as Ref.ObjectRef<Any?>).element = (arg2 as CompositionLocalConsumerModifierNode).currentValueOf(LocalPinnableContainer)
        Unit
      }
      15 -> throw IllegalStateException("kind 15: needs the Compose runtime's obfuscated internal movable-content members")
      16 -> throw IllegalStateException("kind 16: needs keditor's GrammarCheckActivity, which the keditor stand-in lacks")
      17 -> throw IllegalStateException("kind 17: needs keditor's GrammarCheckActivity, which the keditor stand-in lacks")
      18 -> throw IllegalStateException("kind 18: needs Compose ui's obfuscated internal pointer-input members")

      // The Unit returned by the callback becomes the result of invoke.
      19 -> (arg1 as Function1<HomeBanner, Unit>).invoke(arg2 as HomeBanner)
      20 -> {
        val state = arg1 as CafeStateHolder<*>
        val callback = arg2 as Function1<Any?, Unit>
        // The callback fires only after the holder has left ViewState.Initial. Then data is cast
        // to CategoryAndArticles, and only its category, not the whole item, is passed on.
        if (state.loadState != ViewState.Initial) {
            callback.invoke((state.data as HomeCategoryPopularArticleItem.CategoryAndArticles).category)
        }
        Unit
      }
      21 -> (arg1 as Function1<HomeCategoryPopularArticleItem.Article, Unit>).invoke(arg2 as HomeCategoryPopularArticleItem.Article)
      22 -> throw IllegalStateException("kind 22: needs BestPost, which the sources lack")
      // Passes the item's notice property rather than the HomeNoticeItem itself.
      23 -> (arg1 as Function1<Any?, Unit>).invoke((arg2 as HomeNoticeItem).notice)
      24 -> (arg1 as Function1<HomeQuickIconsItem.QuickIcon, Unit>).invoke(arg2 as HomeQuickIconsItem.QuickIcon)
      25 -> (arg1 as Function1<HomeRecommendCafeItem.CafeArticle, Unit>).invoke(arg2 as HomeRecommendCafeItem.CafeArticle)
      26 -> (arg1 as Function1<HomeRecommendCafeItem.Cafe, Unit>).invoke(arg2 as HomeRecommendCafeItem.Cafe)
      27 -> (arg1 as Function1<HomeRecommendFanCafeItem.FandomCafe, Unit>).invoke(arg2 as HomeRecommendFanCafeItem.FandomCafe)
      // Passes the fanCafe property rather than the RecommendFanCafe item itself.
      28 -> (arg1 as Function1<Any?, Unit>).invoke((arg2 as HomeRecommendFanCafeItem.RecommendFanCafe).fanCafe)
      else -> (arg1 as Function1<HomeRecommendFanCafeItem.StarArticle, Unit>).invoke(arg2 as HomeRecommendFanCafeItem.StarArticle)
    }
  }
}
