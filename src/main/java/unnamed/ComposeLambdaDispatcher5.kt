/*
 * Routes one two-argument call to one of twenty-nine tag-specific bodies, or to a default body for
 * every other tag, and each body first casts the two captured values and the two call arguments to
 * the types it expects. Most bodies are composable content: they take a Composer and a changed
 * bitmask, use the mask to decide whether the group can be skipped, and wrap their work in trace
 * events that are emitted only while tracing is on. The other bodies forward to drag, border,
 * colour panel, filter menu, image and preview helpers, compute grid cell sizes and offsets,
 * measure subcomposed content, or handle slot table entries that are being removed. Tags 4 and 5
 * work as a pair: the measuring body builds a new instance with tag 5 to carry the content and its
 * constraint scope into subcomposition. Between calls, no state is kept except what the captured
 * objects hold themselves.
 */
package unnamed

import androidx.compose.ui.node.ComposeUiNode
import kotlin.jvm.functions.Function1

import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.RecomposeScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Density
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.Modifier
import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection
import androidx.glance.appwidget.AppWidgetSession
import androidx.glance.appwidget.lazy.LazyListKt
import com.kakao.kandinsky.KandinskyActivity
import com.kakao.kandinsky.border.BorderScreenKt
import com.kakao.kandinsky.filter.ui.FilterMenuKt
import com.kakao.kandinsky.preview.PreviewAnimator
import com.kakao.kandinsky.textedit.contract.InputState
import com.kakao.kandinsky.textedit.ui.ColorPanelKt
import com.kakao.keditor.KeditorItem
import com.kakao.keditor.plugin.itemspec.image.ImageItemSpec
import com.kakao.keditor.plugin.itemspec.image.`ImageItemSpec$bind$1`
import kotlin.Pair
import kotlin.coroutines.CombinedContext
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.jvm.internal.Ref.IntRef
import net.daum.android.cafe.v5.domain.feature.MainTabBarController
import net.daum.android.cafe.v5.presentation.model.home.HomeMyCafePopularArticleItem
import net.daum.android.cafe.v5.presentation.model.home.HomeTopItem
import net.daum.android.cafe.widget.cafelayout.tabbar.CafeBottomTabBarComposeView
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.platform.SemanticsNodeCopy
import kotlin.jvm.internal.Intrinsics
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import kotlin.collections.CollectionsKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.SlotWriter

/**
 * Two-argument lambda shared by several call sites; [tag] selects which body runs
 * and the two captured values are that body's closure.
 */
