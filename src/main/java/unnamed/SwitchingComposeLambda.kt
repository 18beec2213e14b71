package unnamed

import net.daum.android.cafe.R

import android.text.style.CharacterStyle

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.EnterAlwaysSearchBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.constrain

import com.kakao.keditor.plugin.itemspec.paragraph.applyParagraphPlugin
import com.kakao.keditor.widget.KeditorEditText

import kotlin.math.roundToInt

import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.sync.MutexImpl

import net.daum.android.cafe.activity.articleview.article.ArticleViewFragment
import net.daum.android.cafe.activity.cafe.home.CafeHomeDelegate
import net.daum.android.cafe.activity.cafe.home.GeneralCafeHomeDelegate
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeViewModel
import net.daum.android.cafe.activity.cafe.home.edit.EditCafeHomeViewModel
import net.daum.android.cafe.activity.cafe.home.edit.UploadState
import net.daum.android.cafe.activity.comment.CommentsFragment
import net.daum.android.cafe.activity.myfeed.MyFeedFragment
import net.daum.android.cafe.extension.collectAsStateWithLifecycle
import net.daum.android.cafe.v5.presentation.model.home.HomeHotPlaceItem
import net.daum.android.cafe.v5.presentation.model.home.HomeRecommendCafeItem
import net.daum.android.cafe.v5.presentation.model.home.HomeTrendKeywordItem

