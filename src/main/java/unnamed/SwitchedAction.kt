/*
 * Runs one small action chosen by kind, treating target and argument as whatever that kind needs.
 * The actions include setting a ref, sending to a channel, forwarding UI events to listeners,
 * syncing text field state, computing a focus flag or bounds, and starting the cafe activity. The
 * branches that act cast their inputs, so a mismatched pair throws ClassCastException. Most kinds
 * return Unit, while kinds 12, 14 and 16 return a Boolean, a nullable Rect and a WebViewHost.
 */
package unnamed





import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.toSize
import kotlin.Function1
import kotlinx.coroutines.channels.SendChannel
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

class SwitchedAction(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> throw IllegalStateException("kind 0: needs Compose's internal accessibility state listener (AccessibilityStateListener)")
            1 -> throw IllegalStateException("kind 1: needs Compose material3's internal AnchoredDraggableState members")
            2 -> throw IllegalStateException("kind 2: needs Compose ui's internal AndroidComposeView")
            3 -> throw IllegalStateException("kind 3: needs Compose ui's internal AndroidComposeView")
            4 -> throw IllegalStateException("kind 4: needs Compose ui's internal AndroidComposeViewAccessibilityDelegateCompat and ScrollObservationScope")
            5 -> {
                (target as Ref.ObjectRef<Any?>).element = (argument as () -> Any?).invoke()
                Unit
            }
            6 -> {
                (target as SendChannel<Any?>).trySend(argument)
                Unit
            }
            7 -> {
                val fragment = target as ArticleBottomSheetFragment
                val articleBottomSheetMenuType = argument as ArticleBottomSheetMenuType
                // Dismissing first, with state loss allowed, avoids an exception when the fragment
                // state is already saved. The menu click is reported afterwards, and not at all
                // when no listener is set.
                fragment.dismissAllowingStateLoss()
                fragment.clickListener?.onClickMenu(articleBottomSheetMenuType)
                Unit
            }
            8 -> throw IllegalStateException("kind 8: needs ArticleViewModel.ignoreCommonError and bookmarkStateUseCase, which ArticleViewModel lacks")
            9 -> throw IllegalStateException("kind 9: needs activity-compose's internal BackHandler callback (setCurrentOnBackCompleted)")
            10 -> throw IllegalStateException("kind 10: needs Compose foundation's private BackgroundNode")
            11 -> {
                val textValue = target as TextFieldValue
                val state = argument as MutableState<TextFieldValue>
                // Writes back only when the selection or composition differs. Moving the cursor
                // from 3 to 5 updates state, while a value that differs only in text does not.
                if (textValue.selection != state.value.selection ||
                    textValue.composition != state.value.composition
                ) {
                    state.value = textValue
                }
                Unit
            }
            12 -> {
                val windowInfo = target as WindowInfo
                // Returns true only when the argument state is true and the window has focus; if
                // either is false, the result is false.
                if (!(argument as State<Boolean>).value || !windowInfo.isWindowFocused) false else true
            }
            13 -> throw IllegalStateException("kind 13: needs Compose foundation's internal TextLinkScope")
            // A non-null result from target wins. If target is null or returns null, an attached
            // LayoutCoordinates gives a rect at the origin with its size, so 200×100 becomes
            // Rect(0, 0, 200, 100). A detached one gives null.
            14 -> (target as (() -> Any?)?)?.invoke() ?: (argument as LayoutCoordinates).takeIf {
                it.isAttached
            }?.let { it.size.toSize().toRect() }
            15 -> throw IllegalStateException("kind 15: needs CallbackOwner and CallbackEvent, which the sources lack")
            16 -> {
                val adapter = target as ArticlePagerAdapter
                // Builds and returns the host from the adapter's context and the scrap request.
                WebViewHost(adapter.context, argument as ScrapArticleRequest)
            }
            17 -> throw IllegalStateException("kind 17: needs FavoriteToggleListener, which the sources lack")
            18 -> {
                (target as ItemList).items.removeAll(argument as (Any?) -> Boolean)
                Unit
            }
            19 -> throw IllegalStateException("kind 19: needs LoadableItemList and ListLoadState, which the sources lack")
            20 -> {
                val layout = target as CafeMenuLayout
                val actionInfo = argument as FavoriteActionInfo.Board
                // Nothing happens when the layout has no listener.
                layout.listener?.onRequestFavoriteBoardAction(actionInfo)
                Unit
            }
            21 -> {
                val fragment = target as CafeProfileFragment
                // requireActivity throws if the fragment is detached. After the cafe home screen
                // starts for the group code, the current activity is finished.
                CafeActivity.Companion.intent(fragment.requireActivity()).grpCode(argument as String).startFragment(
                    CafeFragmentType.CAFE_HOME).start()
                fragment.activity?.finish()
                Unit
            }
            22 -> throw IllegalStateException("kind 22: needs StoreInitialState, which the sources lack")
            23 -> {
                (target as CafeWriteArticleViewModel).eventComplete.postValue(argument as Article)
                Unit
            }
            24 -> throw IllegalStateException("kind 24: needs WorkManager's restricted WorkManagerImpl and Schedulers")
            25 -> {
                (target as Function1<Any?, Unit>?)?.invoke((argument as Comments).targetCmtdataId)
                Unit
            }
            26 -> throw IllegalStateException("kind 26: needs the Compose runtime's internal CompositionErrorContext")
            27 -> throw IllegalStateException("kind 27: needs kandinsky's ConsumeDialogKt and DialogUiState, which the kandinsky stand-in lacks")
            28 -> throw IllegalStateException("kind 28: needs keditor's ContentSearchItemSpec, which the keditor stand-in lacks")
            else -> {
                // Any kind outside 0 to 28, including negative values, lands here and expects a
                // CreateCafeViewImpl target.
                val view = target as CreateCafeViewImpl
                CafeActivity.Companion.intent(view.activity).grpCode(argument as String).start()
                Unit
            }
        }
    }
}
