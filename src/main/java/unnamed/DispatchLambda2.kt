/*
 * Runs one of fifteen lambda bodies on each call, chosen by caseIndex, with four untyped captured
 * slots whose meaning changes from case to case. The constructors fix the case and the slots once,
 * and invoke then casts each slot and the argument to the types that case expects, so slots passed
 * in the wrong order fail with ClassCastException only when invoked. Each case works on its own
 * captured objects, and no state is shared between cases. Most cases return Unit, while cases 0,
 * 4, 6, 7 and 12 return the built object or the result of the call they delegate to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

import androidx.compose.ui.text.input.TextInputService
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.autofill.Autofill
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import kotlin.Function1
import android.os.Bundle
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.foundation.text.input.internal.selection.a
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.layout.Placeable
import androidx.recyclerview.widget.RecyclerView
import com.kakao.editortracker.data.Action
import com.kakao.kandinsky.textedit.onEditStateChange
import com.kakao.kandinsky.textedit.ui.EditState
import com.kakao.kdtracker.KDTracker
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import net.daum.android.cafe.activity.cafe.home.CafeProfileRepository
import net.daum.android.cafe.activity.profile.entity.ProfileTab
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.bookmark.TagBookmark
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.foundation.gestures.NestedScrollScope

// Each case index selects one captured lambda body; the four captured slots are reused per case.
class DispatchLambda2 : Function1<Any?, Any?> {
    /**
     * Values 0 to 13 reach their own branch, and any other value, including the 14 set by the
     * text-toolbar constructor, falls to the final else branch.
     */
    @JvmField
    val caseIndex: Int
    /**
     * What each slot holds is defined only by the branch that reads it, so a caller must fill them
     * in exactly the order that branch casts.
     */
    @JvmField
    val capturedA: Any?
    @JvmField
    val capturedB: Any?
    @JvmField
    val capturedC: Any?
    @JvmField
    val capturedD: Any?

    constructor(
        caseIndex: Int,
        capturedA: Any?,
        capturedB: Any?,
        capturedC: Any?,
        capturedD: Any?,
    ) {
        this.caseIndex = caseIndex
        this.capturedA = capturedA
        this.capturedB = capturedB
        this.capturedC = capturedC
        this.capturedD = capturedD
    }

    /**
     * This constructor reorders its arguments into case 0 as A=positionalThreshold,
     * B=confirmValueChange, C=velocityThreshold and D=animationSpec, and case 0 then passes them
     * on in the order A, C, D, B.
     */
    constructor(
        velocityThreshold: Function0<*>,
        positionalThreshold: Function1<*, *>,
        confirmValueChange: Function1<*, *>,
        animationSpec: Function0<*>,
    ) :
            this(0, positionalThreshold, confirmValueChange, velocityThreshold, animationSpec)

    /**
     * This constructor fills case 8 as A=onDelta, B=previousDelta, C=this_ and
     * D=nestedScrollDispatcher.
     */
    constructor(
        previousDelta: Ref.FloatRef,
        this_: MouseWheelScrollingLogic,
        nestedScrollDispatcher: NestedScrollScope,
        onDelta: Function1<Float, Boolean>,
    ) :
            this(8, onDelta, previousDelta, this_, nestedScrollDispatcher)

    /**
     * Index 14 has no explicit branch, so it lands in else with A=state, B=toolbarState, C=onStart
     * and D=onFinish.
     */
    constructor(
        onStart: Function0<Unit>,
        onFinish: Function0<Boolean>?,
        state: TextFieldSelectionState,
        toolbarState: TextToolbarState,
    ) :
            this(14, state, toolbarState, onStart, onFinish)

    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {

            // The argument is passed on as the state's initial value.
            0 -> AnchoredDraggableState(
                p1,
                capturedA as (Float) -> Float,
                capturedC as () -> Float,
                capturedD as () -> AnimationSpec<Float>,
                capturedB as (Any?) -> Boolean,
            )

            // A null TagBookmark sends null to the view model but an empty string to both
            // adapters, and the full notifyDataSetChanged on D rebinds every row afterwards.
            1 -> {
                (capturedA as BookmarkViewModel).submitTagString((p1 as TagBookmark?)?.tagString).also {
                    (capturedB as BookmarkListAdapter).tagString = (p1 as TagBookmark?)?.tagString
                            .orEmpty()
                    (capturedC as BookmarkTagAdapter).tagString = (p1 as TagBookmark?)?.tagString
                            .orEmpty()
                    (capturedD as RecyclerView.Adapter<*>).notifyDataSetChanged()
                }
                Unit
            }

            2 -> {
                // A null header lambda means no header item is added.
                val tabsHeader = capturedA as (@Composable LazyItemScope.() -> Unit)?
                val errorType = capturedB as ErrorLayoutType?
                val itemsList = capturedC as CafeAsyncState<*>
                val contentItems = capturedD as Function2<Any?, Any?, Unit>
                val scope = p1 as LazyListScope

                if (tabsHeader != null) {
                    scope.item { tabsHeader() }
                }

                // When an error type is present only the header is emitted, and the content is
                // also skipped when the async state has no data.
                if (errorType == null) {
                    // The wrapping lambda is invoked at once, so this equals calling
                    // contentItems(scope, data) directly.
                    itemsList.data?.let { { contentItems.invoke(scope, it) }.invoke() }
                }
                Unit
            }

            // The new URL goes into the icon or the home ref depending on the upload type, and D
            // then gets both refs' current values, so an icon upload calls D(newUrl, whatever the
            // home ref already holds).
            3 -> {
                (capturedA as CafeProfileRepository.CafeProfileUploadImage).also { uploadInfo ->
                    (p1 as String).let { imageUrl ->
                        when (uploadInfo.type) {
                            CafeProfileRepository.CafeProfileImageType.Icon -> (capturedB as Ref.ObjectRef<Any?>).element =
                                imageUrl

                            CafeProfileRepository.CafeProfileImageType.Home -> (capturedC as Ref.ObjectRef<Any?>).element =
                                imageUrl

                            else -> {
                                // For any other image type the whole invoke returns null instead
                                // of Unit, and D is not called.
                                Logger3.onUnexpectedBranch()
                                return null
                            }
                        }
                        (capturedD as Function2<Any?, Any?, *>).invoke(
                            (capturedB as Ref.ObjectRef<Any?>).element,
                            (capturedC as Ref.ObjectRef<Any?>).element,
                        )
                    }
                }
                Unit
            }

            4 -> {
                val textContent = capturedA as TextFieldState
                val editorState = capturedB as TextInputService
                val textHolder = capturedC as TextFieldValue
                // Input restarts only while the field has focus, and the returned result's empty
                // dispose means nothing is undone when the effect leaves.
                if (textContent.hasFocus) {
                    textContent.inputSession =
                        androidx.compose.foundation.text.l.restartInput(
                            editorState,
                            textHolder,
                            textContent.processor,
                            capturedD as androidx.compose.ui.text.input.a,
                            textContent.onValueChange,
                            textContent.onImeActionPerformed,
                        )
                }
                object : DisposableEffectResult {
                    override fun dispose() {
                    }
                }
            }

            // Appends one transformed slice of C's text to the accumulated string and maps the
            // slice end to the new total length.
            5 -> {
                val result = capturedA as Ref.ObjectRef<Any?>
                // The argument is a two-number list, [start, end].
                val range = p1 as List<*>
                val start = (range[0] as Number).toInt()
                val end = (range[1] as Number).toInt()
                // For example, with result "ab", range [3, 5] and a transform returning "XY", the
                // result becomes "abXY" and the map gets put(5, 4).
                val text = "" + result.element + (capturedB as Function3<Any?, Any?, Any?, Any?>)
                    .invoke(
                        (capturedC as androidx.compose.ui.text.b).text,
                        start,
                        end,
                    )
                result.element = text
                (capturedD as IntToIntMap).put(end, text.length)
                Unit
            }

            // The tracker's return value is passed back as the lambda's result.
            6 -> KDTracker.trackAction(
                capturedA as String?,
                capturedB as String?,
                capturedC as String?,
                capturedD as String?,
                p1 as Action?,
            )

            // Installs the prefetch handle provider on the ScrollState and returns a
            // PrefetchDisposable tied to that same state.
            7 -> {
                (capturedA as ScrollState).prefetchHandleProvider = PrefetchHandleProvider(
                    capturedB as ItemContentFactory,
                    capturedC as SubcomposeLayoutState,
                    capturedD as PrefetchScheduler,
                )
                PrefetchDisposable(capturedA)
            }

            // Handles one frame of the wheel animation, where the animation value is the target
            // position and B stores the last position already handed to onDelta.
            8 -> {
                (capturedB as Ref.FloatRef).also {
                    val delta: Float = ((p1 as AnimationScope<*, *>).value as Number).toFloat()
                    // For example, an animation value of 30 with a stored value of 20 gives a
                    // change of 10.
                    val change = delta - it.element
                    // A low change skips the nested pre-scroll and goes straight to onDelta with
                    // the stored value unchanged.
                    if (!MouseWheelScrollSupport.`_access$isLowScrollingDelta`(change)) {
                        val offset = (capturedC as MouseWheelScrollingLogic).a_4
                        // The change is reversed if needed, turned into an Offset and dispatched
                        // as UserInput, and the consumed Offset is turned back into a float on the
                        // same axis.
                        val consumedByPreScroll = offset.toFloat(
                            offset.reverseIfNeeded((capturedD as NestedScrollScope).scrollBy(offset.toOffset(offset.reverseIfNeeded(
                                change
                            )),
                                ScrollSource.UserInput)
                            )
                        )
                        // If the nested scroll leaves more than a low remainder unconsumed, the
                        // animation is cancelled and onDelta is skipped for this frame.
                        if (!MouseWheelScrollSupport.`_access$isLowScrollingDelta`(change - consumedByPreScroll)) {
                            p1.cancelAnimation()
                            return Unit
                        }
                        // This sets the stored value to the current animation value.
                        it.element += delta - it.element
                    }
                    // A true result from onDelta stops the animation.
                    if ((capturedA as Function1<Float, Boolean>)
                        .invoke(it.element)
                    ) {
                        p1.cancelAnimation()
                    }
                }
                Unit
            }

            // The flag is set before the entry is added, so the caller sees true even if adding
            // the entry throws.
            9 -> {
                (capturedA as Ref.BooleanRef)
                    .apply {
                        element = true
                    }
                    .also {
                        (capturedB as NavigationController).addEntryToBackStack(
                            capturedC as NavDestination,
                            capturedD as Bundle?,
                            p1 as NavBackStackEntry,
                            emptyList())
                    }
                Unit
            }

            // Lays out a dismissible drawer and its scrim, refreshing the drag anchors when
            // needed.
            10 -> {
                val drawerState = capturedA as androidx.compose.material3.q
                val drawerContent = capturedB as Placeable
                val scrimContent = capturedC as Placeable
                val wasAnchorUpdated = capturedD as MutableState<Boolean>
                val placementScope = p1 as Placeable.PlacementScope
                val closedAnchorOffset = drawerState.anchoredDraggableState.anchors
                    .positionOf(DrawerValue.Closed)
                // The closed anchor lies one drawer width to the left, so a 300 px drawer gives
                // -300f.
                val closedAnchor = drawerContent.width
                    .toFloat() * -1.0f
                // Anchors are rebuilt on the first placement, while the flag is still false, or
                // whenever the stored Closed position no longer equals minus the current width,
                // for example after a resize.
                if (!NavigationDrawerKt.`_access$DismissibleNavigationDrawer$lambda$27`(
                        wasAnchorUpdated
                    ) || closedAnchorOffset != closedAnchor
                ) {
                    if (!NavigationDrawerKt.`_access$DismissibleNavigationDrawer$lambda$27`(
                            wasAnchorUpdated
                        )
                    ) {
                        // Once the flag is true, later passes rebuild only when the width changes.
                        NavigationDrawerKt.`_access$DismissibleNavigationDrawer$lambda$28`(
                            wasAnchorUpdated,
                            true
                        )
                    }
                    drawerState.anchoredDraggableState.updateAnchors(
                        DraggableAnchors(
                            DrawerAnchorsLambda(
                                closedAnchor,
                                1
                            ) as DraggableAnchorsConfig<DrawerValue>.() -> Unit
                        )
                    )
                }
                with(placementScope) {
                    // The scrim starts right where the drawer ends, so with width 300 and offset
                    // -300 the drawer sits off-screen at -300 and the scrim at 0.
                    scrimContent.placeRelative(
                        drawerContent.width + drawerState.requireOffset().roundToInt(),
                        0
                    )
                    drawerContent.placeRelative(
                        drawerState.requireOffset().roundToInt(),
                        0
                    )
                }
                Unit
            }

            11 -> {
                val profileFragment = capturedA as ProfileArticleFragment

                val itemDecoration = capturedB as SearchItemDecoration

                val articleAdapter = capturedC as ArticleListAdapter

                val loadMoreAdapter = capturedD as LoadMoreAdapter

                val articles = p1 as List<Article>

                // The total drives the ignored position, the more-to-load flag and the profile tab
                // count, so the tab shows the total rather than the number loaded.
                val totalCount = profileFragment.articleViewModel.totalSize

                // With 20 of 50 loaded, position 20, just past the last article, is ignored by the
                // decoration, and the ignore is cleared once everything is loaded.
                if (articles.size >= totalCount) {
                    itemDecoration.clearIgnorePosition()
                } else {
                    itemDecoration.setIgnorePosition(
                        mutableListOf(articles.size)
                    )
                }

                // SetLoadMoreTask carries whether more items remain, which is true in the 20-of-50
                // example.
                articleAdapter.submitList(
                    articles,
                    SetLoadMoreTask(
                        loadMoreAdapter,
                        articles.size < totalCount,
                        0
                    )
                )

                (profileFragment.activityViewModel.value as ProfileActivityViewModel)
                    .updateTabCount(ProfileTab.ARTICLE, totalCount)
                Unit
            }

            12 -> onEditStateChange(capturedA as String, capturedB as FocusHandle, capturedC as MutableState<*>, capturedD as MutableState<*>, p1 as EditState?)

            // Adds the standard text context menu items, each enabled by the matching flag of the
            // availability object read from A.
            13 -> {
                (capturedA as BooleanProvider).also {
                    (capturedB as Closeable2).also {
                        (capturedC as Function2<Any?, Any?, Unit>).also {
                            (capturedD as TextFieldSelectionState).also {
                                val availability = capturedA.value as MultiCaseLambda
                                val modifier = p1 as ComposeClipboard
                                a(
                                    modifier,
                                    capturedB,
                                    capturedC,
                                    capturedD,
                                    TextContextMenuItems.Cut,
                                    availability.canCut
                                )
                                a(modifier,
                                    capturedB,
                                    capturedC,
                                    capturedD,
                                    TextContextMenuItems.Copy,
                                    availability.canCopy)
                                a(modifier,
                                    capturedB,
                                    capturedC,
                                    capturedD,
                                    TextContextMenuItems.Paste,
                                    availability.canPaste)
                                a(modifier,
                                    capturedB,
                                    capturedC,
                                    capturedD,
                                    TextContextMenuItems.SelectAll,
                                    availability.canSelectAll)
                                // Autofill is offered only when the platform reports it as
                                // available, while the other four items are always added.
                                if (AutofillUtils.isAutofillAvailable()) {
                                    a(modifier,
                                        capturedB,
                                        capturedC,
                                        capturedD,
                                        TextContextMenuItems.Autofill,
                                        availability.canAutofill)
                                }
                            }
                        }
                    }
                }
                Unit
            }

            else -> {
                (capturedB as TextToolbarState).also {
                    (capturedC as Function0<*>).invoke()
                    // onStart has already run, and a missing onFinish counts as true, so p1 is
                    // closed unless onFinish returns false; the toolbar state is updated in every
                    // case.
                    if ((capturedD as Function0<Boolean>?)?.invoke() ?: true) {
                        (p1 as Closeable).close()
                    }
                    (capturedA as TextFieldSelectionState).updateTextToolbarState(capturedB)
                }
                Unit
            }
        }
    }


}
