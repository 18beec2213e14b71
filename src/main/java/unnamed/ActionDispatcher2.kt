package unnamed

import androidx.compose.foundation.FocusableNode
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.unit.round
import androidx.compose.ui.viewinterop.FocusTargetInteropNode
import androidx.navigation.compose.b

import com.kakao.kandinsky.crop.contract.TouchCirclePoint
import com.kakao.kandinsky.crop.contract.TouchLinePoint
import com.kakao.kandinsky.crop.ui.CropBoxKt
import com.kakao.kandinsky.decoration.DecorationBoxKt
import com.kakao.kandinsky.decoration.DecorationControllerInterface
import com.kakao.kandinsky.textedit.ui.EditState
import com.kakao.kandinsky.textedit.ui.EditTabBarKt
import com.kakao.keditor.plugin.itemspec.grammarcheck.KeditorGrammarError
import com.kakao.keditor.plugin.pluginspec.grammarcheck.GrammarCheckActivity
import com.kakao.keditor.plugin.pluginspec.grammarcheck.GrammarEditBottomView

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.channels.SendChannel

import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.BasicInfoRequestResult
import net.daum.android.cafe.v5.presentation.model.home.HomeBanner
import net.daum.android.cafe.v5.presentation.model.home.HomeCategoryPopularArticleItem
import net.daum.android.cafe.v5.presentation.model.home.HomeNoticeItem
import net.daum.android.cafe.v5.presentation.model.home.HomeQuickIconsItem
import net.daum.android.cafe.v5.presentation.model.home.HomeRecommendCafeItem
import net.daum.android.cafe.v5.presentation.model.home.HomeRecommendFanCafeItem
import net.daum.mf.login.model.DaumLoginState
import net.daum.mf.login.model.DaumLoginWebCallback
import net.daum.mf.login.util.LoginRedirectUri

/**
 * actionId에 따라 두 인자로 해당 동작을 실행합니다.
 */
class ActionDispatcher2(@JvmField val actionId: Int, @JvmField val arg1: Any?, @JvmField val arg2: Any?): Function0<Any> {
  /**
   * Each id fixes the runtime types of arg1 and arg2, and a mismatched pair throws
   * ClassCastException. Any id above 28, or below 0, runs the StarArticle branch.
   */
  override fun invoke(): Any {
    return when(actionId) {
      0 -> CropBoxKt.handleTouchLinePoint(arg1 as TouchLinePoint, arg2 as ybb<TouchLinePoint?>)
      1 -> CropBoxKt.handleTouchCirclePoint(arg1 as TouchCirclePoint, arg2 as ybb<TouchCirclePoint?>)
      2 -> {
        val loginCallback = (arg1 as DaumLoginWebCallback)
        val loginRedirectUri = (arg2 as LoginRedirectUri)
        // Only a current Login result reports success with the redirect URL; every other login
        // state is reported as a UI cancel.
        if (LoginStateHolder.loginStateFlow.value is DaumLoginState.Result.Login) {
          loginCallback.onLoginSuccess(loginRedirectUri.redirectUrl)
        } else {
          loginCallback.onLoginUiCancel()
        }
        Unit
      }
      3 -> DecorationBoxKt.handleDecorationState(arg1 as DecorationControllerInterface, arg2 as BooleanProvider)
      4-> {
        (arg1 as SendChannel<Boolean>).trySend(ebj.isExpanded((arg2 as l0b<*>).state.targetValue))
        Unit
      }
      5-> {
        val contextMenuItem = arg1 as ContextMenuItem
        val contextMenuScope = arg2 as MenuItemScope
        contextMenuItem.onClick.invoke(contextMenuScope)
        Unit
      }
      // The lambda is invoked on every call, so the position follows its current result, rounded
      // to an integer offset.
      6 -> (arg1 as BoundsProvider).position((arg2 as Function0<*>).invoke() as HazeState2).round()
      7 -> {
        val articleDeleteListener = arg1 as ArticleDeleteListener?
        val article: BasicInfoRequestResult = arg2 as Article
        if (articleDeleteListener != null) {
          articleDeleteListener.onDeleteArticleSuccess(article.board.fldid)
        }
        Unit
      }
      8 -> {
        val deleteSuccessCallback = arg1 as ArticleDeleteCallback
        val article = arg2 as Article
        deleteSuccessCallback.onDeleteSuccess(article)
      }
      9 -> (arg1 as b).dismiss(arg2 as whb)
      10 -> EditTabBarKt.handleEditState(arg1 as Function1<EditState,Unit>, arg2 as EditState)
      11 -> {
        val enumSerializer = arg1 as wj5<*>
        val serialName = arg2 as String
        // When b_3 is null, a descriptor is built with one element per value name in array order;
        // for example, three values give three elements.
        var descriptor = enumSerializer.b_3
        if (descriptor == null) {
          val values = enumSerializer.a
          val enumDescriptor = lj5(serialName, values.size)
          descriptor = enumDescriptor
          for (value in values) {
            enumDescriptor.addElement(value.name)
          }
        }
        descriptor
      }

      12 -> {
        (arg1 as Ref.ObjectRef<Any?>).element = (arg2 as FocusTargetInteropNode).currentValueOf(LocalPinnableContainer)
        Unit
      }
      13 -> {
        (arg1 as Ref.ObjectRef<Any?>).element = (arg2 as ph6).fetchFocusProperties()
        Unit
      }
      14 -> {
        (arg1 as Ref.ObjectRef<Any?>).element = (arg2 as FocusableNode).currentValueOf(LocalPinnableContainer)
        Unit
      }
      15 -> {
        val renderer = (arg1 as oy6)
        val containerKey = (arg2 as q6b)
        renderer.n(containerKey.content, containerKey.locals, containerKey.parameter, true)
        Unit
      }
      16 -> GrammarCheckActivity.handleGrammarError(arg1 as KeditorGrammarError, arg2 as GrammarCheckActivity)
      17 -> GrammarCheckActivity.handleEditBottomView((arg1 as GrammarCheckActivity), arg2 as GrammarEditBottomView)
      18 -> {
        val pointerInputModifierNodeRemoveJob = (arg1 as dm7)
        val pointerInputModifierNode = (arg2 as c1b)
        // While b is true, the node is only queued in f and e is set; otherwise it is removed from
        // g immediately.
        if (pointerInputModifierNodeRemoveJob.b) {
          pointerInputModifierNodeRemoveJob.e = true;
          pointerInputModifierNodeRemoveJob.f.add(pointerInputModifierNode);
        } else {
          pointerInputModifierNodeRemoveJob.g.removePointerInputModifierNode(pointerInputModifierNode);
        }
        Unit
      }

      19 -> (arg1 as Function1<HomeBanner, Unit>).invoke(arg2 as HomeBanner)
      20 -> {
        val state = arg1 as CafeStateHolder
        val callback = arg2 as Function1<Any?, Unit>
        if (state.loadState != LoadingState.Idle) {
            // This runs only outside Idle, and data must then be a CategoryAndArticles or the cast
            // throws.
            callback.invoke((state.data as HomeCategoryPopularArticleItem.CategoryAndArticles).category)
        }
        Unit
      }
      21 -> (arg1 as Function1<HomeCategoryPopularArticleItem.Article, Unit>).invoke(arg2 as HomeCategoryPopularArticleItem.Article)
      22 -> (arg1 as Function1<BestPost, Unit>).invoke(arg2 as BestPost)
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
