/*
 * Acts as one (Any?) -> Any? function object whose behaviour is picked by caseIndex and which
 * carries up to three captured values in first, second and third. The constructors differ only in
 * parameter order and in which field receives a callback. invoke casts those fields back to the
 * types its case expects, so a constructor call and its caseIndex must agree or a
 * ClassCastException is thrown at invocation. All fields are set once at construction, and every
 * case but 17 ends by returning Unit.
 */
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

@Suppress("UNCHECKED_CAST")
class CaptureLambda : (Any?) -> Any? {
    // Selects which captured lambda body runs in invoke.
    @JvmField
    val caseIndex: Int

    /**
     * first, second and third hold whatever each case needs; their real types are known only from
     * the cast in the matching branch of invoke.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(function: (Any?) -> Any?, first: Any?, third: Any?, caseIndex: Int) {
        // Although the callback is the first parameter here, it is stored in second, which is
        // where cases 7, 15 and 17 read their function value.
        this.caseIndex = caseIndex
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
        // Stores name, lastName and namesKey in first, second and third; the keys parameter is not
        // kept, and caseIndex 29 routes invoke to its else branch.
        this.caseIndex = 29
        this.first = name
        this.second = lastName
        this.third = namesKey
    }

    /**
     * Stores the three values in the same order they are passed, with no reordering.
     */
    constructor(first: Any?, caseIndex: Int, second: Any?, third: Any?) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The callback comes third in the parameter list but lands in second, like the first
     * constructor.
     */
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
        // The threshold lambda goes to third, and the two collapse states go to first and second.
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
                throw IllegalStateException("kind 0: needs lifecycle-compose's internal LifecycleResumeEffect/LifecycleStartEffect scope")
            }

            1 -> {
                throw IllegalStateException("kind 1: needs Glance's internal RunCallback proto builders")
            }

            2 -> {
                throw IllegalStateException("kind 2: needs Compose ui's internal AndroidViewHolder, LayoutNode and AndroidComposeView")
            }

            3 -> {
                throw IllegalStateException("kind 3: needs Compose material3's internal TopAppBarState holder")
            }

            4 -> {
                throw IllegalStateException("kind 4: needs Compose material3's internal app bar height state")
            }

            5 -> {
                throw IllegalStateException("kind 5: needs Room's internal SQLite connection wrapper")
            }

            6 -> {
                throw IllegalStateException("kind 6: needs Compose material3's internal Badge layout and rulers")
            }

            7 -> {
                // Handles a text field edit: first holds the field value, second the search
                // callback, and third the last keyword seen.
                val newValue = first as MutableState<TextFieldValue>
                val searchClass = second as Function1<String, Unit>
                val prevKeyword = third as MutableState<String>
                val it = p1 as TextFieldValue
                newValue.value = it
                val keyword = it.text
                // The comparison must happen before prevKeyword is overwritten on the next line,
                // or the two would always be equal. For example, with a previous keyword of
                // "cafe", a cursor-only change that keeps the text "cafe" updates the field but
                // skips the search, while the text "cafes" triggers a search for "cafes".
                val isEqualsKeyword = prevKeyword.value == keyword
                prevKeyword.value = it.text
                if (!isEqualsKeyword) {
                    searchClass.invoke(it.text)
                }
            }

            8 -> {
                throw IllegalStateException("kind 8: needs Compose material3's internal tooltip and popup helpers")
            }

            9 -> {
                throw IllegalStateException("kind 9: needs SelectionTracker, which the sources lack, and BookmarkFragment's viewModel7 and updateSelectedCountText")
            }

            10 -> {
                throw IllegalStateException("kind 10: needs SelectionTracker and AboveAdapterState, which the sources lack")
            }

            11 -> {
                throw IllegalStateException("kind 11: needs SelectionTracker, which the sources lack, and SwitchRunnable's kind 0 for BookmarkFragment")
            }

            12 -> {
                throw IllegalStateException("kind 12: needs Compose foundation's internal border cache")
            }

            13 -> {
                throw IllegalStateException("kind 13: needs Compose foundation's internal border cache")
            }

            14 -> {
                val transformOrigin = first as MutableState<*>
                val scale = second as State<*>
                val alpha = third as State<*>
                // Applies the current scale to both axes and sets alpha and transform origin on
                // the layer. Values are read through Number, so a State holding a Float, Double or
                // Int all convert with toFloat.
                val graphicsLayer = p1 as GraphicsLayerScope
                graphicsLayer.scaleX = (scale.value as Number).toFloat()
                graphicsLayer.scaleY = (scale.value as Number).toFloat()
                graphicsLayer.alpha = (alpha.value as Number).toFloat()
                graphicsLayer.transformOrigin = transformOrigin.value as TransformOrigin
            }

            15 -> {
                val errorType = first as ErrorLayoutType
                val context = third as Context
                val clickListener = second as Function1<View, Unit>
                // Renders the error layout into a FrameLayout: first is the error type, second the
                // click callback, third the Context.
                val container = p1 as FrameLayout
                // Clearing first keeps repeated invocations from stacking several error views in
                // the container.
                container.removeAllViews()
                // If createContent returns null, the container stays empty. The Kotlin callback is
                // wrapped in a View.OnClickListener so that clicked views reach it.
                errorType.createContent(context, View.OnClickListener { clickListener.invoke(it) })?.let {
                    container.addView(it)
                }
            }

            16 -> {
                // The intent is built from first (the activity) and second (a string). However, it
                // is launched from the activity hosting the CafeProfileFragment in third.
                val fragmentActivity = first as androidx.fragment.app.FragmentActivity
                val androidFragment = second as String
                val joinAdType = third as CafeProfileFragment
                // Because the activity rather than the fragment starts JoinActivity, the result
                // with RequestCode.JOIN_ACTIVITY.code is delivered to that activity's
                // onActivityResult.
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
                // Returning the same state object lets the caller keep using it after the paging
                // items have been updated.
                return p1
            }

            18 -> {
                throw IllegalStateException("kind 18: needs Compose foundation's internal text field state and drawing")
            }

            19 -> {
                throw IllegalStateException("kind 19: needs Compose material3's internal date picker function")
            }

            20 -> {
                throw IllegalStateException("kind 20: needs Compose foundation's internal context menu builders")
            }

            21 -> {
                throw IllegalStateException("kind 21: needs navigation-compose's internal DialogHost function")
            }

            22 -> {
                throw IllegalStateException("kind 22: needs Compose ui's internal drag-and-drop nodes")
            }

            23 -> {
                throw IllegalStateException("kind 23: needs Compose foundation's internal anchored-draggable node")
            }

            24 -> {
                throw IllegalStateException("kind 24: needs Compose foundation's internal anchored-draggable node")
            }

            25 -> {
                throw IllegalStateException("kind 25: needs Compose material3's internal search bar scroll behavior")
            }

            26 -> {
                throw IllegalStateException("kind 26: needs Compose material3's internal search bar scroll behavior")
            }

            27 -> {
                throw IllegalStateException("kind 27: needs Compose ui's internal focus targets")
            }

            28 -> {
                throw IllegalStateException("kind 28: needs navigation-fragment's internal FragmentNavigator members")
            }

            else -> {
                throw IllegalStateException("kind 29: needs PreferenceUtils and its key lookups, which the sources lack")
            }
        }
        // Reached only by cases 7, 14, 15 and 16, since case 17 returns early and every other case
        // throws.
        return Unit
    }
}
