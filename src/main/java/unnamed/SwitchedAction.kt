package unnamed

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.accessibility.AccessibilityManager

import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat

import com.kakao.kandinsky.base.ConsumeDialogKt
import com.kakao.kandinsky.base.contract.DialogUiState
import com.kakao.keditor.databinding.KeItemContentSearchBinding
import com.kakao.keditor.plugin.itemspec.contentsearch.ContentSearchItemSpec
import com.kakao.keditor.plugin.itemspec.contentsearch.entity.ContentItem

import java.util.UUID

import kotlin.jvm.internal.Ref

import net.daum.android.cafe.activity.articleview.article.ArticleViewModel
import net.daum.android.cafe.activity.articleview.article.common.entity.ArticleBottomSheetMenuType
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.activity.cafe.home.CafeProfileFragment
import net.daum.android.cafe.activity.cafe.menu.view.CafeMenuLayout
import net.daum.android.cafe.activity.createcafe.CreateCafeViewImpl
import net.daum.android.cafe.activity.write.article.CafeWriteArticleViewModel
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.favorite.FavoriteActionInfo
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Cafe
import net.daum.android.cafe.model.Comments
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.presentation.base.CafeStateStore
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.model.error.hasLayout

/**
 * One class serves many small callbacks; kind picks the branch and decides how target and argument
 * are cast.
 */