// Several three-argument lambda bodies in one class; caseIndex picks the body and
// captured holds the value that body captured.
class SwitchingComposeLambda(
    val captured: Any?,
    val caseIndex: Int,
) : TriArgFunction {

    // TriArgFunction.invoke
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 ->
            {
                var param0 = p1 // MeasureScope scope
                var param1 = p2 // Measurable measurable
                var param2 = p3 // Constraints constraints
                // The scroll behavior may be null; then the offset counts as 0 and the bar keeps
                // its measured height.
                val scrollBehavior = captured as AppBarScrollBehavior?
                val it = (param1 as Measurable).measure(param2 as Constraints)
                // The limit is the negated measured height, so collapsing can hide at most the
                // whole bar: a 64 px bar gives a limit of -64.
                val height = (-it.height).toFloat()
                val state = scrollBehavior?.state
                if (state == null) {
                    // Without state no limit is recorded; the reported height is still clamped at
                    // zero so it never goes negative.
                    return (param0 as MeasureScope).layout(it.width, RangeUtils.coerceAtLeast((it.height.toFloat() + (scrollBehavior?.state?.heightOffset ?: 0.0f)), 0.0f).roundToInt(), placementBlock = PlacementBlock(it, 1))
                }
                // The limit is refreshed on every measure, so a content change that alters the
                // bar's height also moves how far it can collapse.
                state.heightOffsetLimit = height
                // Height is the measured height plus the (non-positive) offset, clamped at 0 and
                // rounded: 64 px with offset -20.4 reports 44 px, and offset -80 reports 0.
                return (param0 as MeasureScope).layout(it.width, RangeUtils.coerceAtLeast((it.height.toFloat() + (scrollBehavior?.state?.heightOffset ?: 0.0f)), 0.0f).roundToInt(), placementBlock = PlacementBlock(it, 1))
            }
            1 ->
            {
                var param0 = p1 // BottomTabBarScope scope
                var param1 = p2 // Composer composer
                var param2 = p3 // Int bits
                val fragment = captured as ArticleViewFragment
                val scope = param0 as BottomTabBarScope
                val composer = param1 as Composer
                var bits = param2 as Int

                // When the caller left the scope's change state undecided (bits 1–2 clear), it is
                // worked out here: 4 means changed, 2 means unchanged. Bit 8 asks for an identity
                // check instead of equality.
                if (bits and 6 == 0) {
                    bits = (if (bits and 8 == 0) {
                        if (composer.changed(scope)) 4 else 2
                    } else {
                        if (composer.changedInstance(scope)) 4 else 2
                    }) or bits
                }

                // The body may be skipped only when the scope is known unchanged and recomposition
                // was not forced through bit 1; otherwise it runs again.
                if (composer.shouldExecute(bits and 19 != 18, bits and 1)) {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart(
                            -216364121,
                            bits,
                            -1,
                            "net.daum.android.cafe.activity.articleview.article.ArticleViewFragment.initView.<anonymous> (ArticleViewFragment.kt:349)",
                        )
                    }
                    val tabBarState = fragment.getTabBarViewModel().bottomTabBarState.collectAsStateWithLifecycle(null, null, composer, 0, 3).value as ArticleBottomTabState
                    // The click handler is recreated only when the fragment instance changes, so
                    // recompositions keep one callback identity and the bar below is not
                    // needlessly invalidated.
                    val changedInstance = composer.changedInstance(fragment)
                    var onAction = composer.rememberedValue()
                    if (changedInstance || onAction == Composer.Empty) {
                        onAction = ArticleViewActionLambda(fragment, 1)
                        composer.updateRememberedValue(onAction)
                    }
                    // The scope's change bits are shifted into the second parameter's slot (mask
                    // 112) so the tab bar can skip work on its own.
                    ArticleViewBottomTabBar(tabBarState, scope, onAction as OneArgFunction, composer, ArticleBottomTabState.`$stable` or (BottomTabBarScope.`$stable` shl 3) or ((bits shl 3) and 112))
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 ->
            {
                var param0 = p1 // MeasureScope scope
                var param1 = p2 // Measurable measurable
                var param2 = p3 // Constraints constraints
                val scope = param0 as MeasureScope
                val measurable = param1 as Measurable
                val constraints = param2 as Constraints

                // A zero height means no single-line constraint: the field then gets no upper
                // height bound.
                val singleLineTextFieldHeight = (captured as TextFieldHeightSpec).heightForSingleLineField
                val singleLineHeightPx = with(scope) { singleLineTextFieldHeight.roundToPx() }
                // Height is pinned to the single-line height in pixels when one is set, and the
                // result is also kept within the incoming constraints; width keeps any value from
                // 0 up.
                val placeable = measurable.measure(constraints.constrain(Constraints(0, Int.MAX_VALUE, singleLineHeightPx, if (singleLineTextFieldHeight == Dp(0.0f)) Int.MAX_VALUE else singleLineHeightPx)))
                return scope.layout(placeable.width, placeable.height, placementBlock = PlacementBlock(placeable, 5))
            }
            3 ->
            {
                var param0 = p1 // ComponentOwner owner
                var param2 = p3 // Object element
                return ComposeLambdaDispatcher3(param2, 0, captured as BufferedChannel<*>, param0 as ComponentOwner)
            }
            4 ->
            {
                var param0 = p1 // AnimatedVisibilityScope scope
                var param1 = p2 // Composer composer
                var param2 = p3 // Int bits
                val content = captured as TwoArgFunction
                val scope = param0 as AnimatedVisibilityScope
                val composer = param1 as Composer
                val bits = param2 as Int

                // These bodies do not inspect the scope; they skip only when nothing changed and
                // recomposition was not forced through bit 1.
                if (composer.shouldExecute(bits and 17 != 16, bits and 1)) {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart(
                            -568718351,
                            bits,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.composable.common.CafeAnimatedTooltipPopup.<anonymous>.<anonymous> (CafeTooltipPopup.kt:60)",
                        )
                    }

                    // The trace end only runs when the helper reports that tracing was active for
                    // this call.
                    if (ComposeHelpers.invokeWithTrace(composer, 0, content)) {
                        ComposerTracing.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 ->
            {
                var param0 = p1 // BottomTabBarScope scope
                var param1 = p2 // Composer composer
                var param2 = p3 // Int bits
                val scope = param0 as BottomTabBarScope
                val composer = param1 as Composer
                var bits = param2 as Int

                val fragment = captured as CommentsFragment

                // Same change-bit resolution as the other bottom-bar bodies; the scope is the only
                // parameter checked here.
                if (bits and 6 == 0) {
                    bits = (if (bits and 8 == 0) {
                        if (composer.changed(scope)) 4 else 2
                    } else {
                        if (composer.changedInstance(scope)) 4 else 2
                    }) or bits
                }

                if (composer.shouldExecute(bits and 19 != 18, bits and 1)) {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart(
                            670740504,
                            bits,
                            -1,
                            "net.daum.android.cafe.activity.comment.CommentsFragment.initView.<anonymous> (CommentsFragment.kt:291)",
                        )
                    }
                    val tabBarState = fragment.getTabBarViewModel().bottomTabBarState.collectAsStateWithLifecycle(null, null, composer, 0, 3).value as CommentsBottomTabState
                    val changedInstance = composer.changedInstance(fragment)
                    var callback = composer.rememberedValue()
                    // The callback is rebuilt only when the fragment instance changes.
                    if (changedInstance || callback == Composer.Empty) {
                        callback = CommentsFragmentCallback(fragment, 2)
                        composer.updateRememberedValue(callback)
                    }
                    CommentsBottomTabBar(tabBarState, scope, callback as OneArgFunction, composer, CommentsBottomTabState.`$stable` or (BottomTabBarScope.`$stable` shl 3) or ((bits shl 3) and 112))
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 ->
            {
                var param0 = p1 // AppBarScope scope
                var param1 = p2 // Composer composer
                var param2 = p3 // Int bits
                val place = captured as HomeHotPlaceItem.HomeHotPlace
                val scope = param0 as AppBarScope
                val composer = param1 as Composer
                val bits = param2 as Int

                if (composer.shouldExecute(bits and 17 != 16, bits and 1)) {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart(
                            1933898133,
                            bits,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.home.composable.item.ComposableSingletons\$HomeHotPlaceListItemKt.lambda\$594302625.<anonymous>.<anonymous> (HomeHotPlaceListItem.kt:112)",
                        )
                    }
                    // Text is limited to one line with ellipsis; the packed integers carry the
                    // default and change flags for the unset parameters.
                    TextKt.Text(place.title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.Ellipsis, false, 1, 0, null, null, composer, 0, 24960, 241662)

                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 ->
            {
                var param0 = p1 // AppBarScope scope
                var param1 = p2 // Composer composer
                var param2 = p3 // Int bits
                val recommend = captured as HomeRecommendCafeItem.Recommend
                val scope = param0 as AppBarScope
                val composer = param1 as Composer
                val bits = param2 as Int

                if (composer.shouldExecute(bits and 17 != 16, bits and 1)) {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart(
                            -287586074,
                            bits,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.home.composable.item.ComposableSingletons\$HomeRecommendCafeListItemKt.lambda\$218494810.<anonymous>.<anonymous> (HomeRecommendCafeListItem.kt:80)",
                        )
                    }
                    // Same single-line, ellipsis-truncated text as the hot-place title.
                    TextKt.Text(recommend.name, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.Ellipsis, false, 1, 0, null, null, composer, 0, 24960, 241662)

                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 ->
            {
                val handler = captured as LegacyTextFieldNode
                var param0 = p1 as Int // selection start
                var param1 = p2 as Int // selection end
                val param2 = p3 as Boolean // relative to the original text
                if (param2 == false) {
                    param0 = handler.offsetMapping.transformedToOriginal(param0)
                }
                if (param2 == false) {
                    param1 = handler.offsetMapping.transformedToOriginal(param1)
                }

                // A disabled field rejects every selection request, even one that would leave the
                // selection unchanged.
                if (!handler.isEnabled) {
                    return false
                }

                // Asking for the current selection again reports false and sends no value change,
                // so callers can tell that nothing happened.
                if (param0 == handler.state.selection.start && param1 == handler.state.selection.end) {
                    return false
                }

                // An out-of-range end, for example start -1 or end 11 on a 10-character text, also
                // drops selection mode so no stale handles stay visible.
                if (minOf(param0, param1) < 0 || maxOf(param0, param1) > handler.state.annotatedString.length) {
                    handler.selectionManager.exitSelectionMode()

                    return false
                }

                // Selection mode is entered only for a non-empty range given in transformed
                // coordinates; a collapsed cursor, or a request in original coordinates, leaves
                // selection mode.
                if (param2 == false && param0 != param1) {
                    handler.selectionManager.enterSelectionMode()
                } else {
                    handler.selectionManager.exitSelectionMode()
                }

                // The new selection is applied only through onValueChange with the unchanged text,
                // so the owner of the value decides whether to accept it.
                handler.legacyTextFieldState.onValueChange.invoke(TextFieldValue(handler.state.annotatedString, TextRange(param0, param1), null))

                return true
            }
            9 ->
            {
                val model = captured as EditCafeHomeViewModel
                // Progress is published as a new Uploading value on each call, so each step
                // replaces the previous state rather than mutating it.
                model.editStatus.value = UploadState.Uploading(p1 as Int, p2 as Int, p3 as Int)

                return Unit
            }
            10 ->
            {
                var param0 = p1 // MeasureScope scope
                var param1 = p2 // Measurable measurable
                var param2 = p3 // Constraints constraints
                val behavior = captured as EnterAlwaysSearchBarScrollBehavior
                val lambdaParam2 = param2 as Constraints
                val it = (param1 as Measurable).measure(lambdaParam2)
                // The scroll offset is rounded once and used both for the reported height and for
                // placement, so the two always agree.
                val offset = behavior.scrollOffset.roundToInt()
                // Reported height is measured height plus offset, never below 0: a 56 px bar with
                // offset -30 reports 26 px.
                return (param0 as MeasureScope).layout(it.width, RangeUtils.coerceAtLeast(it.height + offset, 0), placementBlock = PlacementLambda(offset, 2, it))
            }
            11 ->
            {
                var param0 = p1 // BottomTabBarScope scope
                var param1 = p2 // Composer composer
                var param2 = p3 // Int bits
                val scope = param0 as BottomTabBarScope
                val composer = param1 as Composer
                var bits = param2 as Int

                val delegate = captured as CafeHomeDelegate

                // Same change-bit resolution as the other bottom-bar bodies.
                if (bits and 6 == 0) {
                    bits = (if (bits and 8 == 0) {
                        if (composer.changed(scope)) 4 else 2
                    } else {
                        if (composer.changedInstance(scope)) 4 else 2
                    }) or bits
                }

                if (composer.shouldExecute(bits and 19 != 18, bits and 1)) {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart(
                            1084927900,
                            bits,
                            -1,
                            "net.daum.android.cafe.activity.cafe.home.FanCafeHomeDelegate.initObserve.<anonymous> (FanCafeHomeDelegate.kt:86)",
                        )
                    }
                    // The view model is taken from the delegate's lazy holder on each composition;
                    // the collected state may be null before the first value, which this cast
                    // would reject.
                    val tabBarState = (delegate.homeViewModelLazy.value as CafeHomeViewModel).bottomTabBarState.collectAsStateWithLifecycle(null, null, composer, 0, 3).value as CafeBottomTabState
                    val changedInstance = composer.changedInstance(delegate)
                    var listener = composer.rememberedValue()
                    // The listener is rebuilt only when the delegate instance changes.
                    if (changedInstance || listener == Composer.Empty) {
                        listener = CafeHomeBottomTabListener(delegate, 1)
                        composer.updateRememberedValue(listener)
                    }
                    CafeHomeBottomTabBar(tabBarState, scope, listener as OneArgFunction, composer, CafeBottomTabState.`$stable` or (BottomTabBarScope.`$stable` shl 3) or ((bits shl 3) and 112))
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 ->
            {
                var param0 = p1 // BottomTabBarScope scope
                var param1 = p2 // Composer composer
                var param2 = p3 // Int bits
                val delegate = captured as GeneralCafeHomeDelegate
                val scope = param0 as BottomTabBarScope
                val composer = param1 as Composer
                var bits = param2 as Int

                if (bits and 6 == 0) {
                    bits = (if (bits and 8 == 0) {
                        if (composer.changed(scope)) 4 else 2
                    } else {
                        if (composer.changedInstance(scope)) 4 else 2
                    }) or bits
                }

                if (composer.shouldExecute(bits and 19 != 18, bits and 1)) {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart(
                            1951484652,
                            bits,
                            -1,
                            "net.daum.android.cafe.activity.cafe.home.GeneralCafeHomeDelegate.initObserveViewModel.<anonymous> (GeneralCafeHomeDelegate.kt:134)",
                        )
                    }
                    val tabBarState = (delegate.homeViewModelLazy.value as CafeHomeViewModel).bottomTabBarState.collectAsStateWithLifecycle(null, null, composer, 0, 3).value as CafeBottomTabState
                    val changedInstance = composer.changedInstance(delegate)
                    var listener = composer.rememberedValue()
                    // The listener is rebuilt only when the delegate instance changes.
                    if (changedInstance || listener == Composer.Empty) {
                        listener = GeneralCafeHomeBottomTabListener(delegate, 1)
                        composer.updateRememberedValue(listener)
                    }
                    CafeHomeBottomTabBar(tabBarState, scope, listener as OneArgFunction, composer, CafeBottomTabState.`$stable` or (BottomTabBarScope.`$stable` shl 3) or ((bits shl 3) and 112))
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 ->
            {
                var param0 = p1 // HomeHotPlaceItemScope scope
                var param1 = p2 // Composer composer
                var param2 = p3 // Int bits
                val item = captured as HomeHotPlaceItem
                val scope = param0 as HomeHotPlaceItemScope
                val composer = param1 as Composer
                val bits = param2 as Int

                if (composer.shouldExecute(bits and 17 != 16, bits and 1)) {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart(
                            2081672623,
                            bits,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.home.composable.item.HomeHotPlaceListItem.<anonymous> (HomeHotPlaceListItem.kt:59)",
                        )
                    }
                    HomeHotPlaceTitle(item.hour, composer, 0)
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 ->
            {
                var param1 = p2 // Object owner
                return ThreadLambda(14, captured as MutexImpl, param1)
            }
            15 ->
            {
                var param0 = p1 // AppBarScope scope
                var param1 = p2 // Composer composer
                var param2 = p3 // Int bits
                val fragment = captured as MyFeedFragment
                val scope = param0 as AppBarScope
                val composer = param1 as Composer
                val bits = param2 as Int

                if (composer.shouldExecute(bits and 17 != 16, bits and 1)) {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart(
                            -733380866,
                            bits,
                            -1,
                            "net.daum.android.cafe.activity.myfeed.MyFeedFragment.initNavigationBar.<anonymous>.<anonymous> (MyFeedFragment.kt:84)",
                        )
                    }
                    val painter = PainterResources_androidKt.painterResource(R.drawable.ic_nav_44_search, composer, 0)
                    val search = StringResources_androidKt.stringResource(R.string.search, composer, 0)
                    // The visible flag is read from state here, so a change to it recomposes only
                    // this icon body.
                    val visible = fragment.visibleState.value as Boolean
                    val changedInstance = composer.changedInstance(fragment)
                    var onClick = composer.rememberedValue()
                    // The click handler is rebuilt only when the fragment instance changes.
                    if (changedInstance || onClick == Composer.Empty) {
                        onClick = MyFeedActionLambda(fragment, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    CafeNavigationIconButton(null, painter, search, false, 0L, 0L, 0L, visible, onClick as NoArgFunction, composer, Painter.`$stable` shl 3, 121)

                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 ->
            {
                val lambdaParam0 = p1 as CharacterStyle
                val lambdaParam1 = p2 as Int
                val lambdaParam2 = p3 as Int
                return (captured as KeditorEditText).applyParagraphPlugin(lambdaParam0, lambdaParam1, lambdaParam2)
            }
            17 ->
            {
                val manager = captured as SelectionManager
                val lambdaParam0 = p1 as Modifier
                val composer = p2 as Composer
                val lambdaParam2 = p3 as Int
                // The whole body sits in a replace group so the sequence of remembered slots below
                // stays stable across recompositions.
                composer.startReplaceGroup(-1914520728)
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventStart(-1914520728, lambdaParam2, -1, "androidx.compose.foundation.text.selection.selectionMagnifier.<anonymous> (SelectionManager.android.kt:51)")
                }
                val density = composer.consume(LocalDensity) as Density

                var sourceCenterInRoot = composer.rememberedValue()
                var modifier: Modifier

                // The size state is remembered once and never reset, so the magnifier keeps its
                // last known size across manager changes.
                if (sourceCenterInRoot == Composer.Empty) {
                    sourceCenterInRoot = mutableStateOf(IntSize.Zero)
                    composer.updateRememberedValue(sourceCenterInRoot)
                }
                val sizeState = sourceCenterInRoot as MutableState<IntSize>

                val calculateSourceCenterInRoot = composer.changedInstance(manager)
                var sourceCalculationIntervalDp = composer.rememberedValue()
                // The source-position callback is rebuilt when the manager instance changes,
                // keeping it tied to the current manager and the shared size state.
                if (calculateSourceCenterInRoot || sourceCalculationIntervalDp == Composer.Empty) {
                    sourceCalculationIntervalDp = DispatchingAction(12, manager, sizeState)
                    composer.updateRememberedValue(sourceCalculationIntervalDp)
                }

                val density2 = composer.changed(density)
                var calculateMagnifierCenterInRoot = composer.rememberedValue()

                // The magnifier-position callback depends only on density and the size state, so
                // it is rebuilt only when density changes.
                if (density2 || calculateMagnifierCenterInRoot == Composer.Empty) {
                    calculateMagnifierCenterInRoot = MagnifierPositionLambda(density, sizeState, 0)
                    composer.updateRememberedValue(calculateMagnifierCenterInRoot)
                }

                modifier = SelectionMagnifierKt.animatedSelectionMagnifier(lambdaParam0, sourceCalculationIntervalDp as NoArgFunction, calculateMagnifierCenterInRoot as OneArgFunction)
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventEnd()
                }

                // This end must pair with the start above on every path, including when tracing is
                // off.
                composer.endReplaceGroup()

                return modifier
            }
            18 ->
            {
                (captured as kotlinx.coroutines.sync.a).release()

                return Unit
            }
            19 ->
            {
                val node = captured as TextFieldDecoratorModifierNode
                val lambdaParam0 = p1 as Int
                val lambdaParam1 = p2 as Int
                val untransformed = p3 as Boolean

                val value = node.p0.let { state ->
                    if (untransformed)
                        state.untransformedText
                    else
                        state.visualText
                }

                val selectionBefore = value.selection

                // Unlike the legacy handler, re-selecting the current range reports true here;
                // only a disabled node or an out-of-range end reports false.
                return when {
                    // Bounds are checked against whichever text the flag picked, so a range valid
                    // in the visual text can fail against the untransformed text and the reverse.
                    !node.t0 ||
                            minOf(lambdaParam0, lambdaParam1) < 0 ||
                            maxOf(lambdaParam0, lambdaParam1) > value.length -> false

                    // update state's selection, as long as it's different than the current one
                    lambdaParam0 != selectionBefore.start || lambdaParam1 != selectionBefore.end -> {
                        val range = TextRange(lambdaParam0, lambdaParam1)
                        // A collapsed cursor, or a request in untransformed coordinates, hides the
                        // toolbar; only a visible non-empty range shows the selection toolbar.
                        if (untransformed || lambdaParam0 == lambdaParam1) {
                            node.r0.updateTextToolbarState(
                                TextToolbarState.None
                            )
                        } else {
                            node.r0.updateTextToolbarState(
                                TextToolbarState.Selection
                            )
                        }
                        // The flag again picks the coordinate space, so the range is applied to
                        // the same text it was bounds-checked against.
                        node.p0.let {
                            if (untransformed)
                                it.selectUntransformedCharsIn(range)
                            else
                                it.selectCharsIn(range)
                        }
                        true
                    }

                    // the provided selection is already the current one
                    else -> true
                }
            }
            20 ->
            {
                val manager = captured as TextFieldSelectionManager
                val lambdaParam0 = p1 as Modifier
                val composer = p2 as Composer
                val lambdaParam2 = p3 as Int
                composer.startReplaceGroup(1980580247)
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventStart(1980580247, lambdaParam2, -1, "androidx.compose.foundation.text.selection.textFieldMagnifier.<anonymous> (TextFieldSelectionManager.android.kt:54)")
                }
                val density = composer.consume(LocalDensity) as Density

                var modifier: Modifier
                var sourceCenterInRoot = composer.rememberedValue()
                // As in the selection magnifier, the size state is created once and shared by both
                // callbacks.
                if (sourceCenterInRoot == Composer.Empty) {
                    sourceCenterInRoot = mutableStateOf(IntSize.Zero)
                    composer.updateRememberedValue(sourceCenterInRoot)
                }
                val sizeState = sourceCenterInRoot as MutableState<IntSize>

                val changedInstance = composer.changedInstance(manager)
                var calculateSourceCenterInRoot = composer.rememberedValue()
                // Rebuilt when the manager instance changes.
                if (changedInstance || calculateSourceCenterInRoot == Composer.Empty) {
                    calculateSourceCenterInRoot = DispatchingAction(21, manager, sizeState)
                    composer.updateRememberedValue(calculateSourceCenterInRoot)
                }

                val density2 = composer.changed(density)

                var calculateMagnifierCenterInRoot = composer.rememberedValue()
                // Rebuilt only when density changes.
                if (density2 || calculateMagnifierCenterInRoot == Composer.Empty) {
                    calculateMagnifierCenterInRoot = MagnifierPositionLambda(density, sizeState, 2)
                    composer.updateRememberedValue(calculateMagnifierCenterInRoot)
                }
                modifier = SelectionMagnifierKt.animatedSelectionMagnifier(lambdaParam0, calculateSourceCenterInRoot as NoArgFunction, calculateMagnifierCenterInRoot as OneArgFunction)
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventEnd()
                }

                composer.endReplaceGroup()

                return modifier
            }
            21 ->
            {
                var param1 = p2 // Composer composer
                var param2 = p3 // Int bits
                val textStyle = captured as TextStyle
                val composer = param1 as Composer
                val bits = param2 as Int

                composer.startReplaceGroup(-390200690)
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventStart(-390200690, bits, -1, "androidx.compose.foundation.text.legacyTextFieldMinSize.<anonymous> (TextFieldSize.kt:163)")
                }

                val density = composer.consume(LocalDensity) as Density
                val fontFamilyResolver = composer.consume(LocalFontFamilyResolver) as FontFamily.Resolver
                val layoutDir = composer.consume(LocalLayoutDirection) as LayoutDirection

                // Defaults are resolved again whenever the style or layout direction changes,
                // since resolved defaults depend on direction.
                val changedResultInvalidator = composer.changed(textStyle) or
                        composer.changed(layoutDir.ordinal)

                var legacyTextStyleWithDefault = composer.rememberedValue()
                if (changedResultInvalidator || legacyTextStyleWithDefault == Composer.Empty) {
                    legacyTextStyleWithDefault = resolveDefaults(textStyle, layoutDir)
                    composer.updateRememberedValue(legacyTextStyleWithDefault)
                }

                val changed = composer.changed(fontFamilyResolver)
                // Font resolution reruns when the resolver or the resolved style changes.
                val changed2 = changed or composer.changed(legacyTextStyleWithDefault)

                var fontResolveInfoResultInvalidator = composer.rememberedValue()
                if (changed2 || fontResolveInfoResultInvalidator == Composer.Empty) {
                    val fontFamily = (legacyTextStyleWithDefault as TextStyle).fontFamily
                    var fontWeight = (legacyTextStyleWithDefault as TextStyle).fontWeight
                    // Missing font attributes fall back to normal weight, normal style and full
                    // synthesis before resolving.
                    if (fontWeight == null) {
                        fontWeight = FontWeight.Normal
                    }
                    val fontStyle = (legacyTextStyleWithDefault as TextStyle).fontStyle

                    val fontStyleValue = if (fontStyle != null) {
                        fontStyle
                    } else {
                        FontStyle.Normal
                    }

                    val fontSynthesis = (legacyTextStyleWithDefault as TextStyle).fontSynthesis

                    val fontSynthesisValue = if (fontSynthesis != null) {
                        fontSynthesis
                    } else {
                        FontSynthesis.All
                    }

                    fontResolveInfoResultInvalidator = fontFamilyResolver.resolve(fontFamily, fontWeight, fontStyleValue, fontSynthesisValue)
                    composer.updateRememberedValue(fontResolveInfoResultInvalidator)
                }

                var state = composer.rememberedValue()
                // The size state is created once; later changes go through update below rather
                // than a new instance, so the measure lambda stays the same object.
                if (state == Composer.Empty) {
                    state = LegacyMinSizeState(
                        layoutDir,
                        density,
                        fontFamilyResolver,
                        textStyle,
                        (fontResolveInfoResultInvalidator as State<Any>).value
                    )

                    composer.updateRememberedValue(state)
                }

                (state as LegacyMinSizeState).update(layoutDir, density, fontFamilyResolver, (legacyTextStyleWithDefault as TextStyle), (fontResolveInfoResultInvalidator as State<Any>).value)

                // The measure lambda is rebuilt only if the state instance changes, which after
                // the first composition does not happen here.
                val changedInstance = composer.changedInstance(state)
                var measureLambda = composer.rememberedValue()
                if (changedInstance || measureLambda == Composer.Empty) {
                    measureLambda = SwitchingComposeLambda(state, 22)
                    composer.updateRememberedValue(measureLambda)
                }

                val modifier = LayoutModifiers.layout(Modifier, measureLambda as TriArgFunction)

                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventEnd()
                }

                composer.endReplaceGroup()

                return modifier
            }
            22 ->
            {
                var param0 = p1 // MeasureScope scope
                var param1 = p2 // Measurable measurable
                var param2 = p3 // Constraints constraints
                val scope = param0 as MeasureScope
                val measurable = param1 as Measurable
                val constraints = param2 as Constraints
                val state = captured as LegacyMinSizeState
                val minSize = state.minSize
                // The minimum size is clamped into the incoming range, so a parent's maximum
                // always wins: a 200 px minimum width under maxWidth 150 becomes 150.
                val minWidth = RangeUtils.coerceIn(minSize.width, constraints.minWidth, constraints.maxWidth)
                val minHeight = RangeUtils.coerceIn(minSize.height, constraints.minHeight, constraints.maxHeight)
                // Only the minimums change; the incoming maximums are kept as they are.
                val placeable = measurable.measure(constraints.copy(minWidth = minWidth, minHeight = minHeight))
                return scope.layout(placeable.width, placeable.height, placementBlock = PlacementBlock(placeable, 24))
            }
            else ->
            {
                var param0 = p1 // WeightDefaulter weightDefaulter
                var param1 = p2 // Composer composer
                var param2 = p3 // Int bits
                val item = captured as HomeTrendKeywordItem
                val lambdaParam0 = param0 as WeightDefaulter
                val composer = param1 as Composer
                val bits = param2 as Int

                if (composer.shouldExecute(bits and 17 != 16, bits and 1)) {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart(1281373085, bits, -1, "net.daum.android.cafe.appwidget.trend.TrendWidgetList.<anonymous>.<anonymous>.<anonymous> (TrendWidgetCompose.kt:85)")
                    }
                    // At most the first five search terms are shown; fewer terms show fewer tags,
                    // and an empty list shows none.
                    TrendTagRow(item.searchTerms.take(5), 6, false, false, composer, 48, 12)
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
