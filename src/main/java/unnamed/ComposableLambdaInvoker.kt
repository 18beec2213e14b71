/*
 * Runs one of thirty bodies chosen by the constructor's kind, each taking two untyped arguments.
 * Kinds 0 to 3 take plain values: kind 0 sets an alignment field, kind 1 forwards to another call,
 * and kinds 2 and 3 join elements into text. Kind 18 registers rows in a lazy list. Every other
 * kind treats the arguments as a Composer and an Int of change flags and runs a composable body in
 * one shape: decide whether to skip, open an optional trace section, emit content, then close the
 * trace. Several bodies keep callbacks in the composer's remembered slots, and kind 19 remembers a
 * ComposableLambdaInvoker(18) that later receives the lazy list scope. Because every argument is
 * cast with as, calling an instance with argument types that don't match its kind throws
 * ClassCastException.
 */
package unnamed

import kotlin.Function1
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import net.daum.android.cafe.v5.domain.model.home.HomeCategoryTypeModel
import net.daum.android.cafe.v5.presentation.model.home.HomeAdItem
import net.daum.android.cafe.v5.presentation.model.home.HomeAllCafePopularArticleItem
import net.daum.android.cafe.v5.presentation.model.home.HomeCategoryPopularArticleItem
import net.daum.android.cafe.v5.presentation.screen.composable.ad.CafeAsyncAdKt
import net.daum.android.cafe.v5.presentation.screen.composable.common.pager.CafeHorizontalPagerKt
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab

/**
 * Several two-argument lambdas sharing one class; [kind] selects which body runs.
 * Most bodies are composable contents invoked with the composer and the change flags.
 */
