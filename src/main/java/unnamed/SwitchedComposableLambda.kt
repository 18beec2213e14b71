/*
 * Implements many different composable bodies with one Function2 class, where three untyped
 * captures, one stored Int and lambdaId decide what invoke does. invoke switches on lambdaId,
 * casts the captures to the types that branch needs and calls one composable. Cast positions
 * differ by branch, so each value must sit in the slot its branch reads. Most branches restart a
 * composable from the stored changedFlags. Branches 7 and 8 run their body inline, read the
 * incoming changed value to decide whether to skip, and reuse changedFlags as a selected index or
 * a pixel height.
 */
package unnamed

import kotlin.Function3
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.Updater
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import kotlin.Function1
import androidx.lifecycle.LifecycleOwner
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.platform.AndroidComposeView
import com.kakao.kandinsky.KandinskyActivity
import com.kakao.kandinsky.base.recomposeConsumeEvent
import com.kakao.kandinsky.core.kdphoto.Effect
import com.kakao.kandinsky.filter.contract.EffectMenu
import com.kakao.kandinsky.filter.ui.EffectMenuContent
import com.kakao.kandinsky.selector.SelectorEvent
import net.daum.android.cafe.v5.presentation.model.home.HomeQuickIconType
import net.daum.android.cafe.v5.presentation.model.home.HomeRecommendCafeItem
import net.daum.android.cafe.v5.presentation.model.home.HomeRecommendFanCafeItem
import net.daum.android.cafe.v5.presentation.model.home.HomeTrendKeywordItem
import androidx.compose.ui.node.ComposeUiNode