class ComposeLambdaDispatcher5(
    @JvmField val tag: Int,
    @JvmField val firstCaptured: Any?,
    @JvmField val secondCaptured: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Each branch starts by casting the captured values and arguments, so a tag paired with the
     * wrong captured types fails on a cast before that branch does anything else. A null cast to
     * Int, Float or Boolean also fails. Composable and callback bodies return Unit; forwarding and
     * measuring bodies return whatever the helper or measure policy produced.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // Tags 0 through 28 have their own branches. Any other value, negative ones included,
        // falls through to the default branch that provides navigation owners.
        when (tag) {
            0 -> {
                val onDrag = this.firstCaptured as DragTarget
                val ref = this.secondCaptured as FloatRef
                val x = p1 as Float
                val y = p2 as Float
                (onDrag as DragHandler).dragTo(x, y)
                ref.element = x
                return Unit
            }
            1 -> {
                val view = this.firstCaptured as SemanticsNodeCopy
                val afterClosedWrapper = this.secondCaptured as AndroidContentCaptureManager
                val index = p1 as Int
                val child = p2 as SemanticsNodeInfo
                val children = view.getChildren()
                // Only a child whose id is absent from the copied node's child collection is
                // passed on with its index. Children already present are skipped entirely. After
                // the hand-off, a Unit signal is queued with trySend, which does not suspend the
                // caller.
                if (!children.contains(child.getId())) {
                    afterClosedWrapper.e(index, child)
                    afterClosedWrapper.g0.trySend_JP2dKIU(Unit)
                }
                return Unit
            }
            2 -> {
                val context = this.firstCaptured as Context
                val session = this.secondCaptured as AppWidgetSession
                val composer = p1 as Composer
                val changed = p2 as Int
                // This is the older skip form. The group is skipped only when the low two bits of
                // changed equal 2 and the composer reports that it is skipping. For example,
                // changed = 6 gives 6 and 3 = 2, so the group may be skipped, while changed = 0 or
                // 1 always composes.
                if ((changed and 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -650544734,
                            changed,
                            -1,
                            "androidx.glance.appwidget.AppWidgetSession.provideGlance.<anonymous> (AppWidgetSession.kt:113)"
                        )
                    }
                    // Four locals are provided to the widget content, in this order: the captured
                    // context, the session's glance id, the app widget options and the session's
                    // current state value.
                    val contextValue = GlanceLocals.getLocalContext().provides(context)
                    val glanceIdValue = GlanceLocals.getLocalGlanceId().provides(session.f_3)
                    val localAppWidgetOptions = AppWidgetLocals.getLocalAppWidgetOptions()
                    // The options bundle may be null. Below, it is replaced by Bundle.EMPTY, so
                    // the options local never carries null.
                    val bundle = session.`getOptions$glance_appwidget`()
                    // The inner content is remembered with rememberComposableLambda under a fixed
                    // key. Recomposition therefore keeps one lambda instance for this position
                    // instead of building a new one each pass.
                    CompositionLocalProviders.CompositionLocalProvider(
                        arrayOf<ProvidedLocalValue>(
                            contextValue,
                            glanceIdValue,
                            localAppWidgetOptions.provides(bundle ?: Bundle.EMPTY),
                            GlanceLocals.getLocalState().provides(session.k.getValue())
                        ),
                        ComposableLambdaKt.rememberComposableLambda(
                            -1811403166,
                            true,
                            androidx.glance.appwidget.a(session, context),
                            composer,
                            54
                        ),
                        composer,
                        ProvidedLocalValue.`$stable` or 0x30
                    )
                    // The end event is guarded by the same check as the start. This keeps start
                    // and end paired whenever tracing is active.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            3 -> {
                val contents = this.firstCaptured as Function1<Any?, Any?>
                val onClickBorder = this.secondCaptured as BorderClickCallback
                val selectedIndex = p1 as Boolean
                val index = p2 as Int
                // Forwards the captured callbacks with the selection flag and index, and returns
                // the helper's result unchanged.
                return BorderScreenKt.borderContent(contents, onClickBorder, selectedIndex, index)
            }
            4 -> {
                val m = this.firstCaptured as MeasurePolicy
                val originContent = this.secondCaptured as Function3<Any?, Any?, Any?, Any?>
                val measureScope = p1 as SubcomposeMeasureScope
                val constraints = p2 as Constraints
                // The scope pairs the subcompose measure scope with the incoming constraints, so
                // the content composed below can read the exact constraints it is being measured
                // under.
                val realScope = BoxConstraintsScope(measureScope, constraints.unbox_impl(), null)
                // Subcomposition has to come before measuring, because the measure policy receives
                // the measurables it returns. Using Unit as the slot id means every measure pass
                // reuses the same slot. The content body is this class with tag 5, capturing the
                // original content and the scope built above.
                val subCompositeMeasurable = measureScope.subcompose(
                    Unit,
                    ComposableLambdaKt.composableLambdaInstance(
                        -431986394,
                        true,
                        ComposeLambdaDispatcher5(5, originContent, realScope)
                    )
                )
                val unbox_impl = constraints.unbox_impl()
                // The constraints are unboxed from the same value the scope was built from, so the
                // policy measures under exactly what the content saw.
                return m.measure_3p2s80s(measureScope, subCompositeMeasurable, unbox_impl)
            }
            5 -> {
                val content = this.firstCaptured as Function3<Any?, Any?, Any?, Any?>
                val scope = this.secondCaptured as BoxConstraintsScope
                val composer = p1 as Composer
                val changed = p2 as Int
                // Standard skip check: the first argument is true unless the low two bits of
                // changed equal 2, and the lowest bit of changed is passed as the second argument.
                // When the composer declines to execute, only skipToGroupEnd runs. For example,
                // with changed = 2 on a skipping composer, the content is not invoked.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -431986394,
                            changed,
                            -1,
                            "androidx.compose.foundation.layout.BoxWithConstraints.<anonymous>.<anonymous>.<anonymous> (BoxWithConstraints.kt:66)"
                        )
                    }
                    // Runs the content with the constraint scope from tag 4 as its receiver,
                    // passing no changed bits.
                    content.invoke(scope, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val controller = this.firstCaptured as MainTabBarController
                val content = this.secondCaptured as CafeBottomTabBarComposeView
                val composer = p1 as Composer
                val changed = p2 as Int
                // Forwards the tab bar controller, the view, the composer and the changed mask
                // unchanged, and returns the helper's result.
                return CafeBottomTabBarComposeView.tabBarContent(controller, content, composer, changed)
            }
            7 -> {
                val painter = this.firstCaptured as Painter
                // A null content description is accepted and passed through to the icon as is.
                val contentDescription = this.secondCaptured as String?
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -121593934,
                            changed,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.composable.common.CafeIconButton.<anonymous> (CafeButton.kt:107)"
                        )
                    }
                    // The icon is drawn from the captured painter and description. The composer
                    // and flag values come last, in the same call.
                    Icons.Icon_ww6aTOc_3(
                        painter,
                        contentDescription,
                        null,
                        0L,
                        composer,
                        Painter.`$stable`,
                        12
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val modifier = this.firstCaptured as Modifier
                val content = this.secondCaptured as Function3<Any?, Any?, Any?, Any?>
                val composer = p1 as Composer
                val changed = p2 as Int
                // The same skip rule as above applies. When it passes, the code below emits one
                // column node that hosts the dropdown content.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1289556668,
                            changed,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.composable.common.CafeDropdownMenuContent.<anonymous> (CafeDropDownMenu.kt:217)"
                        )
                    }
                    // The width is pinned to the maximum intrinsic width of the children before
                    // vertical scrolling is added. The scroll state is remembered and starts at
                    // offset 0, so the scroll position survives recomposition.
                    val journeyLine = ScrollModifiers.`verticalScroll$default`(
                        IntrinsicSizeModifiers.width(modifier, IntrinsicSize.Max),
                        ScrollModifiers.rememberScrollState(0, composer, 0, 1),
                        false,
                        null,
                        false,
                        14,
                        null
                    )
                    val top = Arrangement.INSTANCE.getTop()
                    val start = Alignment2.Companion.getStart()
                    // The children are stacked from the top and aligned to the start edge by the
                    // column measure policy built here.
                    val measurePolicy = ColumnLayout.columnMeasurePolicy(top, start, composer, 0)
                    // The composite key hash, the current locals and the materialized modifier are
                    // read here. They are written into the node after it is created or reused.
                    val h = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0)
                    val compositeHash = h.hashCode()
                    val currentMap = composer.getCurrentCompositionLocalMap()
                    val finalModifier = ComposedModifierKt.materializeModifier(composer, journeyLine)
                    val factory = ComposeUiNode.Companion
                    val factoryLambda = factory.getConstructor()
                    // A missing applier is reported through invalidApplier before any node is
                    // started.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // A new node is created only while the composer is inserting. Otherwise the
                    // node already at this position is reused, and the updates below apply in both
                    // cases.
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(factoryLambda)
                    } else {
                        composer.useNode()
                    }
                    val updater = ComposerUpdater.constructor_impl(composer)
                    // The measure policy and the current locals go onto the node first. The
                    // modifier is then set, with the composite key hash update passed alongside
                    // it.
                    NodeUpdates.applyMeasurePolicy(factory, updater, measurePolicy, updater, currentMap)
                    ComposerUpdater.set_impl(
                        updater,
                        finalModifier,
                        NodeUpdates.applyCompositeKeyHash(factory, updater, compositeHash, updater)
                    )
                    // The content runs between startReusableNode and endNode, so its children
                    // become children of this column node.
                    content.invoke(Scope.INSTANCE, composer, 6)
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val content = this.firstCaptured as Function3<Any?, Any?, Any?, Any?>
                val scope = this.secondCaptured as NavigationBarScope
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -596116687,
                            changed,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.composable.common.CafeNavigationBar.<anonymous>.<anonymous>.<anonymous> (CafeNavigationBar.kt:82)"
                        )
                    }
                    // Runs the bar content with the captured navigation bar scope as its receiver
                    // and no changed bits.
                    content.invoke(scope, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val f = this.firstCaptured as Function3<Any?, Any?, Any?, Any?>
                val type = this.secondCaptured as ErrorLayoutType
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1829971814,
                            changed,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.composable.common.lazy.CafePagingLazyColumn.<anonymous> (CafePagingLazyColumn.kt:83)"
                        )
                    }
                    // Calls the captured function with the error layout type as its first
                    // argument. This lets the caller render a layout for that type.
                    f.invoke(type, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val loadingFilterList = this.firstCaptured as Function2<Any?, Any?, Any?>
                val content = this.secondCaptured as Function3<Any?, Any?, Any?, Any?>
                val composer = p1 as Composer
                val x = p2 as Int
                // The changed mask here is named x but follows the same two-bit skip rule as the
                // other composable bodies.
                if (composer.shouldExecute((x and 3) != 2, x and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -137816480,
                            x,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.composable.common.CafeScaffold.<anonymous> (CafeScaffold.kt:30)"
                        )
                    }
                    // Hands both captured lambdas to the scaffold layout, which composes them
                    // under this group.
                    ScaffoldLayout.content(loadingFilterList, content, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val onClickTextKeyboard = this.firstCaptured as InputState
                val onColorChange = this.secondCaptured as InputState
                val isMenuExpanded = p1 as Boolean
                val index = p2 as Int
                // Forwards both input states with the menu flag and index, and returns the
                // helper's result unchanged.
                return ColorPanelKt.colorPanelContent(onClickTextKeyboard, onColorChange, isMenuExpanded, index)
            }
            13 -> {
                val foldState = this.firstCaptured as Array<CoroutineContext>
                val index = this.secondCaptured as IntRef
                val state = p1 as Unit
                val element = p2 as CoroutineContext.Element
                // Both captured objects are mutable and are shared by every step of the fold.
                // Whatever one step writes into the array or the IntRef is therefore seen by the
                // next step.
                return CombinedContext.a(foldState, index, state, element)
            }
            14 -> {
                val wrapper = this.firstCaptured as androidx.navigation.compose.b.b_2
                val entry = this.secondCaptured as NavBackStackEntry
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -497631156,
                            changed,
                            -1,
                            "androidx.navigation.compose.DialogHost.<anonymous>.<anonymous>.<anonymous> (DialogHost.kt:66)"
                        )
                    }
                    // The dialog content is read from the captured wrapper each time this runs,
                    // rather than being captured directly. It is then invoked with the back stack
                    // entry.
                    wrapper.`getContent$navigation_compose`().invoke(entry, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val menuFilterSelector = this.firstCaptured as Function1<Any?, Any?>
                val items = this.secondCaptured as List<*>
                val selectedTop = p1 as Boolean
                val bottomSelectedIndex = p2 as Int
                // Forwards the selector, the item list, the top selection flag and the bottom
                // index, and returns the helper's result unchanged.
                return FilterMenuKt.filterMenuContent(menuFilterSelector, items, selectedTop, bottomSelectedIndex)
            }
            16 -> {
                val applier = this.firstCaptured as RecomposeEventSink
                val node = this.secondCaptured as SlotWriter
                val index = p1 as Int
                val instance = p2
                // Each entry is matched by runtime type in the order written. An entry that
                // matches none of the four types is left alone, and so is a reusable observer.
                when (instance) {
                    is NodeLifecycleCallback -> {
                        // A lifecycle callback is only told it is deactivating. No removal is
                        // recorded for it in the slot writer.
                        applier.deactivating(instance)
                    }
                    is ReusableObserver -> {
                        // reusable observers are left in place
                    }
                    is Wrapper -> {
                        // For a wrapper, the removal is recorded at this index in the slot writer
                        // before the event sink is told the object is forgotten.
                        SlotCleanup.recordRemoval(node, index, instance)
                        applier.forgetting(instance)
                    }
                    is RecomposeScope -> {
                        // A recompose scope is recorded as removed at this index first, and only
                        // then released.
                        SlotCleanup.recordRemoval(node, index, instance)
                        instance.release()
                    }
                }
                return Unit
            }
            17 -> {
                val item = this.firstCaptured as HomeMyCafePopularArticleItem.Article
                val onItemClick = this.secondCaptured as Function1<Any?, Any?>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1482477219,
                            changed,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.home.composable.item.HomeCafePopularArticleListContent.<anonymous>.<anonymous>.<anonymous> (HomeMyCafePopularArticleListItem.kt:72)"
                        )
                    }
                    val commentCount = item.getCommentCount()
                    // Both change checks always run, because Boolean `or` does not short-circuit.
                    // Each check compares against and stores a value in the slot table, so
                    // skipping the second would leave its stored value stale.
                    val changeComposer = composer.changed(onItemClick) or composer.changedInstance(item)
                    var lambdaHolder = composer.rememberedValue()
                    // The click lambda is rebuilt only when the callback or the item instance
                    // changed, or when nothing has been remembered yet. Otherwise the remembered
                    // instance is reused, so the button receives the same callback object across
                    // recompositions.
                    if (changeComposer || lambdaHolder === Composer.Companion.getEmpty()) {
                        lambdaHolder = Function0Impl(onItemClick, item, 1)
                        composer.updateRememberedValue(lambdaHolder)
                    }
                    // The button receives the article's comment count and the remembered click
                    // lambda.
                    HomeArticleComponents.HomeArticleCommentButton(
                        commentCount,
                        lambdaHolder as Function0<Any?>,
                        composer,
                        0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val state = this.firstCaptured as HomeUiState
                val listActionHandler = this.secondCaptured as HomeListActionHandler

                val composer = p1 as Composer
                val changed = p2 as Int

                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -133586753,
                            changed,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.home.HomeScreen.<anonymous> (HomeScreen.kt:69)"
                        )
                    }
                    // Only the state's top item is passed to the top bar, together with the list
                    // action handler.
                    HomeTopContentKt.HomeTopBar(
                        state.getTopItem(),
                        listActionHandler,
                        composer,
                        HomeTopItem.`$stable`
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                val items = this.firstCaptured as Function3<Any?, Any?, Any?, Any?>
                val badgeState = this.secondCaptured as BadgeStateHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -758297691,
                            changed,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.home.composable.component.HomeTitle.<anonymous>.<anonymous>.<anonymous> (HomeTitle.kt:86)"
                        )
                    }
                    // Invokes the captured content with the badge state holder as its first
                    // argument and no changed bits.
                    items.invoke(badgeState, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                val targetItem = this.firstCaptured as KeditorItem
                val imageUrl = this.secondCaptured as ImageItemSpec
                val scheme = p1 as String?
                val uri = p2 as String?
                return `ImageItemSpec$bind$1`.updateImage(targetItem, imageUrl, scheme, uri)
            }
            21 -> {
                val coroutineScope = this.firstCaptured as CoroutineScope
                val textAnimator = this.secondCaptured as PreviewAnimator
                val screenCenterY = p1 as Int
                val threeLineHeight = p2 as Int
                // Forwards the scope, the animator and the two pixel values, and returns the
                // helper's result.
                return KandinskyActivity.animatePreview(coroutineScope, textAnimator, screenCenterY, threeLineHeight)
            }
            22 -> {
                val state = this.firstCaptured as androidx.compose.ui.layout.m.b
                val group = this.secondCaptured as Function2<Any?, Any?, Any?>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1524156494,
                            changed,
                            -1,
                            "androidx.compose.ui.layout.LayoutNodeSubcompositionsState.subcompose.<anonymous>.<anonymous>.<anonymous> (SubcomposeLayout.kt:706)"
                        )
                    }
                    // Active is read once, so the group data, the change record and the branch all
                    // see the same value.
                    val active = state.getActive()
                    // The reusable group carries the active flag as its data. When the flag is
                    // false, the content is not called: deactivateToEndGroup instead receives
                    // whether the flag changed since the last pass.
                    composer.startReusableGroup(207, active)
                    val dirty2 = composer.changed(active)
                    if (active) {
                        group.invoke(composer, 0)
                    } else {
                        composer.deactivateToEndGroup(dirty2)
                    }
                    composer.endReusableGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                val col = this.firstCaptured as GridCellSizing
                val gridArrangement = this.secondCaptured as Arrangement2
                val scope = p1 as Density
                val constraints = p2 as Constraints
                val unbox_impl = constraints.unbox_impl()
                // The cross axis must be bounded. A max width of Int.MAX_VALUE throws before any
                // cell size is computed.
                if (Constraints.getMaxWidth_impl(unbox_impl) == Int.MAX_VALUE) {
                    Preconditions.throwIllegalArgumentException("LazyVerticalGrid's width should be bound by parent.")
                }
                val maxWidth = Constraints.getMaxWidth_impl(unbox_impl)
                // The spacing is rounded to whole pixels with the current density before sizes are
                // computed, so the sizes and the arrangement use the same pixel spacing.
                val space = scope.roundToPx_0680j_4(gridArrangement.getSpacing_D9Ej5fM())
                val widthList = col.calculateCrossAxisCellSizes(scope, maxWidth, space)
                val rawArray = CollectionsKt.toIntArray(widthList)
                // The result array gets one slot per cell. The arrangement fills it with offsets
                // along the width, always laid out left to right here, and the sizes and offsets
                // are returned together.
                val result = IntArray(rawArray.size)
                gridArrangement.arrange(
                    scope,
                    maxWidth,
                    rawArray,
                    LayoutDirection.Ltr,
                    result
                )
                return GridSlots(rawArray, result)
            }
            24 -> {
                val rowSize = this.firstCaptured as GridCellSizing
                val arrangement = this.secondCaptured as VerticalArrangement
                val scope = p1 as Density
                val constraints = p2 as Constraints
                val unbox_impl = constraints.unbox_impl()
                // The same bound rule applies on the vertical axis. Here arrange takes no layout
                // direction.
                if (Constraints.getMaxHeight_impl(unbox_impl) == Int.MAX_VALUE) {
                    Preconditions.throwIllegalArgumentException("LazyHorizontalGrid's height should be bound by parent.")
                }
                val maxHeight = Constraints.getMaxHeight_impl(unbox_impl)
                val space = scope.roundToPx_0680j_4(arrangement.getSpacing_D9Ej5fM())
                val heightList = rowSize.calculateCrossAxisCellSizes(scope, maxHeight, space)
                val rawArray = CollectionsKt.toIntArray(heightList)
                // The result array gets one slot per row size. The arrangement fills it with
                // offsets within maxHeight, and both arrays are returned together.
                val result = IntArray(rawArray.size)
                arrangement.arrange(
                    scope,
                    maxHeight,
                    rawArray,
                    result
                )
                return GridSlots(rawArray, result)
            }
            25 -> {
                val keyedItems = this.firstCaptured as ItemContentFactory
                val cachedItem = this.secondCaptured as ItemContentFactory.CachedItemContent

                val composer = p1 as Composer
                val changed = p2 as Int

                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            818252804,
                            changed,
                            -1,
                            "androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory.CachedItemContent.createContentLambda.<anonymous> (LazyLayoutItemContentFactory.kt:85)"
                        )
                    }
                    // The item provider is fetched through the factory on every composition, so
                    // this body always works against the current item set.
                    val itemProvider = keyedItems.getItemProvider().invoke() as ItemProvider
                    val key = cachedItem.key

                    // the cached index is reused while it still points at the same key
                    val cachedIndex = cachedItem.index
                    // Worked example: cached index 3 for key k is kept if the provider has at
                    // least four items and position 3 still holds k. If k has moved to 5, getIndex
                    // returns 5 and the cache is updated. If k is gone, -1 comes back and the
                    // cache keeps 3.
                    val index = if (cachedIndex < itemProvider.getItemCount() &&
                        Intrinsics.areEqual(itemProvider.getKey(cachedIndex), key)
                    ) {
                        cachedIndex
                    } else {
                        val newIndex = itemProvider.getIndex(key)
                        if (newIndex != -1) {
                            cachedItem.index = newIndex
                        }
                        newIndex
                    }

                    // Both branches open a replace group with distinct keys, so the composer sees
                    // a consistent group whether or not the item still exists. A missing item
                    // renders nothing.
                    if (index != -1) {
                        composer.startReplaceGroup(-1664741271)
                        ItemContentFactories.`_access$SkippableItem_JVlU9Rs`(
                            itemProvider,
                            StableValue.constructor_impl(keyedItems.saveableStateHolder),
                            index,
                            StableValue.constructor_impl(key),
                            composer,
                            0
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1664505826)
                        composer.endReplaceGroup()
                    }

                    val changedItem = composer.changedInstance(cachedItem)
                    var itemWrapper = composer.rememberedValue()
                    if (changedItem || itemWrapper === Composer.Companion.getEmpty()) {
                        // The effect callback is remembered for this position. It is rebuilt only
                        // when the cached item instance changes or nothing has been remembered
                        // yet.
                        itemWrapper = SwitchInvoker(cachedItem, 25)
                        composer.updateRememberedValue(itemWrapper)
                    }
                    // The effect is keyed by the item key, so it is disposed and started again
                    // whenever that key changes.
                    Effects.DisposableEffect(
                        key,
                        itemWrapper as Function1<Any?, Any?>,
                        composer,
                        0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                val scope = this.firstCaptured as ItemContentFactory
                val state = this.secondCaptured as LazyLayoutMeasurePolicy
                val measureScope = p1 as SubcomposeMeasureScope
                val constraints = p2 as Constraints
                // Wraps the content factory and the subcompose scope into one item measure scope,
                // then hands it to the lazy layout measure policy together with the raw
                // constraints.
                return state.measure_0kLqBqw(ItemMeasureScope(scope, measureScope), constraints.unbox_impl())
            }
            27 -> {
                val items = this.firstCaptured as ArrayList<*>
                val scope = this.secondCaptured as androidx.glance.layout.a
                val composer = p1 as Composer
                val changed = p2 as Int
                // Inverted form of the older skip rule: the body runs when the low bits are not 2
                // or the composer is not skipping, and skips otherwise.
                if ((changed and 3) != 2 || !composer.getSkipping()) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1119459778,
                            changed,
                            -1,
                            "androidx.glance.appwidget.lazy.applyListScope.<anonymous> (LazyList.kt:127)"
                        )
                    }
                    var index = 0
                    for (element in items) {
                        val index2 = index + 1
                        // The position counter is checked before use. Once it has wrapped
                        // negative, the loop throws instead of producing a key from a bad index.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow()
                        }

                        val pair = element as Pair<*, *>
                        var itemId = pair.component1() as Long?
                        val content = pair.component2() as Function3<Any?, Any?, Any?, Any?>

                        // Long.MIN_VALUE marks a missing id; missing ids count down from a reserved range
                        if (itemId != null && itemId == Long.MIN_VALUE) {
                            itemId = null
                        }

                        val finalKey = if (itemId != null) {
                            itemId
                        } else {
                            -4611686018427387904L - index
                        }

                        // Only when a generated key reaches Long.MIN_VALUE, the value reserved as
                        // the missing marker, does the loop report failure and leave the body.
                        if (finalKey == Long.MIN_VALUE) {
                            ModeDispatcher.fail("Implicit list item ids exhausted.")
                            return null
                        }

                        // Each item's content is wrapped and remembered as a composable lambda,
                        // then emitted under its final key with the captured list scope.
                        val hv = ContentLambda(content, 4)
                        val cachedContent = ComposableLambdaKt.rememberComposableLambda(1419565165, true, hv, composer, 54)
                        LazyListKt.a(
                            finalKey,
                            scope,
                            cachedContent,
                            composer,
                            androidx.glance.layout.a.`$stable` shl 3 or 0x180
                        )
                        index = index2
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            28 -> {
                val content = this.firstCaptured as Function3<Any?, Any?, Any?, Any?>
                val animatedContentScope = this.secondCaptured as LazySaveableHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -412824043,
                            changed,
                            -1,
                            "androidx.compose.foundation.lazy.layout.LazySaveableStateHolderProvider.<anonymous> (LazySaveableStateHolder.kt:49)"
                        )
                    }
                    // Runs the captured content with the saveable state holder as its receiver and
                    // no changed bits.
                    content.invoke(animatedContentScope, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // The back stack entry serves as the view model store owner, the lifecycle owner
                // and the saved state registry owner for everything composed inside the captured
                // content.
                val mappedEntry = this.firstCaptured as NavBackStackEntry
                val content = this.secondCaptured as Function2<Any?, Any?, Any?>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            65670941,
                            changed,
                            -1,
                            "androidx.navigation.compose.LocalOwnersProvider.<anonymous>.<anonymous> (NavBackStackEntryProvider.kt:64)"
                        )
                    }
                    // All three locals are provided in one call, so the content sees them
                    // together. The content itself is passed directly, with no wrapping lambda.
                    CompositionLocalProviders.CompositionLocalProvider(
                        arrayOf<ProvidedLocalValue>(
                            ViewModelStoreOwnerLocal.INSTANCE.provides(mappedEntry),
                            LifecycleOwnerLocals.getLocalLifecycleOwner().provides(mappedEntry),
                            SavedStateLocals.getLocalSavedStateRegistryOwner().provides(mappedEntry)
                        ),
                        content,
                        composer,
                        ProvidedLocalValue.`$stable`
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