class ComposableLambdaInvoker(val kind: Int) : Function2<Any?, Any?, Any?> {
        /**
         * The result is whatever the selected branch yields. That is Unit for the setter and
         * composable kinds, a new String for kind 2, the same StringBuilder for kind 3, and the
         * forwarded call's result for kind 1. Neither argument is checked for null before it is
         * cast, so a null where a non-null type is expected fails at the cast.
         */
        override fun invoke(p1: Any?, p2: Any?): Any? {
            // Kinds 0 through 28 each have their own branch. Any other value, negative ones
            // included, falls to the else branch and runs the home header body.
            val cond = when (kind) {
                // p1 must be an instance of the glance layout class c and p2 a vertical alignment.
                // p2 is stored into p1's verticalAlignment, nothing else changes, and the branch
                // yields Unit.
                0 -> {
                    (p1 as androidx.glance.layout.c).verticalAlignment =
                        p2 as androidx.glance.layout.Alignment.Vertical
                    Unit
                }
                // Both arguments, cast to a String and a coroutine context element, go to the call
                // below, and its result is returned unchanged.
                1 ->
                    CombinedContext.b(p1 as String, p2 as CoroutineContext.Element)
                // When called repeatedly with its own previous result, this builds a
                // comma-separated list. An empty accumulator yields just the element's text;
                // otherwise the element follows ", ". Example: "" and A give "A", then "A" and B
                // give "A, B".
                2 -> {
                    val element = p2 as Modifier.Element
                    if ((p1 as String).isEmpty()) element.toString() else p1 + ", " + element
                }
                // Unlike kind 2, this appends into the builder it is given and returns that same
                // builder instead of making a new String.
                3 -> {
                    val sb = p1 as StringBuilder
                    val elem = p2 as ChainElement
                    // The separator is written only when the builder already holds more than one
                    // character. With a one-character start such as "[", the first element follows
                    // it directly and later ones get ", " before them; an empty builder also gets
                    // no separator.
                    if (sb.length > 1) sb.append(", ")
                    sb.append(elem)
                }
                4 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    // shouldExecute gets true as its first argument unless the low two bits of
                    // changed equal 2, and the lowest bit of changed as its second. When it
                    // returns false the group is skipped. This body emits nothing between its
                    // trace calls.
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            // Both the trace start and its matching end are guarded by
                            // isTraceInProgress, so nothing is recorded when no trace is running.
                            // The integer and label are passed only to the trace.
                            traceEventStart(210148896, changed, -1,
                                "androidx.compose.ui.window.ComposableSingletons\$AndroidDialog_androidKt.lambda\$210148896.<anonymous> (AndroidDialog.android.kt:301)")
                        }
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        // skipToGroupEnd moves the composer past this group's stored content, so
                        // what was emitted earlier is kept without re-running the body.
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                // Same shape as kind 4, with its own trace key and label; nothing is emitted
                // between the trace calls.
                5 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(-1131826196, changed, -1,
                                "androidx.compose.ui.window.ComposableSingletons\$AndroidPopup_androidKt.lambda\$-1131826196.<anonymous> (AndroidPopup.android.kt:698)")
                        }
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                6 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    // Kinds 6 and 7 test skipping directly rather than through shouldExecute. The
                    // group is skipped only when the low two bits of changed are 2 and
                    // composer.skipping is true; every other combination runs the body.
                    if ((changed and 3) == 2 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            traceEventStart(1997540052, changed, -1,
                                "androidx.glance.appwidget.ComposableSingletons\$AppWidgetComposerKt.lambda\$1997540052.<anonymous> (AppWidgetComposer.kt:200)")
                        }
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                    Unit
                }
                // Same direct skip test as kind 6, with its own trace key; nothing is emitted
                // between the trace calls.
                7 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if ((changed and 3) == 2 && composer.skipping) {
                        composer.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) {
                            traceEventStart(-1269727624, changed, -1,
                                "androidx.glance.appwidget.components.ComposableSingletons\$ButtonsKt.lambda\$-1269727624.<anonymous> (Buttons.kt:472)")
                        }
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    }
                    Unit
                }
                8 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(-1093001186, changed, -1,
                                "net.daum.android.cafe.v5.presentation.screen.composable.ad.ComposableSingletons\$CafeAsyncAdKt.lambda\$-1093001186.<anonymous> (CafeAsyncAd.kt:54)")
                        }
                        // Renders CafeAsyncAd with 1L as its only plain non-null value and
                        // adContent as its content slot. The two trailing integers are passed
                        // through unchanged as flags the callee reads.
                        CafeAsyncAdKt.CafeAsyncAd(null, null, null, 1L, null, CafeAsyncAdSingletons.adContent,
                            composer, 199680, 23)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                9 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    // Same shape as kind 4, with a trace key of its own and no emitted content.
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(795501810, changed, -1,
                                "net.daum.android.cafe.widget.cafelayout.tabbar.ComposableSingletons\$CafeBottomTabBarComposeViewKt.lambda\$795501810.<anonymous> (CafeBottomTabBarComposeView.kt:22)")
                        }
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                10 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(1733270814, changed, -1,
                                "net.daum.android.cafe.v5.presentation.screen.composable.common.ComposableSingletons\$CafeBottomTabBarKt.lambda\$1733270814.<anonymous> (CafeBottomTabBar.kt:246)")
                        }
                        // A fresh BottomTabBarScope is built every time the body runs, while the
                        // tab callback below is kept in the composer across recompositions.
                        val tabBarScope = BottomTabBarScope()
                        // rememberedValue returns Composer.Empty the first time this slot is read,
                        // so PreviewAction(24) is built once and stored, and later recompositions
                        // read back the same object. Remembered slots are read in call order, so
                        // adding, removing or reordering such reads shifts which stored value each
                        // one receives.
                        var onTabSelected = composer.rememberedValue()
                        if (onTabSelected == Composer.Empty) {
                            onTabSelected = PreviewAction(24)
                            composer.updateRememberedValue(onTabSelected)
                        }
                        CafeBottomTabBarKt.CafeBottomTabBar(tabBarScope, onTabSelected as Function0<*>,
                            CafeBottomTabBarSingletons.tabBarContent, composer, BottomTabBarScope.`$stable` or 0x1b0)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                11 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(-632374537, changed, -1,
                                "net.daum.android.cafe.v5.presentation.screen.composable.common.ComposableSingletons\$CafeBottomTabBarKt.lambda\$-632374537.<anonymous> (CafeBottomTabBar.kt:259)")
                        }
                        // Passes the shared bottomBarContent as the bar's content. The 6 is a
                        // fixed flag value handed to the callee.
                        CafeBottomTabBarKt.CafeBottomBar(CafeBottomTabBarSingletons.bottomBarContent, composer, 6)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                12 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    // Kinds 12, 13 and 14 share kind 4's shape with their own trace keys and emit
                    // nothing between the trace calls.
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(-276130041, changed, -1,
                                "net.daum.android.cafe.v5.presentation.screen.view.ComposableSingletons\$CafeComposeViewKt.lambda\$-276130041.<anonymous> (CafeComposeView.kt:17)")
                        }
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                13 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(-645145377, changed, -1,
                                "net.daum.android.cafe.v5.presentation.screen.composable.common.pager.ComposableSingletons\$CafeHorizontalPagerKt.lambda\$-645145377.<anonymous> (CafeHorizontalPager.kt:209)")
                        }
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                14 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(994944653, changed, -1,
                                "net.daum.android.cafe.v5.presentation.screen.composable.common.pager.ComposableSingletons\$CafeHorizontalPagerKt.lambda\$994944653.<anonymous> (CafeHorizontalPager.kt:259)")
                        }
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                15 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(1099028859, changed, -1,
                                "net.daum.android.cafe.v5.presentation.screen.composable.common.pager.ComposableSingletons\$CafeHorizontalPagerKt.lambda\$1099028859.<anonymous> (CafeHorizontalPager.kt:396)")
                        }
                        // The same six-entry list of strings goes to both pager calls below,
                        // together with the one shared pageContent.
                        val pageSize = listOf("test1", "test2", "test3", "test4", "test5", "test6")
                        val pageContent = CafeHorizontalPagerSingletons.pageContent
                        val modifier = Modifier
                        // Column layout node emitted inline
                        val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                        // The composite key hash for the current position is reduced with
                        // hashCode() before it is stored on the node.
                        val hashCode = currentCompositeKeyHashCode(composer, 0).hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = composer.materializeModifier(modifier)
                        val nodeCompanion = ComposeUiNode.Companion
                        val constructor = nodeCompanion.Constructor
                        // invalidApplier is reached only when the composer has no applier, and
                        // that check comes before any node is started.
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        // startReusableNode and the later endNode bracket this node, so the two
                        // pagers and the spacer emitted between them become the column's children.
                        composer.startReusableNode()
                        // When inserting for the first time, a node is created from
                        // ComposeUiNode's constructor. Otherwise useNode takes the node already in
                        // the tree, so construction happens once per insertion.
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        val updater = Updater<ComposeUiNode>(composer)
                        // The measure policy and composition locals are applied first, then the
                        // materialized modifier and key hash through the Updater, and all of this
                        // happens before the children are emitted.
                        LayoutNodeUpdates.setMeasurePolicyAndLocals(nodeCompanion, composer, measurePolicy, composer, localMap)
                        updater.set(materialized,
                            LayoutNodeUpdates.setCompositeKeyHash(nodeCompanion, composer, hashCode, composer))
                        // The first pager, with an indicator, gets the six-entry list and a page
                        // lambda remembered under its integer key, wrapping
                        // PagerPageContent(pageContent, 3) so the same lambda object survives
                        // recomposition.
                        CafeHorizontalPagerKt.CafeHorizontalPagerWithIndicator_PfoAEA0(null, pageSize, null, null, null,
                            0.0f, rememberComposableLambda(264711356, true, PagerPageContent(pageContent, 3), composer, 54),
                            composer, 1572912, 61)
                        // The 40.dp spacer sits between the two pagers, because the column stacks
                        // its children top to bottom in call order.
                        Spacer(modifier.height(40.dp), composer, 6)
                        // The second pager, with scrollable tabs, reuses the same list and
                        // pageContent and adds tabContent. Its page lambda wraps
                        // PagerTabPageContent(pageContent, 0) and is remembered the same way as
                        // the first.
                        CafeHorizontalPagerKt.CafeHorizontalPagerWithScrollableTabs_WSk2ftU(null, pageSize, null, 0.0f,
                            null, null, 0, null, null, CafeHorizontalPagerSingletons.tabContent,
                            rememberComposableLambda(1962238472, true, PagerTabPageContent(pageContent, 0), composer, 54),
                            composer, 805306416, 6, 509)
                        // endNode closes the node opened by startReusableNode. Without it the
                        // column would stay open and the groups that follow would be attached to
                        // the wrong place.
                        composer.endNode()
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                16 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(1317760386, changed, -1,
                                "net.daum.android.cafe.v5.presentation.screen.composable.common.ComposableSingletons\$CafeMainTabBarKt.lambda\$1317760386.<anonymous> (CafeMainTabBar.kt:100)")
                        }
                        // Each MainTab entry becomes one MainTabItem with true as its flag, so the
                        // bar receives one item per tab, in the order of MainTab.entries.
                        val items = MainTab.entries.map { MainTabItem(it, true) }
                        CafeMainTabBarKt.CafeMainTabBar(null, BottomTabBarScope(items = items), null, composer,
                            BottomTabBarScope.`$stable` shl 3, 5)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                17 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(-1208628634, changed, -1,
                                "net.daum.android.cafe.v5.presentation.screen.composable.common.ComposableSingletons\$CafeNavigationBarKt.lambda\$-1208628634.<anonymous> (CafeNavigationBar.kt:281)")
                        }
                        // Renders the navigation bar with zero colours, a fixed set of boolean
                        // switches, a 0.0f value and the shared item and left and right button
                        // contents.
                        CafeNavigationBarKt.CafeNavigationBar_zij_EGk(0L, 0L, null, true, true, false, true, 0.0f,
                            CafeNavigationBarSingletons.navigationBarItems, CafeNavigationBarSingletons.buttonLeft,
                            CafeNavigationBarSingletons.buttonRight, composer, 907570176, 6, 167)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                18 -> {
                    // p1 must be a LazyListScope and p2 a List. One lazy item is registered per
                    // element, so the 100-element list built by kind 19 gives 100 items. The key
                    // argument is null, so items are identified by position.
                    val scope = p1 as LazyListScope
                    val list = p2 as List<*>
                    val defaultContentType = CafePagingLazyColumnSingletons.DefaultContentType.INSTANCE
                    // The content type for each index comes from ItemContentType over the list,
                    // falling back to DefaultContentType. The item body is a
                    // composableLambdaInstance, which is created anew each time this branch runs
                    // rather than remembered.
                    scope.items(list.size, null,
                        CafePagingLazyColumnSingletons.ItemContentType(defaultContentType, list),
                        composableLambdaInstance(802480018, true, CafePagingLazyColumnSingletons.ItemContent(list)))
                    Unit
                }
                19 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(-792620642, changed, -1,
                                "net.daum.android.cafe.v5.presentation.screen.composable.common.lazy.ComposableSingletons\$CafePagingLazyColumnKt.lambda\$-792620642.<anonymous> (CafePagingLazyColumn.kt:133)")
                        }
                        val modifier = Modifier.fillMaxWidth()
                        // The list starts empty and is then filled by addAll; the result of addAll
                        // is cast to PagingItemList, which throws if it returns another type.
                        val emptyItems: PagingItems = PagingItemList()
                        val numbers = ArrayList<Any>(100)
                        var count = 0
                        // count is incremented before each add, so numbers holds 1 through 100,
                        // not 0 through 99, and exactly fills the initial capacity of 100.
                        while (count < 100) {
                            count++
                            numbers.add(count)
                        }
                        val pagingItems = emptyItems.addAll(numbers) as PagingItemList
                        // This is the first of three remembered slots, read in the order action,
                        // callback, content. That order must stay the same on every recomposition
                        // for each slot to get back its own object.
                        var rememberedAction = composer.rememberedValue()
                        if (rememberedAction == Composer.Empty) {
                            rememberedAction = PreviewAction(27)
                            composer.updateRememberedValue(rememberedAction)
                        }
                        val action = rememberedAction as Function0<*>
                        var rememberedCallback = composer.rememberedValue()
                        if (rememberedCallback == Composer.Empty) {
                            rememberedCallback = PreviewCallback(28)
                            composer.updateRememberedValue(rememberedCallback)
                        }
                        val callback = rememberedCallback as Function1<*, *>
                        var rememberedContent = composer.rememberedValue()
                        if (rememberedContent == Composer.Empty) {
                            // The remembered content is another instance of this class with kind
                            // 18. When the paging column invokes it with a LazyListScope and a
                            // List, the kind 18 branch registers the rows.
                            rememberedContent = ComposableLambdaInvoker(18)
                            composer.updateRememberedValue(rememberedContent)
                        }
                        CafePagingLazyColumnKt.CafePagingLazyColumn(modifier, null, null, pagingItems, action, null, null,
                            callback, null, rememberedContent as Function2<*, *, *>, composer, 817913862, 358)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                20 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(-478112778, changed, -1,
                                "net.daum.android.cafe.v5.presentation.screen.composable.common.ComposableSingletons\$CafeSwitchKt.lambda\$-478112778.<anonymous> (CafeSwitch.kt:56)")
                        }
                        // clip comes before background, so the white fill is drawn only inside the
                        // circle; with background first, the fill would not be clipped. The colour
                        // is read from CafeTheme through the composer on every execution.
                        Box(Modifier.clip(CircleShape)
                            .background(CafeTheme.INSTANCE.getColors(composer, 6).getIcWhite(composer, 0)), composer, 0)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                21 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(-931984760, changed, -1,
                                "net.daum.android.cafe.v5.presentation.screen.composable.common.ComposableSingletons\$CafeSwitchKt.lambda\$-931984760.<anonymous> (CafeSwitch.kt:84)")
                        }
                        // Same hand-built Column sequence as kind 15: measure policy, key hash,
                        // locals and modifier, then node start or reuse, then children, then
                        // endNode.
                        val modifier = Modifier
                        // Column layout node emitted inline
                        val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                        val hashCode = currentCompositeKeyHashCode(composer, 0).hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = composer.materializeModifier(modifier)
                        val nodeCompanion = ComposeUiNode.Companion
                        val constructor = nodeCompanion.Constructor
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        val updater = Updater<ComposeUiNode>(composer)
                        LayoutNodeUpdates.setMeasurePolicyAndLocals(nodeCompanion, composer, measurePolicy, composer, localMap)
                        updater.set(materialized,
                            LayoutNodeUpdates.setCompositeKeyHash(nodeCompanion, composer, hashCode, composer))
                        // The four switches cover every combination of the two boolean arguments
                        // (true/true, true/false, false/true, false/false), each with its own
                        // label and the same flag values.
                        CafeSwitchKt.CafeSwitch(null, "TEST1", null, true, true, null, composer, 27696, 37)
                        CafeSwitchKt.CafeSwitch(null, "TEST2", null, true, false, null, composer, 27696, 37)
                        CafeSwitchKt.CafeSwitch(null, "TEST3", null, false, true, null, composer, 27696, 37)
                        CafeSwitchKt.CafeSwitch(null, "TEST4", null, false, false, null, composer, 27696, 37)
                        composer.endNode()
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                22 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(954879418, changed, -1,
                                "androidx.compose.runtime.ComposableSingletons\$CompositionKt.lambda\$954879418.<anonymous> (Composition.kt:679)")
                        }
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                23 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(1918065384, changed, -1,
                                "androidx.compose.runtime.ComposableSingletons\$CompositionKt.lambda\$1918065384.<anonymous> (Composition.kt:927)")
                        }
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                24 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    // Kinds 22 and 23 share kind 4's shape with their own trace keys and emit
                    // nothing between the trace calls.
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(1415536111, changed, -1,
                                "net.daum.android.cafe.v5.presentation.screen.home.composable.item.ComposableSingletons\$HomeAdLIstItemKt.lambda\$1415536111.<anonymous> (HomeAdLIstItem.kt:95)")
                        }
                        // Shows one ad list item built from HomeAdItem(1L), passing HomeAdItem's
                        // stability value as the change flags.
                        HomeAdLIstItemKt.HomeAdLIstItem(HomeAdItem(1L), null, composer, HomeAdItem.`$stable`, 2)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                25 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(-82944574, changed, -1,
                                "net.daum.android.cafe.v5.presentation.screen.home.composable.item.ComposableSingletons\$HomeAllCafePopularListItemKt.lambda\$-82944574.<anonymous> (HomeAllCafePopularListItem.kt:64)")
                        }
                        // Kinds 25 and 27 each show one title emoji; they differ only in the
                        // drawable passed.
                        HomeTitleEmojiKt.HomeTitleEmoji(Drawables.ic_emoji_hot, composer, 0)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                26 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(-1186496719, changed, -1,
                                "net.daum.android.cafe.v5.presentation.screen.home.composable.item.ComposableSingletons\$HomeAllCafePopularListItemKt.lambda\$-1186496719.<anonymous> (HomeAllCafePopularListItem.kt:225)")
                        }
                        // The item has an empty article list. Three remembered slots follow, read
                        // in this order: PreviewAction(28) for clicks, PreviewAction(29) for
                        // auto-scroll stop, and PreviewCallback(29), the only one cast to
                        // Function1.
                        val item = HomeAllCafePopularArticleItem(emptyList())
                        var rememberedClick = composer.rememberedValue()
                        if (rememberedClick == Composer.Empty) {
                            rememberedClick = PreviewAction(28)
                            composer.updateRememberedValue(rememberedClick)
                        }
                        val click = rememberedClick as Function0<*>
                        var rememberedStopped = composer.rememberedValue()
                        if (rememberedStopped == Composer.Empty) {
                            rememberedStopped = PreviewAction(29)
                            composer.updateRememberedValue(rememberedStopped)
                        }
                        val onAutoScrollStopped = rememberedStopped as Function0<*>
                        var rememberedStarted = composer.rememberedValue()
                        if (rememberedStarted == Composer.Empty) {
                            rememberedStarted = PreviewCallback(29)
                            composer.updateRememberedValue(rememberedStarted)
                        }
                        HomeAllCafePopularListItemKt.HomeAllCafePopularListItem(item, click, onAutoScrollStopped,
                            rememberedStarted as Function1<*, *>, composer,
                            HomeAllCafePopularArticleItem.`$stable` or 0xdb0)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                27 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(-1778844490, changed, -1,
                                "net.daum.android.cafe.v5.presentation.screen.home.composable.item.ComposableSingletons\$HomeCategoryPopularListItemKt.lambda\$-1778844490.<anonymous> (HomeCategoryPopularListItem.kt:54)")
                        }
                        HomeTitleEmojiKt.HomeTitleEmoji(Drawables.ic_emoji_today, composer, 0)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
                28 -> {
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(-172277439, changed, -1,
                                "net.daum.android.cafe.v5.presentation.screen.home.composable.item.ComposableSingletons\$HomeCategoryPopularListItemKt.lambda\$-172277439.<anonymous> (HomeCategoryPopularListItem.kt:154)")
                        }
                        // Builds one Cafe category with three identical articles (9999L and empty
                        // strings), wrapped in a single CategoryArticlesItem, so the item list has
                        // exactly one entry.
                        val categoryType = HomeCategoryTypeModel.Cafe
                        val category = HomeCategoryPopularArticleItem.Category(0L, categoryType, "제목")
                        val articleList = listOf(
                            HomeCategoryPopularArticleItem.Article("카페이름", 9999L, "", "", "", "제목"),
                            HomeCategoryPopularArticleItem.Article("카페이름", 9999L, "", "", "", "제목"),
                            HomeCategoryPopularArticleItem.Article("카페이름", 9999L, "", "", "", "제목")
                        )
                        val articles = HomeCategoryPopularArticleItem.CategoryAndArticles(category, articleList)
                        val items = listOf(CategoryArticlesItem(articles))
                        val item = HomeCategoryPopularArticleItem("2024-08-20", items)
                        // HomePreviewCallback(0) is remembered for clicks and
                        // HomePreviewCallback(1) for swipes, each built once. Both are cast to
                        // Function1, so a stored value of another type would throw here.
                        var rememberedClick = composer.rememberedValue()
                        if (rememberedClick == Composer.Empty) {
                            rememberedClick = HomePreviewCallback(0)
                            composer.updateRememberedValue(rememberedClick)
                        }
                        val click = rememberedClick as Function1<*, *>
                        var rememberedSwipe = composer.rememberedValue()
                        if (rememberedSwipe == Composer.Empty) {
                            rememberedSwipe = HomePreviewCallback(1)
                            composer.updateRememberedValue(rememberedSwipe)
                        }
                        HomeCategoryPopularListItemKt.HomeCategoryPopularListItem(item, click,
                            rememberedSwipe as Function1<*, *>, composer,
                            HomeCategoryPopularArticleItem.`$stable` or 0x1b0)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }

                else -> {
                    // The else branch runs for any kind outside 0 to 28. It shows the home header
                    // with an empty banner list and false as the flag.
                    val composer = p1 as Composer
                    val changed = p2 as Int
                    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                        if (isTraceInProgress()) {
                            traceEventStart(1680617430, changed, -1,
                                "net.daum.android.cafe.v5.presentation.screen.home.composable.ComposableSingletons\$HomeHeaderContentKt.lambda\$1680617430.<anonymous> (HomeHeaderContent.kt:131)")
                        }
                        val bannerList = emptyList<Any>()
                        // HomePreviewCallback(2) is built only when this slot reads Composer.Empty
                        // and is reused afterwards.
                        var rememberedOpen = composer.rememberedValue()
                        if (rememberedOpen == Composer.Empty) {
                            rememberedOpen = HomePreviewCallback(2)
                            composer.updateRememberedValue(rememberedOpen)
                        }
                        HomeHeaderContentKt.HomeHeaderContent(bannerList, false, rememberedOpen as Function1<*, *>,
                            composer, 438)
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        composer.skipToGroupEnd()
                    }
                    Unit
                }
            }
            // cond holds the value of the branch that ran. For every composable kind, and for kind
            // 18, it is Unit.
            return cond
        }
    }