/** Composable lambda whose body is chosen by [lambdaId]. */
public class SwitchedComposableLambda(
    public val capture0: Any?,
    public val capture1: Any?,
    public val capture2: Any?,
    public val changedFlags: Int,
    public val lambdaId: Int,
) : Function2<Composer?, Int, Unit> {
    // The lambda argument comes second here but is stored as capture1.
    public constructor(
        capture0: Any?,
        capture2: Any?,
        capture1: Function<*>,
        changedFlags: Int,
        lambdaId: Int,
    ) : this(capture0, capture1, capture2, changedFlags, lambdaId)

    /**
     * Fixes lambdaId to 7. capture0 lists the tab items, capture1 is the click callback wrapped
     * for each tab, and capture2 draws each tab. changedFlags is the selected tab's index, which
     * branch 7 compares with each position.
     */
    public constructor(
        capture0: List<*>,
        changedFlags: Int,
        capture1: Function2<Composer, Int, Unit>,
        capture2: Function5<Any?, Any?, Any?, Composer, Int, Unit>,
    ) : this(capture0, capture1, capture2, changedFlags, 7)

    /**
     * Fixes lambdaId to 8. The emptiness of capture0 decides whether top padding applies, capture1
     * converts pixels to dp, and capture2 receives the padding. changedFlags is the padding height
     * in pixels.
     */
    public constructor(
        capture0: ArrayList<*>,
        capture1: SubcomposeMeasureScope,
        changedFlags: Int,
        capture2: Function3,
    ) : this(capture0, capture1, capture2, changedFlags, 8)

    /**
     * Dispatches on lambdaId. A capture whose runtime class does not match the branch's cast fails
     * with ClassCastException, but generic type arguments are not checked there. Only branches 7,
     * 8, 15, 18 and 27 read the changed argument; every other branch works from the stored
     * changedFlags alone.
     */
    public override fun invoke(composerArg: Composer?, changed: Int): Unit {
        when (lambdaId) {
            0 -> {
                val provider = capture0 as LifecycleOwner
                val callback = capture1 as Function1<Intent, Unit>
                val action = capture2 as Function0<Unit>
                val composer = composerArg as Composer
                // Most branches share this restart pattern. changedFlags or 1 sets bit 0, the
                // force bit that branches 7 and 8 also hand to shouldExecute, and the result then
                // goes through RecomposeUtils.updateChangedFlags. Example: stored flags 6 become 7
                // before that update.
                LifecycleProviderContent(provider, callback, action, composer, RecomposeUtils.updateChangedFlags(changedFlags or 1),)
            }

            1 -> {
                val popupAnchor = capture0 as PopupAnchor
                val alignment = capture1 as Alignment
                val content = capture2 as Function2<Composer, Int, Unit>
                val composer = composerArg as Composer
                HandlePopup(popupAnchor, alignment, content, composer, RecomposeUtils.updateChangedFlags(changedFlags or 1),)
            }

            2 -> {
                val tabs = capture0 as ArticleViewBottomTabs
                val scope = capture2 as BottomTabBarScope
                // Argument order differs from capture order here: capture2 becomes the second
                // argument and capture1 the third. The same swap appears in branches 4, 5, 6, 10,
                // 11, 22 to 26 and the fallback, so a value stored in the wrong slot fails the
                // cast.
                val onSelect = capture1 as Function1<String, Unit>
                val composer = composerArg as Composer
                ArticleViewBottomTabBar(tabs, scope, onSelect, composer, RecomposeUtils.updateChangedFlags(changedFlags or 1),)
            }

            3 -> {
                val menuState = capture0 as TextContextMenuState
                val decorationContent = capture1 as Function5<Any?, Any?, Any?, Composer, Int, Unit>
                val content = capture2 as Function2<Composer, Int, Unit>
                val composer = composerArg as Composer
                ProvideBasicTextContextMenu(menuState, decorationContent, content, composer, RecomposeUtils.updateChangedFlags(changedFlags or 1),)
            }

            4 -> {
                val state = capture0 as BookmarkBottomBarState
                val primaryAction = capture2 as Function0<Unit>
                val secondaryAction = capture1 as Function0<Unit>
                val composer = composerArg as Composer
                BookmarkBottomBar(state, primaryAction, secondaryAction, composer, RecomposeUtils.updateChangedFlags(changedFlags or 1),)
            }

            5 -> {
                val scope = capture0 as BottomTabBarScope
                val action = capture2 as Function0<Unit>
                val content = capture1 as Function3
                // The content is cast to the raw Function3, so its parameter types are not checked
                // at this point.
                val composer = composerArg as Composer
                CafeBottomTabBar(scope, action, content, composer, RecomposeUtils.updateChangedFlags(changedFlags or 1),)
            }

            6 -> {
                val tabItems = capture0 as CafeHomeTabItems
                val scope = capture2 as BottomTabBarScope
                val onSelect = capture1 as Function1<CafeHomeTabItem, Unit>
                val composer = composerArg as Composer
                CafeHomeBottomTabBar(tabItems, scope, onSelect, composer, RecomposeUtils.updateChangedFlags(changedFlags or 1),)
            }

            7 -> {
                val iterable = capture0 as List<String>
                val onItemClick = capture1 as Function2<Composer, Int, Unit>
                val itemContent = capture2 as Function5<Any?, Any?, Any?, Composer, Int, Unit>
                val composer = composerArg as Composer
                val intValue = changed
                // shouldExecute receives two inputs: whether the low two bits of changed differ
                // from 2, and the force bit. Example: changed 6 gives 6 and 3 = 2, so the first
                // input is false and the force bit is 0; changed 7 gives 3 and a force bit of 1.
                // When shouldExecute returns false, skipToGroupEnd leaves the group's earlier
                // output in place.
                if (composer.shouldExecute(intValue and 3 != 2, intValue and 1)) {
                    if (isTraceInProgress()) traceEventStart(
                        -1189331284,
                        intValue,
                        -1,
                        "net.daum.android.cafe.v5.presentation.screen.composable.common.pager.CafeTabRow.<anonymous> (CafeHorizontalPager.kt:264)",
                    )
                    // A manual counter tracks each item's position for selection and for the
                    // remembered click action. throwIndexOverflow fires if the counter has wrapped
                    // below zero after Int.MAX_VALUE items.
                    var index = 0
                    for (item in iterable) {
                        val nextIndex = index + 1
                        if (index < 0) throwIndexOverflow()
                        // Example: changedFlags 2 marks the third tab as selected. A negative
                        // changedFlags, or one at or past the item count, leaves every tab
                        // unselected.
                        val selected = changedFlags == index
                        val baseModifier = Modifier
                        val controlType = Role.Tab
                        // The click action is rebuilt when the callback, the index or the item
                        // differs from the previous composition. Using or rather than || makes
                        // every changed call run, so each one records its current value.
                        val invalid = composer.changed(onItemClick) or composer.changed(index) or composer.changedInstance(item)
                        // Composer.Empty marks a slot that has never been filled, as on first
                        // composition, so an action is always created then.
                        var clickAction = composer.rememberedValue()

                        if (invalid || clickAction == Composer.Empty) {
                            clickAction = ButtonClickAction(onItemClick, index, item)
                            composer.updateRememberedValue(clickAction)
                        }
                        val tabModifier = noRippleButtonSelectable(baseModifier, selected, controlType, clickAction as Function0<Unit>,)
                        // Each tab is hosted in a node with the Box measure policy, aligned
                        // TopStart, with propagation of minimum constraints turned off.
                        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false,)
                        val hashCode = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                        val currentCompositionLocalMap = composer.currentCompositionLocalMap
                        val materializedModifier = materializeModifier(composer, tabModifier)
                        val uiNode = ComposeUiNode
                        val constructor = uiNode.Constructor
                        // Node emission must keep this order: check the applier, start a reusable
                        // node, then create a node while inserting or reuse the existing one
                        // otherwise. Its properties are set next, the item content is emitted into
                        // it, and endNode closes the node started here.
                        if (composer.applier == null) invalidApplier()
                        composer.startReusableNode()
                        if (composer.inserting) composer.createNode(constructor)
                        else composer.useNode()

                        // FieldToStringHelper.applyMeasurePolicy and applyCompositeKeyHash receive
                        // this node's measure policy, local map and key hash. Updater.set_impl
                        // stores the materialized modifier, and all of this happens before the
                        // item content runs.
                        val nodeComposer = Updater.constructor_impl(composer)
                        FieldToStringHelper.applyMeasurePolicy(uiNode, nodeComposer, measurePolicy, nodeComposer, currentCompositionLocalMap,)
                        Updater.set_impl(nodeComposer, materializedModifier, FieldToStringHelper.applyCompositeKeyHash(uiNode, nodeComposer, hashCode, nodeComposer,),)

                        // The tab content receives DefaultBoxScope, the item, its selected flag
                        // and the composer, with a fixed changed value of 6 that is not derived
                        // from changed.
                        itemContent.invoke(DefaultBoxScope, item, selected, composer, 6,)
                        composer.endNode()
                        index = nextIndex
                    }
                    if (isTraceInProgress())
                        traceEventEnd()
                } else composer.skipToGroupEnd()
            }

            8 -> {
                val list = capture0 as ArrayList<*>
                val measureScope = capture1 as SubcomposeMeasureScope
                val content = capture2 as Function3
                val composer = composerArg as Composer
                val intValue = changed
                // Uses the same skip test as branch 7, applied to the incoming changed value.
                if (composer.shouldExecute(intValue and 3 != 2, intValue and 1)) {
                    if (isTraceInProgress()) traceEventStart(
                        -1679843237,
                        intValue,
                        -1,
                        "net.daum.android.cafe.v5.presentation.screen.composable.common.CafeScaffoldLayout.<anonymous>.<anonymous>.<anonymous> (CafeScaffold.kt:55)",
                    )
                    // Top padding is zero when capture0 is empty. Otherwise changedFlags is read
                    // as pixels and converted with the measure scope's density; example: 84 px at
                    // density 2 becomes 42 dp. The content is called with changed 0.
                    content.invoke(
                        PaddingValues(top = if (list.isEmpty()) Dp(0.0f) else measureScope.toDp(changedFlags)),
                        composer,
                        0,
                    )
                    if (isTraceInProgress())
                        traceEventEnd()
                } else composer.skipToGroupEnd()
            }

            9 -> {
                val firstContent = capture0 as Function2<Composer, Int, Unit>
                val secondContent = capture1 as Function2<Composer, Int, Unit>
                val imageChangeHandler = capture2 as ImageChangeHandler
                val composer = composerArg as Composer
                ContentLayout(firstContent, secondContent, imageChangeHandler, composer, RecomposeUtils.updateChangedFlags(changedFlags or 1),)
            }

            10 -> {
                val modifier = capture0 as Modifier
                val description = capture2 as String
                val onDraw = capture1 as Function1<String, Unit>
                val composer = composerArg as Composer
                Canvas(modifier, description, onDraw, composer, RecomposeUtils.updateChangedFlags(changedFlags or 1),)
            }

            11 -> {
                val tabItems = capture0 as CommentsTabItems
                val scope = capture2 as BottomTabBarScope
                val onSelect = capture1 as Function1<CommentsTabItem, Unit>
                val composer = composerArg as Composer
                CommentsBottomTabBar(tabItems, scope, onSelect, composer, RecomposeUtils.updateChangedFlags(changedFlags or 1),)
            }

            12 -> {
                val impl = capture0 as ComposableLambdaImpl
                val composer = composerArg as Composer
                // Unlike the other restart branches, this one sets the force bit after
                // updateChangedFlags rather than before it. capture1 and capture2 reach the lambda
                // uncast.
                impl.invoke(
                    capture1,
                    capture2,
                    composer,
                    RecomposeUtils.updateChangedFlags(changedFlags) or 1,
                )
            }

            13 -> {
                val host = capture0 as CompositionLocalsHost
                val view = capture1 as AndroidComposeView
                val content = capture2 as Function2<Composer, Int, Unit>
                val composer = composerArg as Composer
                // ProvideCompositionLocals is called as a member of the captured host, so capture0
                // must be that host object.
                host.ProvideCompositionLocals(view, content, composer, RecomposeUtils.updateChangedFlags(changedFlags or 1),)
            }

            14 -> {
                val localsData = capture0 as CompositionLocalsData
                val commonLocals = capture1 as CommonLocalsData
                val content = capture2 as Function2<Composer, Int, Unit>
                val composer = composerArg as Composer
                ProvideCommonCompositionLocals(localsData, commonLocals, content, composer, RecomposeUtils.updateChangedFlags(changedFlags or 1),)
            }

            15 -> {
                val eventFlow = capture0 as EventFlow2
                val onEvent = capture1 as Function1<Event, Unit>
                val action = capture2 as Function0<Unit>
                val composer = composerArg as Composer
                val intValue = changed
                // This branch, like branches 18 and 27, passes both the stored changedFlags and
                // the incoming changed along unchanged. It skips the force-bit and
                // updateChangedFlags step used elsewhere.
                recomposeConsumeEvent(eventFlow, onEvent, action, changedFlags, composer, intValue,)
            }

            16 -> {
                val modifier = capture0 as Modifier
                val manager = capture1 as TextFieldSelectionManager
                val content = capture2 as Function2<Composer, Int, Unit>
                val composer = composerArg as Composer
                CoreTextFieldKt.a(modifier, manager, content, composer, RecomposeUtils.updateChangedFlags(changedFlags or 1),)
            }

            17 -> {
                val boundsState = capture0 as BoundsState
                val boundsProvider = capture1 as BoundsProvider
                val action = capture2 as Function0<Unit>
                val composer = composerArg as Composer
                BoundsContent(boundsState, boundsProvider, action, composer, RecomposeUtils.updateChangedFlags(changedFlags or 1),)
            }

            18 -> {
                val effect = capture0 as Effect
                val menu = capture2 as EffectMenu
                val onSelect = capture1 as Function1<EffectMenu, Unit>
                val composer = composerArg as Composer
                val intValue = changed
                EffectMenuContent(effect, menu, onSelect, changedFlags, composer, intValue,)
            }

            19 -> {
                val sectionState = capture0 as SectionState
                val onClick = capture1 as Function1<String, Unit>
                val onEvent = capture2 as Function1<SectionEvent, Unit>
                val composer = composerArg as Composer
                SectionContent(sectionState, onClick, onEvent, composer, RecomposeUtils.updateChangedFlags(changedFlags or 1),)
            }

            20 -> {
                val items = capture0 as List<HomeCafePopularArticleItem>
                val onItemClick = capture1 as Function1<HomeCafePopularArticleItem, Unit>
                val onEvent = capture2 as Function1<HomeCafePopularArticleEvent, Unit>
                val composer = composerArg as Composer
                HomeCafePopularArticleListContent(items, onItemClick, onEvent, composer, RecomposeUtils.updateChangedFlags(changedFlags or 1),)
            }

            21 -> {
                val modifier = capture0 as Modifier
                val type = capture1 as HomeQuickIconType
                val action = capture2 as Function0<Unit>
                val composer = composerArg as Composer
                HomeQuickIconTooltip(modifier, type, action, composer, RecomposeUtils.updateChangedFlags(changedFlags or 1),)
            }

            22 -> {
                val modifier = capture0 as Modifier
                val cafe = capture2 as HomeRecommendCafeItem.Cafe
                val onEvent = capture1 as Function1<HomeRecommendCafeEvent, Unit>
                val composer = composerArg as Composer
                HomeRecommendCafeTitle(modifier, cafe, onEvent, composer, RecomposeUtils.updateChangedFlags(changedFlags or 1),)
            }

            23 -> {
                val modifier = capture0 as Modifier
                val cafe = capture2 as HomeRecommendFanCafeItem.FandomCafe
                val onEvent = capture1 as Function1<HomeRecommendFanCafeEvent, Unit>
                val composer = composerArg as Composer
                HomeFanCafeListItem(modifier, cafe, onEvent, composer, RecomposeUtils.updateChangedFlags(changedFlags or 1),)
            }

            24 -> {
                val modifier = capture0 as Modifier
                val list = capture2 as ArrayList<*>
                val onEvent = capture1 as Function1<HomeRecommendFanCafeEvent, Unit>
                val composer = composerArg as Composer
                HomeFanCafeListContent(modifier, list, onEvent, composer, RecomposeUtils.updateChangedFlags(changedFlags or 1),)
            }

            25 -> {
                val modifier = capture0 as Modifier
                val cafe = capture2 as HomeRecommendFanCafeItem.RecommendFanCafe
                val onEvent = capture1 as Function1<HomeRecommendFanCafeEvent, Unit>
                val composer = composerArg as Composer
                HomeFanCafeBannerContent(modifier, cafe, onEvent, composer, RecomposeUtils.updateChangedFlags(changedFlags or 1),)
            }

            26 -> {
                val item = capture0 as HomeTrendKeywordItem
                val action = capture2 as Function0<Unit>
                val onEvent = capture1 as Function1<HomeTrendArticleEvent, Unit>
                val composer = composerArg as Composer
                HomeTrendKeywordListItem(item, action, onEvent, composer, RecomposeUtils.updateChangedFlags(changedFlags or 1),)
            }

            27 -> {
                val activity = capture0 as KandinskyActivity
                val event = capture1 as SelectorEvent
                val action = capture2 as Function0<Unit>
                val composer = composerArg as Composer
                val intValue = changed
                KandinskyActivity.SelectorContent(activity, event, action, changedFlags, composer, intValue,)
            }

            28 -> {
                val holder = capture0 as SaveableStateHolder
                val content = capture2 as Function2<Composer, Int, Unit>
                val composer = composerArg as Composer
                // capture1 is handed to SaveableStateProvider uncast as its key, and the content
                // to wrap comes from capture2.
                holder.SaveableStateProvider(capture1, content, composer, RecomposeUtils.updateChangedFlags(changedFlags or 1),)
            }

            else -> {
                // Fallback for any lambdaId not matched above, including negative values and
                // values above 28. Like several other branches, it reads capture2 for the second
                // argument and capture1 for the third.
                val provider = capture0 as LifecycleOwner
                val scope = capture2 as ProviderScope
                val callback = capture1 as Function1<Any, Unit>
                val composer = composerArg as Composer
                ProviderContent(provider, scope, callback, composer, RecomposeUtils.updateChangedFlags(changedFlags or 1),)
            }
        }
    }
}
