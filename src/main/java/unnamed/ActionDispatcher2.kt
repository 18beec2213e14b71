package unnamed





import kotlin.Function1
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
   * Each id fixes the runtime types of arg1 and arg2, and a mismatched pair throws
   * ClassCastException. Any id above 28, or below 0, runs the StarArticle branch.
   */
  override fun invoke(): Any? {
    return when(actionId) {
      // Nothing in the project constructs kind 0; its body needs kandinsky's internal CropBox functions.
      0 -> throw IllegalStateException("kind 0: kandinsky's own lambda, not used by this app")
      // Nothing in the project constructs kind 1; its body needs kandinsky's internal CropBox functions.
      1 -> throw IllegalStateException("kind 1: kandinsky's own lambda, not used by this app")
      // the login library's older web callback: nothing constructs kind 2 and LoginRedirectUri/LoginStateHolder are in no source.
      2 -> throw IllegalStateException("kind 2: not used by this app")
      // Nothing in the project constructs kind 3; its body needs kandinsky's internal DecorationBox functions.
      3 -> throw IllegalStateException("kind 3: kandinsky's own lambda, not used by this app")
      // Nothing in the project constructs kind 4; its body needs material3's internal sheet state.
      4 -> throw IllegalStateException("kind 4: Compose material3's own lambda, not used by this app")
      // Nothing in the project constructs kind 5; its body needs foundation's internal context menu classes.
      5 -> throw IllegalStateException("kind 5: Compose foundation's own lambda, not used by this app")
      // Nothing in the project constructs kind 6; its body needs haze's internal state.
      6 -> throw IllegalStateException("kind 6: haze's own lambda, not used by this app")
      // an older article-delete lambda: nothing constructs kind 7 and ArticleDeleteListener is in no source.
      7 -> throw IllegalStateException("kind 7: not used by this app")
      // an older article-delete lambda: nothing constructs kind 8 and ArticleDeleteCallback is in no source.
      8 -> throw IllegalStateException("kind 8: not used by this app")
      // Nothing in the project constructs kind 9; its body needs navigation-compose's internal dialog navigator.
      9 -> throw IllegalStateException("kind 9: navigation-compose's own lambda, not used by this app")
      // Nothing in the project constructs kind 10; its body needs kandinsky's internal EditTabBar functions.
      10 -> throw IllegalStateException("kind 10: kandinsky's own lambda, not used by this app")
      // Nothing in the project constructs kind 11; its body needs kotlinx-serialization's internal enum serializer.
      11 -> throw IllegalStateException("kind 11: kotlinx-serialization's own lambda, not used by this app")

      // Nothing in the project constructs kind 12; its body needs Compose UI's internal FocusTargetInteropNode.
      12 -> throw IllegalStateException("kind 12: Compose UI's own lambda, not used by this app")
      // Nothing in the project constructs kind 13; its body needs Compose UI's internal focus properties.
      13 -> throw IllegalStateException("kind 13: Compose UI's own lambda, not used by this app")
      // Nothing in the project constructs kind 14; its body needs foundation's internal FocusableNode.
      14 -> throw IllegalStateException("kind 14: Compose foundation's own lambda, not used by this app")
      // Nothing in the project constructs kind 15; its body needs the Compose runtime's internal movable-content members.
      15 -> throw IllegalStateException("kind 15: Compose runtime's own lambda, not used by this app")
      // Nothing in the project constructs kind 16; its body needs keditor's internal GrammarCheckActivity members.
      16 -> throw IllegalStateException("kind 16: keditor's own lambda, not used by this app")
      // Nothing in the project constructs kind 17; its body needs keditor's internal GrammarCheckActivity members.
      17 -> throw IllegalStateException("kind 17: keditor's own lambda, not used by this app")
      // Nothing in the project constructs kind 18; its body needs Compose UI's internal pointer-input members.
      18 -> throw IllegalStateException("kind 18: Compose UI's own lambda, not used by this app")

      19 -> (arg1 as Function1<HomeBanner, Unit>).invoke(arg2 as HomeBanner)
      20 -> {
        val state = arg1 as CafeStateHolder<*>
        val callback = arg2 as Function1<Any?, Unit>
        if (state.loadState != ViewState.Initial) {
            // This runs only outside Idle, and data must then be a CategoryAndArticles or the cast
            // throws.
            callback.invoke((state.data as HomeCategoryPopularArticleItem.CategoryAndArticles).category)
        }
        Unit
      }
      21 -> (arg1 as Function1<HomeCategoryPopularArticleItem.Article, Unit>).invoke(arg2 as HomeCategoryPopularArticleItem.Article)
      // an older home lambda: nothing constructs kind 22 and BestPost is in no source.
      22 -> throw IllegalStateException("kind 22: not used by this app")
      23 -> (arg1 as Function1<Any?, Unit>).invoke((arg2 as HomeNoticeItem).notice)
      24 -> (arg1 as Function1<HomeQuickIconsItem.QuickIcon, Unit>).invoke(arg2 as HomeQuickIconsItem.QuickIcon)
      25 -> (arg1 as Function1<HomeRecommendCafeItem.CafeArticle, Unit>).invoke(arg2 as HomeRecommendCafeItem.CafeArticle)
      26 -> (arg1 as Function1<HomeRecommendCafeItem.Cafe, Unit>).invoke(arg2 as HomeRecommendCafeItem.Cafe)
      27 -> (arg1 as Function1<HomeRecommendFanCafeItem.FandomCafe, Unit>).invoke(arg2 as HomeRecommendFanCafeItem.FandomCafe)
      28 -> (arg1 as Function1<Any?, Unit>).invoke((arg2 as HomeRecommendFanCafeItem.RecommendFanCafe).fanCafe)
      else -> (arg1 as Function1<HomeRecommendFanCafeItem.StarArticle, Unit>).invoke(arg2 as HomeRecommendFanCafeItem.StarArticle)
    }
  }
}
