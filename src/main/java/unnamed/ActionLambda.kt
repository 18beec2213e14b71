/*
 * Turns one function object into seven different callbacks: the constructor stores two captured
 * values, a flag and a variant number, and each invoke casts those values and its argument to the
 * types the chosen case needs. A wrong type for the chosen variant throws ClassCastException at
 * the cast. Cases cover lifecycle observation, a star-article click, pager accessibility actions,
 * sheet-hide completion, placement, dismissible-pane semantics and a predictive-back scale.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.SheetState
import androidx.compose.material3.calculatePredictiveBackScaleX
import androidx.compose.material3.calculatePredictiveBackScaleY
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.pageDown
import androidx.compose.ui.semantics.pageLeft
import androidx.compose.ui.semantics.pageRight
import androidx.compose.ui.semantics.pageUp
import androidx.compose.ui.semantics.paneTitle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.kakao.kandinsky.signature.ui.onSheetHideCompleted
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.clickCode
import net.daum.android.cafe.v5.presentation.model.home.HomeRecommendFanCafeItem

// Holds several unrelated callbacks; `variant` selects which one runs.
internal class ActionLambda(
  private val fieldA: Any?,
  private val fieldB: Any?,
  private val flag: Boolean,
  private val variant: Int,
) : ((Any?) -> Any?) {

  /**
   * Takes the same four values in a different order and forwards them to the primary constructor,
   * so callers can pass the flag second.
   */
  constructor(fieldA: Any?, flag: Boolean, fieldB: Any?, variant: Int) : this(fieldA, fieldB, flag, variant)

  /**
   * Takes the flag first; the stored fields are identical whichever constructor is used.
   */
  constructor(flag: Boolean, fieldA: Any?, fieldB: Any?, variant: Int) : this(fieldA, fieldB, flag, variant)

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? {
    // The when result is returned, so most branches end in Unit, while variant 0 returns the
    // onDispose result.
    return when (variant) {
      0 -> {
        val owner = fieldA as LifecycleOwner
        val entries = fieldB as List<*>
        val scope = p1 as DisposableEffectScope
        // The observer gets the flag, the entry list and the owner; removing it in onDispose ties
        // its lifetime to the effect.
        val observer = EntryLifecycleObserver(flag, entries, owner)
        owner.lifecycle.addObserver(observer)
        scope.onDispose { owner.lifecycle.removeObserver(observer) }
      }
      1 -> {
        val onAction = fieldA as (Any?) -> Any?
        val tiaraSection = fieldB as TiaraSection
        val article = p1 as HomeRecommendFanCafeItem.StarArticle
        // The flag picks which event reaches onAction: a StarArticleEvent carrying the article, or
        // the NoStarArticleEvent object.
        onAction(if (flag) StarArticleEvent(article) else NoStarArticleEvent)
        // The click code is recorded after the event is sent, on every call of this variant.
        tiaraSection.clickCode(Layer.fancafe_message)
        Unit
      }
      2 -> {
        val state = fieldA as PagerState
        val scope = fieldB as CoroutineScope
        val semantics = p1 as SemanticsPropertyReceiver
        // The flag selects vertical actions (page up and down) instead of horizontal ones (page
        // left and right).
        if (flag) {
          semantics.pageUp {
            if (state.canScrollBackward) {
              // The scroll runs in the coroutine scope, so the action returns true at once; from
              // page 3 it animates to page 2.
              scope.launch { state.animateScrollToPage(state.currentPage - 1) }
              true
            } else {
              false
            }
          }
          semantics.pageDown {
            if (state.canScrollForward) {
              scope.launch { state.animateScrollToPage(state.currentPage + 1) }
              true
            } else {
              false
            }
          }
        } else {
          semantics.pageLeft {
            if (state.canScrollBackward) {
              scope.launch { state.animateScrollToPage(state.currentPage - 1) }
              true
            } else {
              false
            }
          }
          semantics.pageRight {
            if (state.canScrollForward) {
              scope.launch { state.animateScrollToPage(state.currentPage + 1) }
              true
            } else {
              false
            }
          }
        }
        Unit
      }
      // Forwards the sheet state, the callback, the flag and the argument as a nullable Throwable,
      // and returns whatever onSheetHideCompleted returns.
      3 -> onSheetHideCompleted(fieldA as SheetState, fieldB as (Any?) -> Any?, flag, p1 as Throwable?)
      4 -> {
        val offset = fieldA as State<*>
        val placeable = fieldB as Placeable
        with(p1 as Placeable.PlacementScope) {
          // The third argument is the z-index, not an offset: an offset value of 2 with the flag
          // set places at (0, 0) with z-index 7.
          placeable.place(0, 0, (offset.value as Number).toFloat() + (if (flag) 5.0f else 0.0f))
        }
        Unit
      }
      5 -> {
        val paneTitle = fieldA as String
        val message = fieldB as DismissibleMessage
        val semantics = p1 as SemanticsPropertyReceiver
        if (flag) {
          // Only when the flag is set do changes to this pane get announced politely.
          semantics.liveRegion = LiveRegionMode.Polite
        }
        semantics.dismiss {
          message.dismiss()
          // Returning true reports the dismiss action as handled once message.dismiss has run.
          true
        }
        semantics.paneTitle = paneTitle
        Unit
      }
      else -> {
        val animatable = fieldA as Animatable<*, *>
        val swipeState = fieldB as BackSwipeState
        val layerScope = p1 as GraphicsLayerScope
        val progress = (animatable.value as Number).toFloat()
        // At zero or negative progress the layer's scale and origin are left unchanged.
        if (progress <= 0.0f) {
          Unit
        } else {
          val scaleX = layerScope.calculatePredictiveBackScaleX(progress, swipeState.swipeEdgeMatchesRail)
          val scaleY = layerScope.calculatePredictiveBackScaleY(progress)
          // The X scale is set to scaleY divided by scaleX, or to 1 when scaleX is 0; for example,
          // 0.95 over 0.9 gives about 1.056.
          layerScope.scaleX = if (scaleX == 0.0f) 1.0f else scaleY / scaleX
          // With the flag unset, the pivot sits at the right edge; with it set, at the left edge;
          // it is always centred vertically.
          layerScope.transformOrigin = TransformOrigin(if (!flag) 1.0f else 0.0f, 0.5f)
          Unit
        }
      }
    }
  }
}
