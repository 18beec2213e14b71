/*
 * Implements one three-argument function object whose captured fields and integer id select among
 * ten behaviours: a channel callback that passes an undelivered element to the channel's handler,
 * several composable content bodies for a tab bar and home-feed cards, two launchers that start a
 * media picker activity for a result, and a composable that builds a clickable Modifier. The three
 * captured fields hold a different type in each branch. The code that picks the id must therefore
 * supply matching captures and arguments, or the casts throw ClassCastException. The composable
 * branches read the Compose changed bits, open trace sections, and emit layout nodes through
 * updateLayoutNode, which keeps each node's policy, locals, key hash and modifier current.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(
    androidx.compose.runtime.InternalComposeApi::class,
    androidx.compose.runtime.ExperimentalComposeApi::class,
    kotlinx.coroutines.InternalCoroutinesApi::class,
)

package unnamed

import net.daum.android.cafe.v5.presentation.theme.CafeTheme

import android.app.Activity
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.DefaultColumnMeasurePolicy
import androidx.compose.foundation.layout.DefaultRowMeasurePolicy
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import com.kakao.keditor.plugin.pluginspec.image.ImagePluginSpec
import com.kakao.keditor.plugin.pluginspec.video.VideoPluginSpec
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.CHANNEL_CLOSED
import kotlinx.coroutines.internal.callUndeliveredElement
import kotlinx.coroutines.selects.SelectInstance
import net.daum.android.cafe.v5.presentation.model.home.HomeAllCafePopularArticleItem
import net.daum.android.cafe.v5.presentation.model.home.HomeCategoryPopularArticleItem
import net.daum.android.cafe.v5.presentation.model.home.HomeMyCafePopularArticleItem
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.TextKt

/**
 * Shared three-argument lambda body; `$id` selects which captured behaviour runs.
 */
