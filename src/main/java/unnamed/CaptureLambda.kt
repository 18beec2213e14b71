package unnamed

import kotlin.Function1
import android.content.Context
import android.view.View
import android.widget.FrameLayout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.text.input.TextFieldValue
import androidx.datastore.preferences.core.Preferences


import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.activity.cafe.home.CafeProfileFragment
import net.daum.android.cafe.activity.join.JoinActivity
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.presentation.screen.composable.foundation.lazy.PagingLoadType
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

/**
 * One function object standing in for many lambdas: caseIndex picks the body in invoke, and
 * first/second/third hold that body's captured values, so each constructor must store them in the
 * slots the matching case reads.
 */
@Suppress("UNCHECKED_CAST")
class CaptureLambda : (Any?) -> Any? {
    // Selects which captured lambda body runs in invoke.
    @JvmField
    val caseIndex: Int

    /**
     * Slot meaning differs per case; invoke casts each slot to the type its case expects, so a
     * mismatched slot fails with ClassCastException on first call.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(function: (Any?) -> Any?, first: Any?, third: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        // The function argument goes into second even though it is passed before first, because
        // the cases that use this constructor read their callback from second.
        this.second = function
        this.first = first
        this.third = third
    }

    constructor(
        keys: PreferenceKeys,
        name: String,
        lastName: String,
        namesKey: Preferences.Key<Set<String>>,
    ) {
        // Case 29 has no branch of its own; it reaches the else branch in invoke, which reads name
        // from first, lastName from second and namesKey from third.
        this.caseIndex = 29
        this.first = name
        this.second = lastName
        this.third = namesKey
    }

    constructor(first: Any?, caseIndex: Int, second: Any?, third: Any?) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(first: Any?, third: Any?, function: (Any?) -> Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.first = first
        this.third = third
        this.second = function
    }

    constructor(
        thresholdPx: () -> Boolean,
        collapsedState: Any?,
        prevCollapsedState: Any?,
    ) {
        // Case 26 restores a search bar scroll behavior; thresholdPx is stored in third so the
        // restore branch can pass it through unchanged.
        this.caseIndex = 26
        this.third = thresholdPx
        this.first = collapsedState
        this.second = prevCollapsedState
    }

    /**
     * Returns Unit unless a case returns its own value (case 17 returns the state).
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Nothing in the project constructs kind 0; its body needs lifecycle-compose internals.
                throw IllegalStateException("kind 0: androidx lifecycle-compose's own lambda, not used by this app")
            }

            1 -> {
                // Nothing in the project constructs kind 1; its body needs glance internals (RunCallback proto builders).
                throw IllegalStateException("kind 1: androidx glance's own lambda, not used by this app")
            }

            2 -> {
                // Nothing in the project constructs kind 2; its body needs Compose UI internals (AndroidViewHolder, LayoutNode, AndroidComposeView).
                throw IllegalStateException("kind 2: Compose UI's own lambda, not used by this app")
            }

            3 -> {
                // Nothing in the project constructs kind 3; its body needs material3 internals (TopAppBarState holder).
                throw IllegalStateException("kind 3: Compose material3's own lambda, not used by this app")
            }

            4 -> {
                // Nothing in the project constructs kind 4; its body needs material3 internals (app bar height state).
                throw IllegalStateException("kind 4: Compose material3's own lambda, not used by this app")
            }

            5 -> {
                // Nothing in the project constructs kind 5; its body needs Room's internal SQLite wrapper.
                throw IllegalStateException("kind 5: androidx room/sqlite's own lambda, not used by this app")
            }

            6 -> {
                // Nothing in the project constructs kind 6; its body needs material3's internal Badge layout and rulers.
                throw IllegalStateException("kind 6: Compose material3's own lambda, not used by this app")
            }

            7 -> {
                val newValue = first as MutableState<TextFieldValue>
                val searchClass = second as Function1<String, Unit>
                val prevKeyword = third as MutableState<String>
                val it = p1 as TextFieldValue
                // The field value is stored before the keyword check so every edit reaches the
                // text field, even when only the selection changes.
                newValue.value = it
                val keyword = it.text
                val isEqualsKeyword = prevKeyword.value == keyword
                prevKeyword.value = it.text
                // Search runs only when the text differs from the last keyword, so cursor or
                // selection moves do not trigger it.
                if (!isEqualsKeyword) {
                    searchClass.invoke(it.text)
                }
            }

            8 -> {
                // Nothing in the project constructs kind 8; its body needs material3 internals (tooltip/popup helpers).
                throw IllegalStateException("kind 8: Compose material3's own lambda, not used by this app")
            }

            9 -> {
                // Nothing constructs kind 9: BookmarkFragment now passes its own lambdas; the body needs classes the sources don't hold (SelectionTracker).
                throw IllegalStateException("kind 9: not used by this app (an older BookmarkFragment lambda)")
            }

            10 -> {
                // Nothing constructs kind 10: BookmarkFragment now passes its own lambdas; the body needs classes the sources don't hold (AboveAdapterState, SelectionTracker).
                throw IllegalStateException("kind 10: not used by this app (an older BookmarkFragment lambda)")
            }

            11 -> {
                // Nothing constructs kind 11: BookmarkFragment now passes its own lambdas; the body needs classes the sources don't hold (SelectionTracker).
                throw IllegalStateException("kind 11: not used by this app (an older BookmarkFragment lambda)")
            }

            12 -> {
                // Nothing in the project constructs kind 12; its body needs foundation's internal border cache.
                throw IllegalStateException("kind 12: Compose foundation's own lambda, not used by this app")
            }

            13 -> {
                // Nothing in the project constructs kind 13; its body needs foundation's internal border cache.
                throw IllegalStateException("kind 13: Compose foundation's own lambda, not used by this app")
            }

            14 -> {
                val transformOrigin = first as MutableState<*>
                val scale = second as State<*>
                val alpha = third as State<*>
                val graphicsLayer = p1 as GraphicsLayerScope
                // Both axes use the same scale value, so scaling stays uniform.
                graphicsLayer.scaleX = (scale.value as Number).toFloat()
                graphicsLayer.scaleY = (scale.value as Number).toFloat()
                graphicsLayer.alpha = (alpha.value as Number).toFloat()
                graphicsLayer.transformOrigin = transformOrigin.value as TransformOrigin
            }

            15 -> {
                val errorType = first as ErrorLayoutType
                val context = third as Context
                val clickListener = second as Function1<View, Unit>
                val container = p1 as FrameLayout
                // Old content is cleared first so repeated calls never stack error views; if
                // createContent returns null the container is left empty.
                container.removeAllViews()
                errorType.createContent(context, View.OnClickListener { clickListener.invoke(it) })?.let {
                    container.addView(it)
                }
            }

            16 -> {
                val fragmentActivity = first as androidx.fragment.app.FragmentActivity
                val androidFragment = second as String
                val joinAdType = third as CafeProfileFragment
                joinAdType.requireActivity()
                    .startActivityForResult(
                        JoinActivity.newIntent(fragmentActivity, androidFragment),
                        RequestCode.JOIN_ACTIVITY.code,
                    )
            }

            17 -> {
                // PagingStateCollector: first is the paging result, second maps the state to its
                // paging items, third is the load type; the state itself is returned.
                val result = first as CafeAsyncState<*>
                val itemsProvider = second as Function1<Any?, Any?>
                val loadType = third as PagingLoadType
                (itemsProvider.invoke(p1) as CafeLazyPagingItems).update(result, loadType)
                return p1
            }

            18 -> {
                // Nothing in the project constructs kind 18; its body needs foundation's internal text field state and drawing.
                throw IllegalStateException("kind 18: Compose foundation's own lambda, not used by this app")
            }

            19 -> {
                // Nothing in the project constructs kind 19; its body needs material3's internal date picker function.
                throw IllegalStateException("kind 19: Compose material3's own lambda, not used by this app")
            }

            20 -> {
                // Nothing in the project constructs kind 20; its body needs foundation's internal context menu builders.
                throw IllegalStateException("kind 20: Compose foundation's own lambda, not used by this app")
            }

            21 -> {
                // Nothing in the project constructs kind 21; its body needs navigation-compose's internal DialogHost function.
                throw IllegalStateException("kind 21: navigation-compose's own lambda, not used by this app")
            }

            22 -> {
                // Nothing in the project constructs kind 22; its body needs Compose UI's internal drag-and-drop nodes.
                throw IllegalStateException("kind 22: Compose UI's own lambda, not used by this app")
            }

            23 -> {
                // Nothing in the project constructs kind 23; its body needs foundation's internal anchored-draggable node.
                throw IllegalStateException("kind 23: Compose foundation's own lambda, not used by this app")
            }

            24 -> {
                // Nothing in the project constructs kind 24; its body needs foundation's internal anchored-draggable node.
                throw IllegalStateException("kind 24: Compose foundation's own lambda, not used by this app")
            }

            25 -> {
                // Nothing in the project constructs kind 25; its body needs material3's internal search bar scroll behavior.
                throw IllegalStateException("kind 25: Compose material3's own lambda, not used by this app")
            }

            26 -> {
                // Nothing in the project constructs kind 26; its body needs material3's internal search bar scroll behavior.
                throw IllegalStateException("kind 26: Compose material3's own lambda, not used by this app")
            }

            27 -> {
                // Nothing in the project constructs kind 27; its body needs Compose UI's internal focus targets.
                throw IllegalStateException("kind 27: Compose UI's own lambda, not used by this app")
            }

            28 -> {
                // Nothing in the project constructs kind 28; its body needs navigation-fragment's internal FragmentNavigator members.
                throw IllegalStateException("kind 28: navigation-fragment's own lambda, not used by this app")
            }

            else -> {
                // Nothing in the project constructs kind 29 (the else branch); its body needs helpers the sources don't hold (PreferenceUtils, key lookups).
                throw IllegalStateException("kind 29: androidx datastore (a library's name store)'s own lambda, not used by this app")
            }
        }
        return Unit
    }
}
