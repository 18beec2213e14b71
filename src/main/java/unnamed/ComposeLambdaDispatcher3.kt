@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import net.daum.android.cafe.v5.presentation.theme.CafeTheme

import android.app.Activity
import com.kakao.keditor.plugin.pluginspec.image.ImagePluginSpec
import com.kakao.keditor.plugin.pluginspec.video.VideoPluginSpec
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.CHANNEL_CLOSED
import net.daum.android.cafe.v5.presentation.model.home.HomeAllCafePopularArticleItem
import net.daum.android.cafe.v5.presentation.model.home.HomeCategoryPopularArticleItem
import net.daum.android.cafe.v5.presentation.model.home.HomeMyCafePopularArticleItem

/**
 * Shared three-argument lambda body; `$id` selects which captured behaviour runs.
 */
class ComposeLambdaDispatcher3(
    @JvmField val `$captured`: Any?,
    @JvmField val `$id`: Int,
    @JvmField val `$composer`: Any?,
    @JvmField val `$viewModel`: Any?
) : TriArgFunction<Any?, Any?, Any?> {
    /**
     * Every branch casts the three captured fields and the three arguments to fixed types for its
     * `$id`; a dispatcher built with the wrong captures for its id fails with a ClassCastException
     * here rather than at construction.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (`$id`) {
            0 -> {
                val channel = `$composer` as BufferedChannel<*>
                val continuation = `$viewModel` as ContextHolder
                p1 as Throwable
                p3 as CancellationContext
                // The element is handed to the channel's undelivered-element handler only when it
                // is a real value; the closed-channel marker carries no element, so passing it
                // would report a value that was never sent.
                if (`$captured` !== CHANNEL_CLOSED) {
                    UndeliveredElementSupport.callUndeliveredElement(
                        channel.onUndeliveredElement,
                        `$captured`,
                        continuation.getContext()
                    )
                }
                return UnitResult.INSTANCE
            }
            1 -> {
                val tabBarScope = `$captured` as BottomTabBarScope
                val onQuickClick = `$composer` as NoArgFunction
                val content = `$viewModel` as TriArgFunction<Any?, Any?, Any?>
                val rowScope = p1 as RowLayoutScope
                val composer = p2 as UiComposer
                var changed = p3 as Int
                // When the low bits of `changed` are 0, the caller has no stability information
                // for the row scope, so it is compared here; 4 marks it as changed and 2 as the
                // same.
                if (changed and 6 == 0) {
                    changed = changed or if (composer.changed(rowScope)) 4 else 2
                }
                // Masking with 0x13 keeps the scope-changed bits and the force bit; a value of 18
                // means nothing changed and nothing forced, so the body is skipped unless
                // `shouldExecute` says otherwise.
                if (composer.shouldExecute(changed and 0x13 != 18, changed and 1)) {
                    if (Transaction.isTraceInProgress()) {
                        Transaction.traceEventStart(
                            1154847533,
                            changed,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.composable.common.CafeBottomTabBar.<anonymous>.<anonymous>.<anonymous> (CafeBottomTabBar.kt:34)"
                        )
                    }
                    CafeSubTabBarButtons.CafeSubTabBarQuickButton(
                        tabBarScope.isVisible(),
                        tabBarScope.isQuickBadgeOn(),
                        onQuickClick,
                        composer,
                        0
                    )
                    // Only the row scope's two change bits (mask 0xe) are forwarded, so `content`
                    // sees the same change information this body received for its first argument.
                    content.invoke(rowScope, composer, changed and 0xe)
                    if (Transaction.isTraceInProgress()) {
                        Transaction.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return UnitResult.INSTANCE
            }
            2 -> {
                val chunks = `$captured` as List<*>
                val pageIndex = `$composer` as MutableIntValueHolder
                val onItemClick = `$viewModel` as OneArgFunction
                p1 as ColumnLayoutScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                // With a single relevant scope, mask 0x11 keeps the scope bits and the force bit;
                // 16 means unchanged and not forced.
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    if (Transaction.isTraceInProgress()) {
                        Transaction.traceEventStart(
                            -1132782611,
                            changed,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.home.composable.item.HomeAllCafePopularListItem.<anonymous> (HomeAllCafePopularListItem.kt:53)"
                        )
                    }
                    // An out-of-range page index yields null instead of throwing, so a page index
                    // that runs ahead of the chunk list draws no card.
                    val chunked = CollectionHelpers.getOrNull(chunks, pageIndex.getIntValue())
                            as HomeAllCafePopularArticleItem.Chunked?
                    if (chunked == null) {
                        // Both branches open a replace group with a distinct key, even when empty,
                        // so the slot table stays aligned when the page switches between having a
                        // chunk and not.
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
                    // The 16 dp spacer is emitted after the card in both branches, so page height
                    // keeps this gap whether or not a chunk exists.
                    Spacers.Spacer(
                        SizeModifiers.size_3ABfNKs(
                            Modifier2.Companion,
                            DpUnits.constructor_impl(16.0f)
                        ), composer, 6
                    )
                    if (Transaction.isTraceInProgress()) {
                        Transaction.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return UnitResult.INSTANCE
            }
            3 -> {
                val item = `$captured` as HomeCategoryPopularArticleItem
                val onRefreshClick = `$composer` as OneArgFunction
                val onArticleClick = `$viewModel` as OneArgFunction
                p1 as ColumnLayoutScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    if (Transaction.isTraceInProgress()) {
                        Transaction.traceEventStart(
                            -2122335842,
                            changed,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.home.composable.item.HomeCategoryPopularListItem.<anonymous> (HomeCategoryPopularListItem.kt:43)"
                        )
                    }
                    HomeCategoryPopularListItemContent.CategoryPopularItem(
                        item,
                        onRefreshClick,
                        onArticleClick,
                        composer,
                        HomeCategoryPopularArticleItem.`$stable`
                    )
                    if (Transaction.isTraceInProgress()) {
                        Transaction.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return UnitResult.INSTANCE
            }
            4 -> {
                val categoryItem = `$captured` as LoadableItem
                val onRefreshClick = `$composer` as OneArgFunction
                val onArticleClick = `$viewModel` as OneArgFunction
                p1 as ColumnLayoutScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    if (Transaction.isTraceInProgress()) {
                        Transaction.traceEventStart(
                            -785957408,
                            changed,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.home.composable.item.HomeCategoryPopularArticlesCardPageItem.<anonymous> (HomeCategoryPopularListItem.kt:88)"
                        )
                    }
                    val modifierCompanion = Modifier2.Companion
                    val alignments = Alignments.Companion

                    // Outer box
                    val boxPolicy = BoxLayouts.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false)
                    // Each layout node takes the composite key hash, local map and materialized
                    // modifier before the node is started; this same sequence repeats for the box,
                    // both columns, the overlay and the row below.
                    val boxKeyHash = ComposerHelpers.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val boxLocalMap = composer.getCurrentCompositionLocalMap()
                    val boxModifier = ModifierMaterializer.materializeModifier(composer, modifierCompanion)
                    val nodeCompanion = UiNodeFactory.Companion
                    val boxConstructor = nodeCompanion.getConstructor()
                    // A node can only be emitted when an applier is present; without it the
                    // composition is invalid and `invalidApplier` is called.
                    if (composer.getApplier() == null) {
                        ComposerHelpers.invalidApplier()
                    }
                    composer.startReusableNode()
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused so its state survives.
                    if (composer.getInserting()) {
                        composer.createNode(boxConstructor)
                    } else {
                        composer.useNode()
                    }
                    val boxUpdater = NodeUpdater.constructor_impl(composer)
                    FieldToStringHelper.applyMeasurePolicy(nodeCompanion, boxUpdater, boxPolicy, boxUpdater, boxLocalMap)
                    NodeUpdater.set_impl(
                        boxUpdater,
                        boxModifier,
                        FieldToStringHelper.applyCompositeKeyHash(nodeCompanion, boxUpdater, boxKeyHash, boxUpdater)
                    )
                    val boxScope = BoxScopeImpl.INSTANCE
                    val arrangements = Arrangements.INSTANCE

                    // Outer column
                    val columnPolicy = ColumnLayouts.columnMeasurePolicy(
                        arrangements.getTop(), alignments.getStart(), composer, 0
                    )
                    val columnKeyHash = ComposerHelpers.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val columnLocalMap = composer.getCurrentCompositionLocalMap()
                    val columnModifier = ModifierMaterializer.materializeModifier(composer, modifierCompanion)
                    val columnConstructor = nodeCompanion.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposerHelpers.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(columnConstructor)
                    } else {
                        composer.useNode()
                    }
                    val columnUpdater = NodeUpdater.constructor_impl(composer)
                    FieldToStringHelper.applyMeasurePolicy(
                        nodeCompanion, columnUpdater, columnPolicy, columnUpdater, columnLocalMap
                    )
                    NodeUpdater.set_impl(
                        columnUpdater,
                        columnModifier,
                        FieldToStringHelper.applyCompositeKeyHash(nodeCompanion, columnUpdater, columnKeyHash, columnUpdater)
                    )

                    // Inner column with horizontal padding
                    val innerPadding = PaddingModifiers.`padding_VpY3zN4$default`(
                        modifierCompanion, DpUnits.constructor_impl(18.0f), 0.0f, 2, null
                    )
                    val innerPolicy = ColumnLayouts.columnMeasurePolicy(
                        arrangements.getTop(), alignments.getStart(), composer, 0
                    )
                    val innerKeyHash = ComposerHelpers.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val innerLocalMap = composer.getCurrentCompositionLocalMap()
                    val innerModifier = ModifierMaterializer.materializeModifier(composer, innerPadding)
                    val innerConstructor = nodeCompanion.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposerHelpers.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(innerConstructor)
                    } else {
                        composer.useNode()
                    }
                    val innerUpdater = NodeUpdater.constructor_impl(composer)
                    FieldToStringHelper.applyMeasurePolicy(
                        nodeCompanion, innerUpdater, innerPolicy, innerUpdater, innerLocalMap
                    )
                    NodeUpdater.set_impl(
                        innerUpdater,
                        innerModifier,
                        FieldToStringHelper.applyCompositeKeyHash(nodeCompanion, innerUpdater, innerKeyHash, innerUpdater)
                    )
                    // Title padding is 24 dp on top and 16 dp at the bottom; the default mask 5
                    // leaves start and end at their defaults.
                    val titleModifier = PaddingModifiers.`padding_qDBjuR0$default`(
                        modifierCompanion, 0.0f, DpUnits.constructor_impl(24.0f), 0.0f,
                        DpUnits.constructor_impl(16.0f), 5, null
                    )
                    val theme = CafeTheme.INSTANCE
                    val titleStyle = TextStyles.`bold$default`(
                        theme.getTypography(composer, 6).getTitle4(), false, 1, null
                    )
                    // The category name is limited to one line and ends with an ellipsis when it
                    // is too long.
                    TextComposables.Text_Nvy7gAk(
                        (categoryItem.getData() as HomeCategoryPopularArticleItem.CategoryAndArticles).category.name,
                        titleModifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L,
                        TextOverflows.Companion.getEllipsis_gIe3tQ8(), false, 1, 0, null, titleStyle,
                        composer, 48, 24960, 110588
                    )
                    CafeDividers.CafeSimpleLineDivider_aM_cp0Q(null, 0L, 0.0f, composer, 0, 7)
                    HomeCategoryPopularListItemContent.CategoryArticleList(
                        PaddingModifiers.`padding_qDBjuR0$default`(
                            modifierCompanion, 0.0f, DpUnits.constructor_impl(24.0f), 0.0f,
                            DpUnits.constructor_impl(16.0f), 5, null
                        ),
                        (categoryItem.getData() as HomeCategoryPopularArticleItem.CategoryAndArticles).articles,
                        onArticleClick,
                        composer,
                        6
                    )
                    CafeDividers.CafeSimpleLineDivider_aM_cp0Q(null, 0L, 0.0f, composer, 0, 7)
                    // This closes the inner padded column; the refresh button that follows sits in
                    // the outer column, outside the horizontal padding.
                    composer.endNode()
                    // The refresh action is rebuilt only when the item instance or the refresh
                    // callback changes, so the button does not get a new lambda on every
                    // recomposition.
                    val shouldUpdate = composer.changedInstance(categoryItem) or composer.changed(onRefreshClick)
                    var refreshAction = composer.rememberedValue()
                    // The empty sentinel means nothing has been remembered at this slot yet, as on
                    // first composition.
                    if (shouldUpdate || refreshAction === UiComposer.Companion.getEmpty()) {
                        refreshAction = NoArgLambdaDispatcher(20, categoryItem, onRefreshClick)
                        composer.updateRememberedValue(refreshAction)
                    }
                    HomeRefreshButtonKt.HomeRefreshButton(refreshAction as NoArgFunction, composer, 0)
                    // This closes the outer column; the loading overlay below is added to the box
                    // so it can cover the whole column.
                    composer.endNode()
                    // The overlay appears only in the loading state; it fills the box and blocks
                    // clicks so the list under it cannot be used while it reloads.
                    if (Equality.areEqual(categoryItem.getLoadState(), LoadingState.INSTANCE)) {
                        composer.startReplaceGroup(-159388995)
                        // Loading overlay that swallows clicks
                        val overlayModifier = boxScope.matchParentSize(
                            BlockClickModifiers.blockClickable(modifierCompanion)
                        )
                        val overlayPolicy = BoxLayouts.maybeCachedBoxMeasurePolicy(alignments.getCenter(), false)
                        val overlayKeyHash = ComposerHelpers.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                        val overlayLocalMap = composer.getCurrentCompositionLocalMap()
                        val materializedOverlay = ModifierMaterializer.materializeModifier(composer, overlayModifier)
                        val overlayConstructor = nodeCompanion.getConstructor()
                        if (composer.getApplier() == null) {
                            ComposerHelpers.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.getInserting()) {
                            composer.createNode(overlayConstructor)
                        } else {
                            composer.useNode()
                        }
                        val overlayUpdater = NodeUpdater.constructor_impl(composer)
                        FieldToStringHelper.applyMeasurePolicy(
                            nodeCompanion, overlayUpdater, overlayPolicy, overlayUpdater, overlayLocalMap
                        )
                        NodeUpdater.set_impl(
                            overlayUpdater,
                            materializedOverlay,
                            FieldToStringHelper.applyCompositeKeyHash(
                                nodeCompanion, overlayUpdater, overlayKeyHash, overlayUpdater
                            )
                        )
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
                        // The non-loading branch still opens and closes a group with its own key,
                        // so switching into and out of loading keeps the slot table consistent.
                        composer.startReplaceGroup(-159070904)
                        composer.endReplaceGroup()
                    }
                    // This closes the outer box and completes the three nodes opened at the top of
                    // this branch.
                    composer.endNode()
                    if (Transaction.isTraceInProgress()) {
                        Transaction.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return UnitResult.INSTANCE
            }
            5 -> {
                val item = `$captured` as HomeMyCafePopularArticleItem
                val onItemClick = `$composer` as OneArgFunction
                val onLoadMoreClick = `$viewModel` as OneArgFunction
                p1 as ColumnLayoutScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    if (Transaction.isTraceInProgress()) {
                        Transaction.traceEventStart(
                            -1299444359,
                            changed,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.home.composable.item.HomeMyCafePopularArticleListItem.<anonymous> (HomeMyCafePopularArticleListItem.kt:29)"
                        )
                    }
                    HomeMyCafePopularArticleListKt.HomeCafePopularArticleListContent(
                        item.articles,
                        onItemClick,
                        onLoadMoreClick,
                        composer,
                        0
                    )
                    if (Transaction.isTraceInProgress()) {
                        Transaction.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return UnitResult.INSTANCE
            }
            6 -> {
                val intentFactory = `$captured` as PickerIntentFactory
                val activity = `$composer` as Activity
                val spec = `$viewModel` as ImagePluginSpec
                // The two ints and the long are handed on unchanged to the intent factory; the
                // long is captured for the factory's callback.
                val intValue = p1 as Int
                val intValue2 = p2 as Int
                val longValue = p3 as Long
                // The result comes back through the activity under the plugin spec's picker
                // request code, so the image and video pickers can be told apart.
                activity.startActivityForResult(
                    intentFactory.newIntent(activity, intValue, intValue2, LongCapturingLambda(longValue, 12)),
                    spec.pickerRequestCode
                )
                return UnitResult.INSTANCE
            }
            7 -> {
                val intentFactory = `$captured` as PickerIntentFactory
                val activity = `$composer` as Activity
                val spec = `$viewModel` as VideoPluginSpec
                val intValue = p1 as Int
                val intValue2 = p2 as Int
                val longValue = p3 as Long
                activity.startActivityForResult(
                    intentFactory.newIntent(activity, intValue, intValue2, LongCapturingLambda(longValue, 13)),
                    spec.pickerRequestCode
                )
                return UnitResult.INSTANCE
            }
            8 -> {
                val label = `$captured` as String
                val role = `$composer` as ControlType
                val onClick = `$viewModel` as NoArgFunction
                val modifier = p1 as Modifier2
                val composer = p2 as UiComposer
                val changed = p3 as Int
                // This branch always runs in its own replace group and does not check `changed`,
                // because it returns a modifier instead of emitting UI, so there is nothing to
                // skip.
                composer.startReplaceGroup(-388245379)
                if (Transaction.isTraceInProgress()) {
                    Transaction.traceEventStart(
                        -388245379,
                        changed,
                        -1,
                        "net.daum.android.cafe.extension.buttonClickable.<anonymous> (Modifier.kt:32)"
                    )
                }
                // Default mask 9 leaves the first and fourth clickable parameters at their
                // defaults; the label, role and click callback come from the captures.
                val clickableModifier = modifier.then(
                    ClickableModifiers.`clickable_oSLSa3U$default`(
                        modifier,
                        false,
                        label,
                        role,
                        null,
                        onClick,
                        9,
                        null
                    )
                )
                if (Transaction.isTraceInProgress()) {
                    Transaction.traceEventEnd()
                }
                composer.endReplaceGroup()
                // The returned value is the clickable modifier chained onto the incoming one; the
                // other branches return Unit.
                return clickableModifier
            }
            else -> {
                val modifier = `$captured` as Modifier2
                val padding = `$composer` as PaddingSpec
                val content = `$viewModel` as TriArgFunction<Any?, Any?, Any?>
                p1 as ColumnLayoutScope
                val composer = p2 as UiComposer
                val changed = p3 as Int
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    if (Transaction.isTraceInProgress()) {
                        Transaction.traceEventStart(
                            2079639242,
                            changed,
                            -1,
                            "net.daum.android.cafe.activity.popular.adapter.vh.PopularCardRow.<anonymous> (PopularCardLayout.kt:68)"
                        )
                    }
                    // The padding is applied to the caller's modifier before the row measures, so
                    // the row's children are laid out inside it.
                    val paddedModifier = PaddingModifiers.padding(modifier, padding)
                    val rowPolicy = RowLayouts.rowMeasurePolicy(
                        Arrangements.INSTANCE.getStart(), Alignments.Companion.getTop(), composer, 0
                    )
                    val rowKeyHash = ComposerHelpers.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val rowLocalMap = composer.getCurrentCompositionLocalMap()
                    val rowModifier = ModifierMaterializer.materializeModifier(composer, paddedModifier)
                    val nodeCompanion = UiNodeFactory.Companion
                    val rowConstructor = nodeCompanion.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposerHelpers.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(rowConstructor)
                    } else {
                        composer.useNode()
                    }
                    val rowUpdater = NodeUpdater.constructor_impl(composer)
                    FieldToStringHelper.applyMeasurePolicy(nodeCompanion, rowUpdater, rowPolicy, rowUpdater, rowLocalMap)
                    NodeUpdater.set_impl(
                        rowUpdater,
                        rowModifier,
                        FieldToStringHelper.applyCompositeKeyHash(nodeCompanion, rowUpdater, rowKeyHash, rowUpdater)
                    )
                    // The content receives the row scope with flag 6, which tells it the scope is
                    // static and need not be compared.
                    content.invoke(RowScopeImpl.INSTANCE, composer, 6)
                    composer.endNode()
                    if (Transaction.isTraceInProgress()) {
                        Transaction.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return UnitResult.INSTANCE
            }
        }
    }
}