class ComposeLambdaDispatcher3(
    @JvmField val `$captured`: Any?,
    @JvmField val `$id`: Int,
    @JvmField val `$composer`: Any?,
    @JvmField val `$viewModel`: Any?
) : Function3<Any?, Any?, Any?, Any> {
    /**
     * Dispatches on the id fixed at construction. Every branch except 8 returns Unit, while branch
     * 8 returns the Modifier it builds. Any id outside 0 to 8 falls to the padded-row branch
     * rather than failing.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (`$id`) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val channel = `$composer` as BufferedChannel<Any?>
                val select = `$viewModel` as SelectInstance<*>
                p1 as Throwable
                // The closed marker is not a real element, so it is never handed to the
                // undelivered-element handler. When the channel has no handler, the ?. call does
                // nothing.
                if (`$captured` !== CHANNEL_CLOSED) {
                    channel.onUndeliveredElement?.callUndeliveredElement(`$captured`, select.context)
                }
                return Unit
            }
            1 -> {
                // In this branch the captures hold the tab-bar scope, the quick-button click
                // handler and the caller's row content.
                val tabBarScope = `$captured` as BottomTabBarScope
                val onQuickClick = `$composer` as Function0<Unit>
                val content = `$viewModel` as Function3<Any?, Any?, Any?, Any?>
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // Only when the caller left the scope bits (mask 6) unset does the lambda ask the
                // composer whether rowScope changed, recording 4 for changed or 2 for unchanged.
                // For example, changed 16 with an unchanged scope becomes 18, which the skip test
                // below treats as nothing changed.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(rowScope)) 4 else 2
                }
                // Masking with 0x13 keeps the scope-changed bits and the force bit; a value of 18
                // means nothing changed and nothing forced, so the body is skipped when the composer
                // is skipping.
                if ((changed and 0x13) != 18 || !composer.skipping) {
                    // Trace sections open only while a trace is in progress and close under the
                    // same check, so each start stays paired with its end.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1154847533,
                            changed,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.composable.common.CafeBottomTabBar.<anonymous>.<anonymous>.<anonymous> (CafeBottomTabBar.kt:34)"
                        )
                    }
                    // The quick button always comes before the caller's content. It reads
                    // visibility and the badge flag from the tab-bar scope each time this body
                    // runs.
                    CafeSubTabBarButtons.CafeSubTabBarQuickButton(
                        tabBarScope.isVisible,
                        tabBarScope.isQuickBadgeOn(),
                        onQuickClick,
                        composer,
                        0
                    )
                    // Forwards only the scope bits (mask 0xe), so the inner content learns whether
                    // rowScope changed. For example, changed 20 passes on 4.
                    content.invoke(rowScope, composer, changed and 0xe)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipping, the composer keeps the output this group produced last time
                    // instead of running the body.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val chunks = `$captured` as List<*>
                val pageIndex = `$composer` as MutableIntState
                val onItemClick = `$viewModel` as (Any?) -> Unit
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Masking with 0x11 keeps the force bit and bit 4. The body is skipped only when
                // that gives exactly 16 and the composer is skipping, so changed 16 can skip while
                // 17 always runs.
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1132782611,
                            changed,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.home.composable.item.HomeAllCafePopularListItem.<anonymous> (HomeAllCafePopularListItem.kt:53)"
                        )
                    }
                    // getOrNull yields null for a page index below zero or past the end of the
                    // list. The cast lets a null element through but throws for any element that
                    // is not a Chunked.
                    val chunked = chunks.getOrNull(pageIndex.intValue)
                            as HomeAllCafePopularArticleItem.Chunked?
                    if (chunked == null) {
                        // Each branch opens a replace group with its own key, so switching between
                        // an empty page and a card replaces the group's content rather than
                        // reusing slots from the other branch.
                        composer.startReplaceGroup(-1168676476)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1168676475)
                        AllCafePopularChunk.ChunkCard(
                            chunked,
                            onItemClick,
                            composer,
                            HomeAllCafePopularArticleItem.Chunked.`$stable`
                        )
                        composer.endReplaceGroup()
                    }
                    // The 16 dp spacer is emitted on both branches, so the column keeps its bottom
                    // gap even when the page index has no chunk.
                    SpacerKt.Spacer(
                        SizeModifiers.size_3ABfNKs(
                            Modifier,
                            16.dp
                        ), composer, 6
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
                val item = `$captured` as HomeCategoryPopularArticleItem
                val onRefreshClick = `$composer` as (Any?) -> Unit
                val onArticleClick = `$viewModel` as (Any?) -> Unit
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2122335842,
                            changed,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.home.composable.item.HomeCategoryPopularListItem.<anonymous> (HomeCategoryPopularListItem.kt:43)"
                        )
                    }
                    // Pure delegation: the item and both callbacks go straight to the category
                    // content composable, with the item type's $stable value passed as the changed
                    // argument.
                    HomeCategoryPopularListItemContent.CategoryPopularItem(
                        item,
                        onRefreshClick,
                        onArticleClick,
                        composer,
                        HomeCategoryPopularArticleItem.`$stable`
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
                val categoryItem = `$captured` as LoadableItem
                val onRefreshClick = `$composer` as (Any?) -> Unit
                val onArticleClick = `$viewModel` as (Any?) -> Unit
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -785957408,
                            changed,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.home.composable.item.HomeCategoryPopularArticlesCardPageItem.<anonymous> (HomeCategoryPopularListItem.kt:88)"
                        )
                    }
                    // Builds a Box holding a Column that contains a padded inner Column, then
                    // optionally a loading overlay. Each node is opened with startReusableNode,
                    // created when inserting or reused otherwise, and must be closed by an endNode
                    // in reverse order: three times when no overlay shows and four when it does.
                    val modifierCompanion = Modifier
                    val alignments = Alignment

                    // Outer box
                    val boxPolicy = maybeCachedBoxMeasurePolicy(alignments.TopStart, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocalMap = composer.currentCompositionLocalMap
                    val boxModifier = composer.materialize(modifierCompanion)
                    val nodeCompanion = ComposeUiNode.Companion
                    val boxConstructor = nodeCompanion.Constructor
                    // Creating or reusing UI nodes needs an applier; invalidApplier is called when
                    // the composer has none.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(boxConstructor)
                    } else {
                        composer.useNode()
                    }
                    // The same sequence of applier check, start, create-or-reuse and update
                    // repeats for each node in this branch; only the measure policy and the
                    // modifier differ.
                    updateLayoutNode(composer, boxPolicy, boxLocalMap, boxKeyHash, boxModifier)
                    val boxScope: BoxScope = BoxScopeInstance
                    
                    // Outer column
                    val columnPolicy = DefaultColumnMeasurePolicy
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnModifier = composer.materialize(modifierCompanion)
                    val columnConstructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(columnConstructor)
                    } else {
                        composer.useNode()
                    }
                    updateLayoutNode(composer, columnPolicy, columnLocalMap, columnKeyHash, columnModifier)

                    // Inner column with horizontal padding
                    val innerPadding = modifierCompanion.padding(horizontal = 18.dp)
                    val innerPolicy = DefaultColumnMeasurePolicy
                    val innerKeyHash = composer.compoundKeyHash
                    val innerLocalMap = composer.currentCompositionLocalMap
                    val innerModifier = composer.materialize(innerPadding)
                    val innerConstructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(innerConstructor)
                    } else {
                        composer.useNode()
                    }
                    updateLayoutNode(composer, innerPolicy, innerLocalMap, innerKeyHash, innerModifier)
                    // The title has 24 dp above it and 16 dp below it, before the divider, and
                    // shows the category name with ellipsis overflow. getData must hold a
                    // CategoryAndArticles, or the cast throws.
                    val titleModifier = modifierCompanion.padding(top = 24.dp, bottom = 16.dp)
                    val theme = CafeTheme.INSTANCE
                    val titleStyle = TextStyles.`bold$default`(
                        theme.getTypography(composer, 6).getTitle4(), false, 1, null
                    )
                    TextKt.Text_Nvy7gAk(
                        (categoryItem.getData() as HomeCategoryPopularArticleItem.CategoryAndArticles).category.name,
                        titleModifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L,
                        TextOverflows.Companion.getEllipsis_gIe3tQ8(), false, 1, 0, null, titleStyle,
                        composer, 48, 24960, 110588
                    )
                    CafeDividers.CafeSimpleLineDivider_aM_cp0Q(null, 0L, 0.0f, composer, 0, 7)
                    // The article list sits between two simple dividers and uses the same vertical
                    // padding values as the title.
                    HomeCategoryPopularListItemContent.CategoryArticleList(
                        modifierCompanion.padding(top = 24.dp, bottom = 16.dp),
                        (categoryItem.getData() as HomeCategoryPopularArticleItem.CategoryAndArticles).articles,
                        onArticleClick,
                        composer,
                        6
                    )
                    CafeDividers.CafeSimpleLineDivider_aM_cp0Q(null, 0L, 0.0f, composer, 0, 7)
                    // Closes the inner padded column, so the refresh button that follows is placed
                    // in the outer column without the 18 dp horizontal padding.
                    composer.endNode()
                    // The refresh callback is remembered. It is rebuilt only when a different item
                    // instance or a changed onRefreshClick arrives, or on first composition while
                    // the slot still holds Composer.Empty. Otherwise the stored object is reused,
                    // so the button keeps receiving the same lambda.
                    val shouldUpdate = composer.changedInstance(categoryItem) or composer.changed(onRefreshClick)
                    var refreshAction = composer.rememberedValue()
                    if (shouldUpdate || refreshAction === Composer.Empty) {
                        refreshAction = NoArgLambdaDispatcher(20, categoryItem, onRefreshClick)
                        composer.updateRememberedValue(refreshAction)
                    }
                    HomeRefreshButtonKt.HomeRefreshButton(refreshAction as Function0<Unit>, composer, 0)
                    // Closes the outer column. The Box stays open so the overlay below becomes its
                    // second child.
                    composer.endNode()
                    // The overlay is emitted only while the item's load state is the loading
                    // object. Any other state emits an empty group under a different key.
                    if (categoryItem.getLoadState() == LoadingState.INSTANCE) {
                        composer.startReplaceGroup(-159388995)
                        // Loading overlay that swallows clicks
                        val overlayModifier = with(boxScope) {
                            // matchParentSize is only available inside BoxScope, which is why
                            // boxScope was kept. It sizes the overlay to the Box rather than to
                            // its own content.
                            BlockClickModifiers.blockClickable(modifierCompanion).matchParentSize()
                        }
                        val overlayPolicy = maybeCachedBoxMeasurePolicy(alignments.Center, false)
                        val overlayKeyHash = composer.compoundKeyHash
                        val overlayLocalMap = composer.currentCompositionLocalMap
                        val materializedOverlay = composer.materialize(overlayModifier)
                        val overlayConstructor = nodeCompanion.Constructor
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(overlayConstructor)
                        } else {
                            composer.useNode()
                        }
                        updateLayoutNode(composer, overlayPolicy, overlayLocalMap, overlayKeyHash, materializedOverlay)
                        // The loading bar is centred by the overlay's Center policy and uses the
                        // theme's Bg2 colour.
                        CafeLoadingBarKt.CafeLoadingBar_dgg9oW8(
                            0L,
                            theme.getColors(composer, 6).getBg2(composer, 0),
                            composer,
                            0,
                            1
                        )
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-159070904)
                        composer.endReplaceGroup()
                    }
                    // Closes the Box, the first node opened in this branch.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val item = `$captured` as HomeMyCafePopularArticleItem
                val onItemClick = `$composer` as (Any?) -> Unit
                val onLoadMoreClick = `$viewModel` as (Any?) -> Unit
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1299444359,
                            changed,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.home.composable.item.HomeMyCafePopularArticleListItem.<anonymous> (HomeMyCafePopularArticleListItem.kt:29)"
                        )
                    }
                    // Only the item's article list is read here, passed along with both callbacks.
                    HomeMyCafePopularArticleListKt.HomeCafePopularArticleListContent(
                        item.articles,
                        onItemClick,
                        onLoadMoreClick,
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
            6 -> {
                val intentFactory = `$captured` as PickerIntentFactory
                val activity = `$composer` as Activity
                val spec = `$viewModel` as ImagePluginSpec
                val intValue = p1 as Int
                val intValue2 = p2 as Int
                val longValue = p3 as Long
                // Opens the picker for a result, using the image spec's request code, so the
                // result comes back tagged with that code. The Long argument is wrapped in a
                // LongCapturingLambda with id 12; the video branch uses 13.
                activity.startActivityForResult(
                    intentFactory.newIntent(activity, intValue, intValue2, LongCapturingLambda(longValue, 12)),
                    spec.pickerRequestCode
                )
                return Unit
            }
            7 -> {
                val intentFactory = `$captured` as PickerIntentFactory
                val activity = `$composer` as Activity
                val spec = `$viewModel` as VideoPluginSpec
                val intValue = p1 as Int
                val intValue2 = p2 as Int
                val longValue = p3 as Long
                // Same as the image branch, but with the video spec's request code and id 13 for
                // the wrapped Long.
                activity.startActivityForResult(
                    intentFactory.newIntent(activity, intValue, intValue2, LongCapturingLambda(longValue, 13)),
                    spec.pickerRequestCode
                )
                return Unit
            }
            8 -> {
                val label = `$captured` as String
                val role = `$composer` as Role
                val onClick = `$viewModel` as Function0<Unit>
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val changed = p3 as Int
                // This branch produces a value instead of emitting UI, so it never checks the
                // changed bits or skips. It only wraps the work in a replace group whose key
                // equals its trace key.
                composer.startReplaceGroup(-388245379)
                if (isTraceInProgress()) {
                    traceEventStart(
                        -388245379,
                        changed,
                        -1,
                        "net.daum.android.cafe.extension.buttonClickable.<anonymous> (Modifier.kt:32)"
                    )
                }
                // The label, role and click callback come from the captures; enabled stays at its default.
                val clickableModifier = modifier.then(
                    modifier.clickable(onClickLabel = label, role = role, onClick = onClick)
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // The group must close before returning; otherwise the composer's group stack
                // would be left unbalanced.
                composer.endReplaceGroup()
                return clickableModifier
            }
            else -> {
                // The fields hold the row modifier, its padding and the row content. The padding
                // is applied to the given modifier before the Row node receives it.
                val modifier = `$captured` as Modifier
                val padding = `$composer` as PaddingValues
                val content = `$viewModel` as Function3<Any?, Any?, Any?, Any?>
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if ((changed and 0x11) != 16 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2079639242,
                            changed,
                            -1,
                            "net.daum.android.cafe.activity.popular.adapter.vh.PopularCardRow.<anonymous> (PopularCardLayout.kt:68)"
                        )
                    }
                    val paddedModifier = modifier.padding(padding)
                    val rowPolicy = DefaultRowMeasurePolicy
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowModifier = composer.materialize(paddedModifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val rowConstructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowConstructor)
                    } else {
                        composer.useNode()
                    }
                    updateLayoutNode(composer, rowPolicy, rowLocalMap, rowKeyHash, rowModifier)
                    // The content always gets RowScopeInstance and a fixed changed value of 6, not
                    // the bits this lambda received.
                    content.invoke(RowScopeInstance, composer, 6)
                    // Closes the Row node opened above, the only node in this branch.
                    composer.endNode()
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

/**
 * What an inline layout does after its node is started: sets the measure policy and the
 * composition locals, applies the composite key hash when inserting or when it changed, then sets
 * the materialized modifier.
 */
private fun updateLayoutNode(
    composer: Composer,
    policy: MeasurePolicy,
    localMap: CompositionLocalMap,
    keyHash: Int,
    modifier: Modifier
) {
    val updater = Updater<ComposeUiNode>(composer)
    // Updater.set calls the setter only when the value differs from the one last recorded for this
    // node, so an unchanged policy or locals map is not reapplied.
    updater.set(policy, ComposeUiNode.SetMeasurePolicy)
    updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
    // The key hash is kept in the composer's slot table. It is written to the node when inserting
    // or when the stored value differs, so an unchanged hash costs no node update.
    if (composer.inserting || composer.rememberedValue() != keyHash) {
        composer.updateRememberedValue(keyHash)
        composer.apply(keyHash, ComposeUiNode.SetCompositeKeyHash)
    }
    updater.set(modifier, ComposeUiNode.SetModifier)
}