class SwitchedAction(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (target as AccessibilityStateListener).unregister(argument as AccessibilityManager)
                Unit
            }
            1 -> {
                val state = target as AnchoredDraggableState<Any?>
                // When the anchor has a position, the drag scope moves there first and the pending
                // value is cleared; the target is then set even if the position is NaN.
                val dragScope = state.o
                val position = state.anchors.positionOf(argument)
                if (!position.isNaN()) {
                    AnchoredDragScopes.dragTo(dragScope, position)
                    state.m.value = null
                }

                state.b(argument)
                Unit
            }
            2 -> AndroidComposeView.c(target as AndroidComposeView, argument as KeyEvent)
            3 -> AndroidComposeView.e(target as AndroidComposeView, argument as MotionEvent)
            4 -> {
                val scrollObservation = target as ScrollObservationState
                val androidComposeViewAccessibilityDelegateCompat = argument as AndroidComposeViewAccessibilityDelegateCompat
                val horizontalScrollAxisRange = scrollObservation.horizontalScrollAxisRange
                val verticalScrollAxisRange = scrollObservation.verticalScrollAxisRange
                val oldXValue = scrollObservation.oldXValue
                val oldYValue = scrollObservation.oldYValue
                // The scroll delta is counted only if both the range and the previous value exist;
                // otherwise 0 stands for no movement on that axis.
                val delta = if (horizontalScrollAxisRange != null && oldXValue != null) {
                    (horizontalScrollAxisRange.value.invoke() as Number).toFloat() - oldXValue
                } else 0f
                val delta2 = if (verticalScrollAxisRange != null && oldYValue != null) {
                    (verticalScrollAxisRange.value.invoke() as Number).toFloat() - oldYValue
                } else 0f
                // Screen bounds are pushed only when an axis really moved, so a repeated callback
                // at the same offset does nothing.
                if (delta != 0f || delta2 != 0f) {
                    val nodeId = androidComposeViewAccessibilityDelegateCompat.p(scrollObservation.semanticsNodeId)
                    val trackedNode = androidComposeViewAccessibilityDelegateCompat.h()[androidComposeViewAccessibilityDelegateCompat.j0]
                    if (trackedNode != null) {
                        // IllegalStateException while computing bounds is swallowed so one bad
                        // node does not stop the rest of the update.
                        try {
                            val setBoundsInScreenLocationCopy = androidComposeViewAccessibilityDelegateCompat.l0
                            setBoundsInScreenLocationCopy?.setBoundsInScreen(
                                androidComposeViewAccessibilityDelegateCompat.b(
                                    trackedNode
                                )
                            )
                        } catch (ignore: IllegalStateException) {
                        }
                    }
                    val secondTrackedNode =
                        androidComposeViewAccessibilityDelegateCompat.h()[androidComposeViewAccessibilityDelegateCompat.k0]
                    if (secondTrackedNode != null) {
                        try {
                            val aomScrollCoordinates =
                                androidComposeViewAccessibilityDelegateCompat.m0
                            aomScrollCoordinates?.setBoundsInScreen(
                                androidComposeViewAccessibilityDelegateCompat.b(
                                    secondTrackedNode
                                )
                            )
                        } catch (ignore: IllegalStateException) {
                        }
                    }
                    androidComposeViewAccessibilityDelegateCompat.Z.invalidate()
                    val scrolledNode = androidComposeViewAccessibilityDelegateCompat.h()[nodeId]
                    val semanticsNode =
                        if (scrolledNode == null) null else scrolledNode.getSemanticsNode()
                    val layoutNode = semanticsNode?.layoutNode
                    if (layoutNode != null) {
                        if (horizontalScrollAxisRange != null) {
                            androidComposeViewAccessibilityDelegateCompat.o0[nodeId] = horizontalScrollAxisRange
                        }
                        if (verticalScrollAxisRange != null) {
                            androidComposeViewAccessibilityDelegateCompat.p0[nodeId] = verticalScrollAxisRange
                        }
                        androidComposeViewAccessibilityDelegateCompat.l(layoutNode)
                    }
                }
                // Stores the current values so the next call computes its delta against this one.
                if (horizontalScrollAxisRange != null) {
                    scrollObservation.oldXValue = horizontalScrollAxisRange.value.invoke() as Float
                }
                if (verticalScrollAxisRange != null) {
                    scrollObservation.oldYValue = verticalScrollAxisRange.value.invoke() as Float
                }
                Unit
            }
            5 -> {
                (target as Ref.ObjectRef<Any?>).element = (argument as () -> Any?).invoke()
                Unit
            }
            6 -> {
                (target as ChannelSender).trySend(argument)
                Unit
            }
            7 -> {
                val fragment = target as ArticleBottomSheetFragment
                val articleBottomSheetMenuType = argument as ArticleBottomSheetMenuType
                // Dismissal comes first and allows state loss, so it also works after state has
                // been saved; the listener then sees the chosen menu.
                fragment.dismissAllowingStateLoss()
                fragment.clickListener?.onClickMenu(articleBottomSheetMenuType)
                Unit
            }
            8 -> {
                val model = target as ArticleViewModel
                model.ignoreCommonError(model.bookmarkStateUseCase.invoke(argument as String))
            }
            9 -> {
                (target as BackCallbackHolder).setCurrentOnBackCompleted(argument as () -> Any?)
                Unit
            }
            10 -> {
                val node = target as ShapeBackgroundNode
                val drawScope = argument as LayoutDrawScope
                node.outline = node.shape.createOutline(drawScope.size, drawScope.layoutDirection, drawScope)
                Unit
            }
            11 -> {
                val textValue = target as TextValue
                val state = argument as MutableValue
                // Replaces the state only when selection or composition differ, which avoids a
                // write when only the text is equal.
                if (textValue.selection != (state.value as TextValue).selection ||
                    textValue.composition != (state.value as TextValue).composition
                ) {
                    state.value = textValue
                }
                Unit
            }
            12 -> {
                val windowInfo = target as WindowFocusSource
                // True only when the provided flag is true and the window has focus.
                if (!((argument as BooleanProvider).getValue() as Boolean) || !windowInfo.isWindowFocused) false else true
            }
            13 -> {
                val scope = target as TextLinkScope?
                var text = argument as androidx.compose.ui.text.b?
                if (scope != null) {
                    val annotated = scope.applyAnnotators()
                    if (annotated != null) {
                        text = annotated
                    }
                }
                text
            }
            // The supplied lambda wins; otherwise the attached layout's size becomes a rect, and a
            // detached layout gives null.
            14 -> (target as (() -> Any?)?)?.invoke() ?: (argument as AttachedLayout).takeIf {
                it.isAttached
            }?.let { SizeConversions.toRect(IntSizeConversions.toSize(it.size)) }
            15 -> {
                (target as CallbackOwner).onEvent.invoke(argument as CallbackEvent)
                Unit
            }
            16 -> {
                val adapter = target as ArticlePagerAdapter
                WebViewHost(adapter.context, argument as ScrapArticleRequest)
            }
            17 -> {
                val holder = target as MyCafeItemViewHolder
                val cafe = argument as Cafe
                (holder.listener as FavoriteToggleListener).onToggleFavorite(cafe)
                CafeTiaraLogger.click(Section.top, Page.my_cafe, Layer.cafe_favorite_btn)
                Unit
            }
            18 -> {
                ListRemovals.removeAll((target as ItemList).itemsState, argument as Function1<Any?, Boolean>)
                Unit
            }
            19 -> {
                val list = target as LoadableItemList
                val state = argument as CafeAsyncState<*>
                // Error keeps its layout type; Success appends the items before marking success;
                // Loading keeps an existing error layout on screen rather than showing a spinner.
                val loadState = if (state is CafeAsyncState.Error) {
                    ListLoadState.Failed(state.error.errorLayoutTypeCompat)
                } else if (state is CafeAsyncState.Success) {
                    list.addAll((state.invoke() as ItemsPage).items, true)
                    SuccessResult
                } else if (state is CafeAsyncState.Loading) {
                    if (list.loadState.errorLayout.hasLayout()) list.loadState else LoadingState
                } else {
                    InitialState
                }
                list.loadState = loadState
                Unit
            }
            20 -> {
                val layout = target as CafeMenuLayout
                val actionInfo = argument as FavoriteActionInfo.Board2
                val listener = layout.listener
                if (listener != null) {
                    (listener as FavoriteBoardActionHandler).onRequestFavoriteBoardAction(actionInfo)
                }
                Unit
            }
            21 -> {
                val fragment = target as CafeProfileFragment
                CafeActivity.Companion.intent(fragment.requireActivity()).grpCode(argument as String).startFragment(
                    CafeFragmentType.CAFE_HOME).start()
                // The profile screen's activity is finished after the cafe home is launched for
                // the given code.
                fragment.finishActivity2()
                Unit
            }
            22 -> {
                val initialState = target as StoreInitialState?
                val model = argument as CafeStateViewModel
                // A null initial state is reported as an illegal state and null is returned.
                if (initialState != null) {
                    CafeStateStore(initialState, ViewModelScopes.getViewModelScope(model))
                } else {
                    ModeDispatcher.throwIllegalState("CafeStateStore is null")
                    null
                }
            }
            23 -> {
                (target as CafeWriteArticleViewModel).eventComplete.postValue(argument as Article)
                Unit
            }
            24 -> {
                val workManager = target as WorkManagerRuntime
                val uuid = argument as UUID
                // The work update runs in one database transaction before the schedulers are asked
                // to pick up pending work.
                workManager.workDatabase.runInTransaction(ClickAction(10, workManager, uuid))
                WorkSchedulers.schedule(workManager.configuration, workManager.workDatabase, workManager.schedulers)
                Unit
            }
            25 -> {
                (target as Function1<Any?, Unit>?)?.invoke((argument as Comments).targetCmtdataId)
                Unit
            }
            26 -> (target as CompositionErrorContext).stackTraceSource.stackTraceForValue(argument)
            27 -> ConsumeDialogKt.a(target as DialogUiState, argument as () -> Unit)
            28 -> ContentSearchItemSpec.d(target as KeItemContentSearchBinding, argument as ContentItem)
            else -> {
                val view = target as CreateCafeViewImpl
                CafeActivity.Companion.intent(view.activity).grpCode(argument as String).start()
                Unit
            }
        }
    }
}
