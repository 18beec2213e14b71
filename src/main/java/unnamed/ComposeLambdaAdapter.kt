/*
 * Packs many unrelated callbacks into one three-argument function object, with the branch chosen
 * by an integer fixed at construction. The branches cover composable content for bottom tab bars,
 * buttons, home list items, quick icons and a context menu; modifier factories for indication,
 * touch interop and tap-press handling; mutex unlock handlers; a search bar clip shape; a typeface
 * span; and two measure forwarders. Each invoke casts the two captured values and the call
 * arguments to the types its branch expects, then delegates to other composables or library calls.
 * Composable branches take a Composer as the second argument and an Int of change bits as the
 * third. They cache their handlers in composition slots, so their calls must run in the same order
 * on every composition. A caller must pair the index with values of matching types, because a
 * mismatch only fails as a cast error inside invoke.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress
import kotlin.Function3
import androidx.compose.ui.input.pointer.RequestDisallowInterceptTouchEvent
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import kotlin.Function1
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.text.`TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1$2$1`
import androidx.compose.material3.SearchBarKt
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInteropFilter
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.sync.MutexImpl
import net.daum.android.cafe.activity.webbrowser.WebBrowserType
import net.daum.android.cafe.v5.presentation.model.home.HomeAdItem
import net.daum.android.cafe.v5.presentation.model.home.HomeItem
import net.daum.android.cafe.v5.presentation.model.home.HomeMyCafePopularArticleItem
import net.daum.android.cafe.v5.presentation.model.home.HomeQuickIconsItem
import net.daum.android.cafe.v5.presentation.model.home.HomeTrendKeywordItem
import net.daum.android.cafe.v5.presentation.model.home.HomeUnknownItem
import net.daum.android.cafe.v5.presentation.screen.composable.ad.CafeAsyncAdKt
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt

/**
 * Three-argument lambda whose body is chosen by [switchIndex]; [first] and [second] are the captured values.
 */
class ComposeLambdaAdapter : Function3 {
    /**
     * Picks the branch run by invoke. Values 0 through 21 each have their own branch. Any other
     * value, negative ones included, falls to the web browser tab bar branch at the end.
     */
    val switchIndex: Int
    /**
     * The first captured value, whose type depends on switchIndex. For example it is a Function1
     * for 0, a TextStyle for 1, a MutexImpl for 14 and 15, and a Spannable for 18.
     */
    val first: Any?
    val second: Any?

    constructor(switchIndex: Int, first: Any?, second: Any?) : super() {
        // Stores the values as given without checking them, so a wrong type for the chosen index
        // is only noticed when invoke casts it.
        this.switchIndex = switchIndex
        this.first = first
        this.second = second
    }

    /**
     * Fills the same three fields from a different argument order and types first as Function1.
     * This matches the branches that cast first to Function1: 0, 3, 5, 6, 8, 12, 16, 21 and the
     * fallback.
     */
    constructor(second: Any?, first: Function1, switchIndex: Int) : super() {
        this.switchIndex = switchIndex
        this.second = second
        this.first = first
    }

    /**
     * Returns Unit from content and callback branches. Branches 13, 16 and 21 return the object
     * they built, and 19 and 20 return the MeasureResult of the forwarded measure call.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when (this.switchIndex) {
            0 -> {
                val onUndeliveredElement = this.first as Function1
                // arg1 and arg2 are ignored here. The element handed to the undelivered-element
                // handler is the captured second value, and only the coroutine context comes from
                // the call.
                val context = arg3 as CoroutineContext
                OnUndeliveredElementKt.callUndeliveredElement(onUndeliveredElement, this.second, context)
                return Unit
            }

            1 -> {
                // Wraps the captured content so that textStyle becomes the current text style for
                // everything the content emits.
                val textStyle = this.first as TextStyle
                val content = this.second as Function3
                val scope = arg1 as LayoutScope
                val composer = arg2 as Composer
                var changed = arg3 as Int
                // If the caller left the bits under mask 6 at zero, the branch asks the composer
                // whether scope differs from the last composition. It ORs in 4 if it does and 2 if
                // not, so a changed of 0 with an unchanged scope becomes 2.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // Skipping is possible only when changed masked with 0x13 equals exactly 18.
                // Continuing the example, 2 plus a caller-supplied 16 gives 18, while a set low
                // bit or the scope flag 4 makes the first argument true. The low bit is also
                // passed separately as the second argument.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Trace markers wrap the body only while a trace is being recorded. The key
                    // and label tie the events to this block.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1313729052,
                            changed,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.composable.common.CafeButton.<anonymous> (CafeButton.kt:204)"
                        )
                    }
                    // The inner lambda is remembered under a fixed key and gets content and scope
                    // through ContentLambda, so the content runs with the same scope this block
                    // received.
                    TextKt.ProvideTextStyle(
                        textStyle,
                        ComposableLambdaKt.rememberComposableLambda(
                            -1215486709,
                            true,
                            ContentLambda(content, scope, 1),
                            composer,
                            54
                        ),
                        composer,
                        48
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When execution is not needed, the whole group is skipped and the UI from the
                    // previous composition stays in place.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val semanticsText = this.first as String
                val text = this.second as String
                // arg1 is not used by this branch; only the composer and change bits matter.
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1607105586,
                            changed,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.composable.common.CafeTextButton.<anonymous> (CafeButton.kt:170)"
                        )
                    }
                    val modifierCompanion = Modifier.Companion
                    // The semantics block is rebuilt only when semanticsText differs from the last
                    // composition or nothing is cached yet. Otherwise the cached StringArgLambda
                    // (index 5) is reused and the semantics modifier gets the same function
                    // object.
                    val textChanged = composer.changed(semanticsText)
                    var semanticsBlock = composer.rememberedValue()
                    if (textChanged || semanticsBlock == Composer.Companion.getEmpty()) {
                        semanticsBlock = StringArgLambda(semanticsText, 5)
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    // The visible string is text while the semantics block is built from
                    // semanticsText, so the two can differ.
                    TextKt.Text_Nvy7gAk(
                        text,
                        SemanticsModifierKt.`semantics$default`(
                            modifierCompanion,
                            false,
                            semanticsBlock as Function1,
                            1,
                            null
                        ),
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        262140
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val onAction = this.first as Function1
                val tabBarState = this.second as CafeHomeBottomTabBarState
                val scope = arg1 as LayoutScope
                // Same change-bit handling as branch 1. The value compared for the scope flag is
                // the LayoutScope passed as arg1.
                val composer = arg2 as Composer
                var changed = arg3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            173022669,
                            changed,
                            -1,
                            "net.daum.android.cafe.activity.cafe.home.composable.CafeHomeBottomTabBar.<anonymous> (CafeHomeBottomTabBar.kt:22)"
                        )
                    }
                    // The search button always comes first. Its handler is ActionLambda index 9
                    // around onAction, rebuilt only when onAction changes.
                    val searchText = StringResourcesKt.stringResource(Strings.TabBar_button_search, composer, 0)
                    val searchChanged = composer.changed(onAction)
                    var onSearchClick = composer.rememberedValue()
                    if (searchChanged || onSearchClick == Composer.Companion.getEmpty()) {
                        onSearchClick = ActionLambda(9, onAction)
                        composer.updateRememberedValue(onSearchClick)
                    }
                    // Passes each button only the bits of changed under 0xe, which hold the scope
                    // flag worked out above.
                    val scopeChanged = changed and 0xe
                    CafeBottomTextButtonKt.CafeBottomTextButton(
                        scope, null, searchText, false, null, null, null,
                        onSearchClick as Function0, composer, scopeChanged, 61
                    )
                    // Guests get a join button (index 10); everyone else gets a write button
                    // (index 11) enabled by tabBarState.writeEnabled. The two branches open groups
                    // with different keys, so switching between them replaces the button rather
                    // than reusing the other branch's slots.
                    if (tabBarState.isGuest) {
                        composer.startReplaceGroup(557821850)
                        val joinText = StringResourcesKt.stringResource(Strings.join, composer, 0)
                        val joinChanged = composer.changed(onAction)
                        var onJoinClick = composer.rememberedValue()
                        if (joinChanged || onJoinClick == Composer.Companion.getEmpty()) {
                            onJoinClick = ActionLambda(10, onAction)
                            composer.updateRememberedValue(onJoinClick)
                        }
                        CafeBottomTextButtonKt.CafeBottomTextButton(
                            scope, null, joinText, false, null, null, null,
                            onJoinClick as Function0, composer, scopeChanged, 61
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(558046817)
                        val writeText = StringResourcesKt.stringResource(Strings.write, composer, 0)
                        val writeEnabled = tabBarState.writeEnabled
                        val writeChanged = composer.changed(onAction)
                        var onWriteClick = composer.rememberedValue()
                        if (writeChanged || onWriteClick == Composer.Companion.getEmpty()) {
                            onWriteClick = ActionLambda(11, onAction)
                            composer.updateRememberedValue(onWriteClick)
                        }
                        CafeBottomTextButtonKt.CafeBottomTextButton(
                            scope, null, writeText, writeEnabled, null, null, null,
                            onWriteClick as Function0, composer, scopeChanged, 57
                        )
                        composer.endReplaceGroup()
                    }
                    // Refresh (index 12) comes last in both cases, so the bar always holds three
                    // buttons in the order search, join or write, refresh.
                    val refreshText = StringResourcesKt.stringResource(Strings.refresh, composer, 0)
                    val refreshChanged = composer.changed(onAction)
                    var onRefreshClick = composer.rememberedValue()
                    if (refreshChanged || onRefreshClick == Composer.Companion.getEmpty()) {
                        onRefreshClick = ActionLambda(12, onAction)
                        composer.updateRememberedValue(onRefreshClick)
                    }
                    CafeBottomTextButtonKt.CafeBottomTextButton(
                        scope, null, refreshText, false, null, null, null,
                        onRefreshClick as Function0, composer, scopeChanged, 61
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                // The captured first value supplies both the tab list and the currently selected
                // tab.
                val tabBarState = this.first as BottomTabBarScope
                val onTabClick = this.second as Function2
                val scope = arg1 as LayoutScope
                val composer = arg2 as Composer
                var changed = arg3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1490376630,
                            changed,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.composable.common.CafeMainTabBar.<anonymous> (CafeMainTabBar.kt:36)"
                        )
                    }
                    // Emits one NavigationBarItem per entry of mainTabItems, in list order. Each
                    // entry destructures into its tab and the badge flag, and a tab counts as
                    // selected when it equals selectedTab.
                    for (tabItem in tabBarState.mainTabItems) {
                        val tab: MainTab = tabItem.component1()
                        val showBadge = tabItem.component2()
                        val selected = tabBarState.selectedTab == tab
                        val onTabClickChanged = composer.changed(onTabClick)
                        // Uses or rather than || so every changed call runs on each pass and its
                        // comparison slot is read in the same order. The handler is rebuilt when
                        // the tab's ordinal, onTabClick or selected differs from last time.
                        val invalid = composer.changed(tab.ordinal) or onTabClickChanged or composer.changed(selected)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick == Composer.Companion.getEmpty()) {
                            onClick = TabClickLambda(onTabClick, tab, selected, 3)
                            composer.updateRememberedValue(onClick)
                        }
                        val onClickAction = onClick as Function0
                        // The icon content is remembered under a fixed key and receives tab,
                        // selected and showBadge through TabIconLambda index 0.
                        val icon = ComposableLambdaKt.rememberComposableLambda(
                            -138302195,
                            true,
                            TabIconLambda(0, tab, selected, showBadge),
                            composer,
                            54
                        )
                        val itemDefaults = NavigationBarItemDefaults
                        val theme = CafeTheme.INSTANCE
                        // Active and inactive icon colours are read from the theme on every
                        // iteration and passed with a transparent colour to build the item
                        // colours.
                        val tabbarMainIcActive = theme.getColors(composer, 6).getTabbarMainIcActive(composer, 0)
                        val tabbarMainIcInactive = theme.getColors(composer, 6).getTabbarMainIcInactive(composer, 0)
                        // The same NoRippleInteractionSource.INSTANCE is passed to every item.
                        // Only the scope bits of changed are forwarded, combined with a constant.
                        NavigationBarKt.NavigationBarItem(
                            scope,
                            selected,
                            onClickAction,
                            icon,
                            null,
                            false,
                            null,
                            false,
                            itemDefaults.colors_69fazGs(
                                tabbarMainIcActive,
                                0L,
                                Color.Companion.getTransparent_0d7_KjU(),
                                tabbarMainIcInactive,
                                0L,
                                0L,
                                0L,
                                composer,
                                12583296,
                                114
                            ),
                            NoRippleInteractionSource.INSTANCE,
                            composer,
                            (changed and 0xe) or 0x30000c00,
                            120
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            5 -> {
                // Commented with the onAction callback, this branch builds the comments bottom
                // bar.
                val commentsState = this.second as CommentsState
                val onAction = this.first as Function1
                val scope = arg1 as LayoutScope
                val composer = arg2 as Composer
                var changed = arg3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -307371454,
                            changed,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.composable.common.CommentsBottomTabBar.<anonymous> (CommentsBottomTabBar.kt:20)"
                        )
                    }
                    // The four controls appear in fixed order. Write comment (index 14) is enabled
                    // by writeEnabled, go to article is index 15, first comment (index 16) is
                    // enabled by toFirstCommentEnabled, and refresh is index 17.
                    val writeText = StringResourcesKt.stringResource(Strings.TabBar_button_write_comment, composer, 0)
                    val writeEnabled = commentsState.writeEnabled
                    val writeChanged = composer.changed(onAction)
                    var onWriteClick = composer.rememberedValue()
                    if (writeChanged || onWriteClick == Composer.Companion.getEmpty()) {
                        onWriteClick = ActionLambda(14, onAction)
                        composer.updateRememberedValue(onWriteClick)
                    }
                    val scopeChanged = changed and 0xe
                    CafeBottomTextButtonKt.CafeBottomTextButton(
                        scope, null, writeText, writeEnabled, null, null, null,
                        onWriteClick as Function0, composer, scopeChanged, 57
                    )
                    val articleText = StringResourcesKt.stringResource(Strings.TabBar_button_go_article, composer, 0)
                    val articleChanged = composer.changed(onAction)
                    var onArticleClick = composer.rememberedValue()
                    if (articleChanged || onArticleClick == Composer.Companion.getEmpty()) {
                        onArticleClick = ActionLambda(15, onAction)
                        composer.updateRememberedValue(onArticleClick)
                    }
                    CafeBottomTextButtonKt.CafeBottomTextButton(
                        scope, null, articleText, false, null, null, null,
                        onArticleClick as Function0, composer, scopeChanged, 61
                    )
                    // Jumping to the first comment follows the article button. Its enabled flag is
                    // read from the state on each composition.
                    val firstCommentText =
                        StringResourcesKt.stringResource(Strings.TabBar_button_first_comment, composer, 0)
                    val toFirstCommentEnabled = commentsState.toFirstCommentEnabled
                    val firstCommentChanged = composer.changed(onAction)
                    var onFirstCommentClick = composer.rememberedValue()
                    if (firstCommentChanged || onFirstCommentClick == Composer.Companion.getEmpty()) {
                        onFirstCommentClick = ActionLambda(16, onAction)
                        composer.updateRememberedValue(onFirstCommentClick)
                    }
                    CafeBottomTextButtonKt.CafeBottomTextButton(
                        scope, null, firstCommentText, toFirstCommentEnabled, null, null, null,
                        onFirstCommentClick as Function0, composer, scopeChanged, 57
                    )
                    // Refresh has no label and is drawn by CafeSubTabBarRefreshButton instead of
                    // CafeBottomTextButton, though its handler is cached the same way.
                    val refreshChanged = composer.changed(onAction)
                    var onRefreshClick = composer.rememberedValue()
                    if (refreshChanged || onRefreshClick == Composer.Companion.getEmpty()) {
                        onRefreshClick = ActionLambda(17, onAction)
                        composer.updateRememberedValue(onRefreshClick)
                    }
                    CafeSubTabBarKt.CafeSubTabBarRefreshButton(false, onRefreshClick as Function0, composer, 0, 1)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                val buildItems = this.first as Function1
                // buildItems fills the menu and colors styles it. arg1 is not used.
                val colors = this.second as androidx.compose.foundation.contextmenu.ContextMenuColors
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -250345048,
                            changed,
                            -1,
                            "androidx.compose.foundation.contextmenu.ContextMenuColumnBuilder.<anonymous> (ContextMenuUi.kt:134)"
                        )
                    }
                    // Remembered with no key, so one ContextMenuItemsScope instance lives for as
                    // long as this block stays in the composition.
                    var rememberedScope = composer.rememberedValue()
                    if (rememberedScope == Composer.Companion.getEmpty()) {
                        rememberedScope =
                            ContextMenuItemsScope(ContextMenuLambdas.INSTANCE.`getLambda$_1571120048$foundation`())
                        composer.updateRememberedValue(rememberedScope)
                    }
                    val menuScope = rememberedScope as ContextMenuItemsScope
                    // The scope is reused, so it is cleared before buildItems adds this
                    // composition's items. Content then draws whatever buildItems added, using
                    // colors.
                    menuScope.`clear$foundation`()
                    buildItems.invoke(menuScope)
                    menuScope.`Content$foundation`(colors, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            7 -> {
                val item = this.first as HomeAdItem
                val onClick = this.second as Function0
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1541788698,
                            changed,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.home.composable.item.HomeAdLIstItem.<anonymous> (HomeAdLIstItem.kt:33)"
                        )
                    }
                    // Requests the ad identified by item.id. The content lambda is remembered
                    // under a fixed key and captures onClick through AdContentLambda index 1.
                    CafeAsyncAdKt.CafeAsyncAd(
                        null,
                        null,
                        null,
                        item.id,
                        null,
                        ComposableLambdaKt.rememberComposableLambda(
                            -436183458,
                            true,
                            AdContentLambda(1, onClick),
                            composer,
                            54
                        ),
                        composer,
                        196608,
                        23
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
                val homeItem = this.second as HomeItem
                val onClick = this.first as Function1
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            630422955,
                            changed,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.home.composable.useHomeItems.<anonymous>.<anonymous> (HomeListContent.kt:351)"
                        )
                    }
                    // The cast assumes the captured item is a HomeUnknownItem. Any other HomeItem
                    // subtype throws ClassCastException here.
                    val unknownItem = homeItem as HomeUnknownItem
                    val message = unknownItem.message
                    val appUpdatable = unknownItem.isAppUpdatable
                    // The click handler wraps onClick as ActionLambda index 22 and is rebuilt only
                    // when onClick changes.
                    val onClickChanged = composer.changed(onClick)
                    var onItemClick = composer.rememberedValue()
                    if (onClickChanged || onItemClick == Composer.Companion.getEmpty()) {
                        onItemClick = ActionLambda(22, onClick)
                        composer.updateRememberedValue(onItemClick)
                    }
                    HomeUnknownListItemKt.HomeUnknownListItem(
                        null,
                        message,
                        appUpdatable,
                        onItemClick as Function0,
                        composer,
                        0,
                        1
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            9 -> {
                val myCafePopularArticleItem = this.first as HomeMyCafePopularArticleItem
                val onClick = this.second as Function0
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -110651785,
                            changed,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.home.composable.item.HomeMyCafePopularArticleListItem.<anonymous> (HomeMyCafePopularArticleListItem.kt:27)"
                        )
                    }
                    // Shows the item's grpName as a title and passes onClick straight through,
                    // with no remembered wrapper.
                    HomeMyCafePopularArticleListItemKt.HomeCafePopularArticlesTitle(
                        myCafePopularArticleItem.grpName,
                        onClick,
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

            10 -> {
                val interactionSource = this.first as MutableInteractionSource
                val quickIcon = this.second as HomeQuickIconsItem.QuickIcon
                val boxScope = arg1 as BoxScope
                val composer = arg2 as Composer
                var changed = arg3 as Int
                // Same change-bit handling as the other scope branches, but the value compared is
                // the BoxScope, which is later needed to align the badge.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(boxScope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -992120921,
                            changed,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.home.composable.item.HomeQuickIconGridItem.<anonymous> (HomeQuickIconsListItem.kt:468)"
                        )
                    }
                    val modifierCompanion = Modifier.Companion
                    // Fills the box, clips to a circle and draws a ripple. The ripple reacts to
                    // interactions emitted to the captured interactionSource instead of handling
                    // clicks itself.
                    val rippleModifier = IndicationKt.indication(
                        ClipKt.clip(
                            SizeKt.`fillMaxSize$default`(modifierCompanion, 0.0f, 1, null),
                            RoundedCornerShapeKt.getCircleShape()
                        ),
                        interactionSource,
                        RippleKt.`ripple_H2RKhps$default`(false, 0.0f, 0L, 7, null)
                    )
                    val image = quickIcon.image
                    val placeholderResId = Drawables.img_placeholder_cafe_oval_60_60
                    val defaultImageBorder = CafeImages.getDefaultImageBorder(composer, 0)
                    // Draws the quick icon's image in a circle with a placeholder resource while
                    // loading, the default image border and an empty content description.
                    CafeImages.CafeCircleAsyncImage(
                        rippleModifier,
                        image,
                        placeholderResId,
                        false,
                        "",
                        null,
                        defaultImageBorder,
                        composer,
                        27648,
                        32
                    )
                    // Only a CafeBoardQuickIcon gets a badge drawable; every other QuickIcon
                    // yields null.
                    val drawableResourceId: Int? =
                        if (quickIcon is HomeQuickIconsItem.CafeBoardQuickIcon) Drawables.ic_16_badge_cafe_board else null
                    if (drawableResourceId == null) {
                        // The no-badge case still opens and closes a group under its own key, so
                        // adding or removing the badge swaps whole groups instead of shifting
                        // slots.
                        composer.startReplaceGroup(1691039926)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1691039927)
                        // The badge is aligned to the bottom end of the box and emitted after the
                        // image, so it is drawn over it.
                        val badgeModifier = boxScope.align(modifierCompanion, Alignment.Companion.getBottomEnd())
                        ImageKt.Image(
                            DrawableResources_androidKt.painterResource(drawableResourceId, composer, 0),
                            "",
                            badgeModifier,
                            null,
                            null,
                            0.0f,
                            null,
                            composer,
                            Painter.`$stable` or 0x30,
                            120
                        )
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            11 -> {
                val annotatedString = this.first as AnnotatedString
                val quickIcon = this.second as HomeQuickIconsItem.QuickIcon
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            562796205,
                            changed,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.home.composable.item.HomeQuickIconGridItem.<anonymous> (HomeQuickIconsListItem.kt:488)"
                        )
                    }
                    // An empty annotatedString falls back to the icon's plain name. For example,
                    // length 0 shows quickIcon.name, while any non-empty text is shown as given,
                    // with its styles.
                    val text = if (annotatedString.length == 0) AnnotatedString(quickIcon.name) else annotatedString
                    val ellipsis = TextOverflow.Companion.getEllipsis_gIe3tQ8()
                    val theme = CafeTheme.INSTANCE
                    // The text colour and body4 style are read from the theme on each composition.
                    // The style is then passed through nonScaledSp.
                    val typeMildBlack = theme.getColors(composer, 6).getTypeMildBlack(composer, 0)
                    val textStyle =
                        NonScaledSpKt.nonScaledSp(theme.getTypography(composer, 6).getBody4(), false, composer, 0, 1)
                    // The label is centre-aligned and cut with an ellipsis when it overflows.
                    TextKt.Text_Z58ophY(
                        text,
                        null,
                        typeMildBlack,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()),
                        0L,
                        ellipsis,
                        false,
                        2,
                        0,
                        null,
                        null,
                        textStyle,
                        composer,
                        0,
                        24960,
                        240634
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            12 -> {
                val trendKeywordItem = this.second as HomeTrendKeywordItem
                val onKeywordClick = this.first as Function1
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1304152838,
                            changed,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.home.composable.item.HomeTrendKeywordListItem.<anonymous> (HomeTrendKeywordListItem.kt:52)"
                        )
                    }
                    // A divider is drawn first, so it sits above the keyword list.
                    CafeDividerKt.CafeSimpleLineDivider_aM_cp0Q(null, 0L, 0.0f, composer, 0, 7)
                    // take(10) passes at most the first ten search terms. A shorter list goes
                    // through whole and an empty one gives an empty list.
                    HomeTrendKeywordListItemKt.SearchTermList(
                        trendKeywordItem.searchTerms.take(10),
                        onKeywordClick,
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

            13 -> {
                val indication = this.first as IndicationNodeFactory
                val interactionSource = this.second as InteractionSource
                val composer = arg2 as Composer
                val changed = arg3 as Int
                // Unlike the content branches, this one has no skip path: it always runs inside a
                // replace group and returns a value.
                composer.startReplaceGroup(-353972293)
                if (isTraceInProgress()) {
                    traceEventStart(
                        -353972293,
                        changed,
                        -1,
                        "androidx.compose.foundation.indication.<anonymous> (Indication.kt:176)"
                    )
                }
                // The indication instance is fetched on every composition. The modifier is rebuilt
                // only when that instance compares different from the cached one, so an unchanged
                // instance keeps the same IndicationModifier object.
                val instance = indication.rememberUpdatedInstance(interactionSource, composer, 0)
                val instanceChanged = composer.changed(instance)
                var rememberedModifier = composer.rememberedValue()
                if (instanceChanged || rememberedModifier == Composer.Companion.getEmpty()) {
                    rememberedModifier = IndicationModifier(instance)
                    composer.updateRememberedValue(rememberedModifier)
                }
                val indicationModifier = rememberedModifier as IndicationModifier
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                return indicationModifier
            }

            14 -> {
                val mutexImpl = this.first as MutexImpl
                // Releases the mutex on behalf of the captured owner; all three call arguments are
                // ignored.
                mutexImpl.unlock(this.second)
                return Unit
            }

            15 -> {
                val mutexImpl = this.first as MutexImpl
                val continuation = this.second as MutexImpl.CancellableContinuationWithOwner
                // Writes the continuation's owner into the mutex's owner field before unlocking
                // with that same owner. This way the owner passed to unlock matches the stored
                // one.
                MutexImpl.`owner$volatile$FU`.set(mutexImpl, continuation.owner)
                mutexImpl.unlock(continuation.owner)
                return Unit
            }

            16 -> {
                val onTouchEvent = this.first as Function1
                val requestDisallowIntercept = this.second as RequestDisallowInterceptTouchEvent
                val composer = arg2 as Composer
                val changed = arg3 as Int
                composer.startReplaceGroup(374375707)
                if (isTraceInProgress()) {
                    traceEventStart(
                        374375707,
                        changed,
                        -1,
                        "androidx.compose.ui.input.pointer.pointerInteropFilter.<anonymous> (PointerInteropFilter.android.kt:78)"
                    )
                }
                // The filter is created once per call site and kept. Its two callbacks are
                // reassigned on every composition, so touches always reach the latest onTouchEvent
                // and disallow-intercept handler.
                var rememberedFilter = composer.rememberedValue()
                if (rememberedFilter == Composer.Companion.getEmpty()) {
                    rememberedFilter = PointerInteropFilter()
                    composer.updateRememberedValue(rememberedFilter)
                }
                val filter = rememberedFilter as PointerInteropFilter
                filter.onTouchEvent = onTouchEvent
                filter.requestDisallowInterceptTouchEvent = requestDisallowIntercept
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                return filter
            }

            17 -> {
                val density = this.first as PainterScope
                // progress drives the corner radius below; only its value is read, cast to Number.
                val progress = this.second as Animatable<*, *>
                val path = arg1 as DrawScope
                val size = arg2 as IntSize
                val cornerRadius = SearchBarKt.SearchBarCornerRadius
                // The radius shrinks linearly from the full SearchBarCornerRadius at progress 0 to
                // zero at progress 1; progress 0.25, for example, keeps 75 percent of it. The
                // result is then converted to pixels through density.
                val radiusPx = density.toPx_0680j_4(
                    Dp.constructor_impl((1.0f - (progress.value as Number).toFloat()) * cornerRadius)
                )
                // Adds a rounded rectangle covering the whole of size to path, using the same
                // pixel radius at every corner.
                DrawScope.`addRoundRect$default`(
                    path,
                    RoundRectKt.RoundRect_sniSvfs(
                        GeometrySizeKt.toRect_uvyYCjk(size.unbox_impl()),
                        CornerRadius.constructor_impl(
                            (radiusPx.toRawBits().toLong() shl 32) or (radiusPx.toRawBits().toLong() and 0xffffffffL)
                        )
                    ),
                    null,
                    2,
                    null
                )
                return Unit
            }

            18 -> {
                val spannable = this.first as Spannable
                val resolveTypeface = this.second as ImageChangeHandler
                val spanStyle = arg1 as ParagraphStyleHolder
                val start = arg2 as Int
                val end = arg3 as Int
                // The typeface is resolved from the span style. A missing weight defaults to
                // Normal, a missing style to Normal and a missing synthesis to All. The span
                // covers start to end of the captured spannable.
                spannable.setSpan(
                    PaintStyleSpan(
                        resolveTypeface.invoke(
                            spanStyle.getFontFamily(),
                            spanStyle.getFontWeight() ?: FontWeight.Companion.getNormal(),
                            FontStyle.box_impl(
                                spanStyle.getFontStyle_4Lr2A7w()?.unbox_impl()
                                    ?: FontStyle.Companion.getNormal___LCdwA()
                            ),
                            FontSynthesis.box_impl(
                                spanStyle.getFontSynthesis_ZQGJjVo()?.unbox_impl()
                                    ?: FontSynthesis.Companion.getAll_GVVA2EU()
                            )
                        ) as Typeface
                    ),
                    start,
                    end,
                    33
                )
                return Unit
            }

            19 -> {
                val measure = this.first as ImageChangeHandler
                val tabRowState = this.second as TabRowState
                // Forwards the measure call and adds the current value of tabRowState.state as a
                // fourth argument. The value is read at measure time, so each pass sees the latest
                // state.
                return measure.invoke(
                    arg1 as MeasureScope,
                    arg2 as Measurable,
                    arg3 as Constraints,
                    tabRowState.state.getValue()
                ) as MeasureResult
            }

            20 -> {
                val measure = this.first as ImageChangeHandler
                val indicatorState = this.second as TabIndicatorState
                // Same forwarding as branch 19, but the extra argument is the current value of the
                // indicator state.
                return measure.invoke(
                    arg1 as MeasureScope,
                    arg2 as Measurable,
                    arg3 as Constraints,
                    indicatorState.state.getValue()
                ) as MeasureResult
            }

            21 -> {
                val onTap = this.first as Function1
                val interactionSource = this.second as MutableInteractionSource
                val composer = arg2 as Composer
                val changed = arg3 as Int
                composer.startReplaceGroup(-102778667)
                if (isTraceInProgress()) {
                    traceEventStart(
                        -102778667,
                        changed,
                        -1,
                        "androidx.compose.foundation.text.tapPressTextFieldModifier.<anonymous> (TextFieldPressGestureFilter.kt:40)"
                    )
                }
                // The coroutine scope is remembered with no key, so it is created once and tied to
                // this composition.
                var rememberedScope = composer.rememberedValue()
                val composerCompanion = Composer.Companion
                if (rememberedScope == composerCompanion.getEmpty()) {
                    rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(rememberedScope)
                }
                val coroutineScope = rememberedScope as CoroutineScope
                var rememberedPressState = composer.rememberedValue()
                if (rememberedPressState == composerCompanion.getEmpty()) {
                    // The pressed interaction state starts at null. The dispose effect and the
                    // pointer handler share it, so both see the same press.
                    rememberedPressState = SnapshotStateKt.`mutableStateOf$default`(null, null, 2, null)
                    composer.updateRememberedValue(rememberedPressState)
                }
                val pressedInteraction = rememberedPressState as MutableState
                // rememberUpdatedState keeps one state object whose value follows the latest
                // onTap, so the pointer handler reads the current callback without being rebuilt
                // for every new lambda.
                val onTapState = SnapshotStateKt.rememberUpdatedState(onTap, composer, 0)
                val sourceChanged = composer.changed(interactionSource)
                var disposeEffect = composer.rememberedValue()
                // The dispose callback, EffectLambda index 11, gets the pressed state and the
                // source. It is rebuilt only when interactionSource changes.
                if (sourceChanged || disposeEffect == composerCompanion.getEmpty()) {
                    disposeEffect = EffectLambda(11, pressedInteraction, interactionSource)
                    composer.updateRememberedValue(disposeEffect)
                }
                // Keyed on interactionSource, so a new source disposes the old effect before the
                // new one starts.
                EffectsKt.DisposableEffect(interactionSource, disposeEffect as Function1, composer, 0)
                val modifierCompanion = Modifier.Companion
                // Rebuilds the pointer handler when the scope instance, the source or the onTap
                // state object differs. All three checks use or so each runs on every pass.
                val invalid = composer.changedInstance(coroutineScope) or
                        composer.changed(interactionSource) or composer.changed(onTapState)
                var pointerHandler = composer.rememberedValue()
                if (invalid || pointerHandler == composerCompanion.getEmpty()) {
                    pointerHandler = `TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1$2$1`(
                        coroutineScope,
                        pressedInteraction,
                        interactionSource,
                        onTapState
                    )
                    composer.updateRememberedValue(pointerHandler)
                }
                // pointerInput is keyed by interactionSource, so a different source restarts
                // pointer handling with the cached handler.
                val pointerInput = SuspendingPointerInputFilterKt.pointerInput(
                    modifierCompanion,
                    interactionSource,
                    pointerHandler as PointerInputEventHandler
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                return pointerInput
            }

            else -> {
                // Any switchIndex not matched above runs this branch, so both captured values must
                // be the web browser state and action.
                val tabBarState = this.second as WebBrowserBottomTabBarState
                val onAction = this.first as Function1
                val scope = arg1 as LayoutScope
                val composer = arg2 as Composer
                var changed = arg3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -701303430,
                            changed,
                            -1,
                            "net.daum.android.cafe.activity.webbrowser.composable.WebBrowserBottomTabBar.<anonymous> (WebBrowserBottomTabBar.kt:30)"
                        )
                    }
                    val type: WebBrowserType = tabBarState.type
                    // NotOpenToday and NotOpenForever show a do-not-open checkbox with their own
                    // label and handler index, 26 and 27. CloseOnly shows nothing, and every other
                    // type gets navigation buttons.
                    when (type) {
                        WebBrowserType.NotOpenToday -> {
                            composer.startReplaceGroup(-1809467623)
                            val label =
                                StringResourcesKt.stringResource(Strings.WebBrowserView_not_open_today, composer, 0)
                            // The checkbox's checked state is read from isDoNotOpen on each
                            // composition, and clicking it routes through onAction.
                            val doNotOpen = tabBarState.isDoNotOpen
                            val actionChanged = composer.changed(onAction)
                            var onCheckClick = composer.rememberedValue()
                            if (actionChanged || onCheckClick == Composer.Companion.getEmpty()) {
                                onCheckClick = ActionLambda(26, onAction)
                                composer.updateRememberedValue(onCheckClick)
                            }
                            WebBrowserBottomTabBarKt.DoNotOpenCheckBox(label, doNotOpen, onCheckClick as Function0, composer, 0)
                            composer.endReplaceGroup()
                        }

                        WebBrowserType.NotOpenForever -> {
                            composer.startReplaceGroup(-1809121353)
                            val label =
                                StringResourcesKt.stringResource(Strings.WebBrowserView_not_open_forever, composer, 0)
                            val doNotOpen = tabBarState.isDoNotOpen
                            val actionChanged = composer.changed(onAction)
                            var onCheckClick = composer.rememberedValue()
                            if (actionChanged || onCheckClick == Composer.Companion.getEmpty()) {
                                onCheckClick = ActionLambda(27, onAction)
                                composer.updateRememberedValue(onCheckClick)
                            }
                            WebBrowserBottomTabBarKt.DoNotOpenCheckBox(label, doNotOpen, onCheckClick as Function0, composer, 0)
                            composer.endReplaceGroup()
                        }

                        WebBrowserType.CloseOnly -> {
                            // CloseOnly still opens an empty group under its own key, keeping the
                            // group structure distinct from the other cases.
                            composer.startReplaceGroup(-1808787111)
                            composer.endReplaceGroup()
                        }

                        else -> {
                            composer.startReplaceGroup(-1808746594)
                            // Receives the whole state and onAction, with the state's stability
                            // flag passed as the change value.
                            WebBrowserBottomTabBarKt.NavigationButtons(
                                tabBarState,
                                onAction,
                                composer,
                                WebBrowserBottomTabBarState.`$stable`
                            )
                            composer.endReplaceGroup()
                        }
                    }
                    // The spacer takes the remaining width with weight 1, so the trailing button
                    // ends up after all other controls.
                    SpacerKt.Spacer(
                        LayoutScope.`weight$default`(scope, Modifier.Companion, 1.0f, false, 2, null),
                        composer,
                        0
                    )
                    // The trailing button (index 28) is emitted for every browser type, CloseOnly
                    // included.
                    val actionChanged = composer.changed(onAction)
                    var onTrailingClick = composer.rememberedValue()
                    if (actionChanged || onTrailingClick == Composer.Companion.getEmpty()) {
                        onTrailingClick = ActionLambda(28, onAction)
                        composer.updateRememberedValue(onTrailingClick)
                    }
                    WebBrowserBottomTabBarKt.TrailingButton(onTrailingClick as Function0, composer, 0)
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
