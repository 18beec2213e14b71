/*
 * Dispatches on lambdaIndex to one of 29 numbered composable bodies or a fallback body. Together
 * they draw titles, labels, icons, a hard-coded notice and skeleton placeholder shapes. Each call
 * casts its three arguments to a receiver or item value, a Composer and the changed-bits Int. It
 * then asks the composer whether the body must run: a run is bracketed by trace start and end
 * events while tracing is on, and a skip calls skipToGroupEnd. Bodies that lay out a Row or Column
 * build the layout node inline, emit its children and then close the node. No state is kept
 * between calls except the handler that case 14 stores in a remembered slot of the composer.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

import net.daum.android.cafe.R

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.BackgroundKt
import androidx.compose.material3.TextKt
import androidx.compose.ui.unit.Dp

/**
 * Holds the bodies of several composable lambdas; [lambdaIndex] selects which one [invoke] runs.
 */
class ComposableLambdaHolder(val lambdaIndex: Int) : Function3<Any?, Any?, Any?, Any> {
  /**
   * One body per case; piece1 is the scope or argument of that case, piece2 the composer and
   * piece3 the changed-bits int. Every case returns Unit, and any lambdaIndex above
   * 28 falls to the else branch.
   */
  override fun invoke(piece1: Any?, piece2: Any?, piece3: Any?): Any {
    // Cases 0 to 28 each own a body, and every other value, negative ones included, reaches the
    // else branch. Each case casts piece1 to its own type. Calling with arguments meant for
    // another index therefore fails with ClassCastException at the first cast that does not match.
    when (lambdaIndex) {
      0 -> {
        // The cast is to a nullable type, so a null item passes through. Most other cases cast to
        // non-null types and would throw on null.
        val st = piece1 as LongSizeTypeEffect?
        val composer = piece2 as Composer
        // This is a var because the argument's change bits may be filled in below before the skip
        // check reads them.
        var flags = piece3 as Int
        // The value is discarded. Reading INSTANCE only makes sure that singleton's class is
        // loaded before the body runs, and every case does the same with its own singleton.
        CoreTextFieldSingletons.INSTANCE
        // Bits 1 and 2 (mask 6) hold the argument's change state. When both are zero the caller
        // left it unknown, so it is worked out here from the composer's record.
        if ((flags and 6) == 0) {
          // changedInstance compares by instance and sets 4 when st differs from last time, 2 when
          // it is the same. Example: flags 16 with the same st becomes 18, and with a new st
          // becomes 20.
          flags = flags or (if (!composer.changedInstance(st)) 2 else 4)
        }
        // Mask 0x13 keeps bit 0, bit 1 and bit 4, and only the pattern 18 (unchanged argument, bit
        // 4 set, bit 0 clear) is passed as false. Example: 18 gives false and lets the composer
        // skip, while 20 masks to 16 and gives true. Bit 0 goes to the composer separately.
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            // The numeric key and the label only identify this body in trace output. They are
            // emitted only while tracing is in progress.
            ComposerKt.traceEventStart(559628295, flags, -1,
              "androidx.compose.foundation.text.ComposableSingletons\$CoreTextFieldKt.lambda\$559628295.<anonymous> (CoreTextField.kt:210)")
          }
          // Only the argument bits (mask 0xe) are forwarded together with st. The Boolean result,
          // rather than isTraceInProgress, decides whether the trace end event runs here.
          if (OutlinedComposeCalls.invokeContent(composer, flags and 0xe, st)) {
            ComposerKt.traceEventEnd()
          }
        } else {
          // Skipping keeps what this group produced on its last run. Nothing in the body runs, and
          // no child group is visited.
          composer.skipToGroupEnd()
        }
        return Unit
      }
      1 -> {
        // The item is cast to a nullable type and then never read, so this body's output does not
        // depend on it.
        val st = piece1 as DialogEntry?
        val composer = piece2 as Composer
        val flags = piece3 as Int
        DialogNavigatorSingletons.INSTANCE
        // Unlike the other cases, this body never consults shouldExecute or skipToGroupEnd. It
        // emits no UI and only records a paired trace start and end when tracing is on.
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(-1092249270, flags, -1,
            "androidx.navigation.compose.ComposableSingletons\$DialogNavigatorKt.lambda$-1092249270.<anonymous> (DialogNavigator.kt:58)")
        }
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd()
        }
        return Unit
      }
      2 -> {
        val st = piece1 as BoxItemScope
        val composer = piece2 as Composer
        val flags = piece3 as Int
        HomeAdListItemSingletons.INSTANCE
        // Mask 0x11 keeps only bit 0 and bit 4, because the receiver's own change bits are not
        // compared in this case. Example: flags 16 is passed as false and may skip, while 17 or 0
        // is passed as true and runs the body.
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1121262050, flags, -1,
              "net.daum.android.cafe.v5.presentation.screen.home.composable.item.ComposableSingletons\$HomeAdLIstItemKt.lambda$-1121262050.<anonymous> (HomeAdLIstItem.kt:74)")
          }
          // No content is emitted between the trace events, so running this case draws nothing.
          // Cases 15 and 24 follow the same pattern.
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      3 -> {
        val st = piece1 as RowAnnotation
        val composer = piece2 as Composer
        val flags = piece3 as Int
        HomeAllCafePopularListItemSingletons.INSTANCE
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1745899992, flags, -1,
              "net.daum.android.cafe.v5.presentation.screen.home.composable.item.ComposableSingletons\$HomeAllCafePopularListItemKt.lambda\$1745899992.<anonymous> (HomeAllCafePopularListItem.kt:65)")
          }
          // Draws a section title from the real_time_popular_posts string. Cases 5, 18, 21 and 26
          // make the same title call, each with its own string resource, and the row receiver st
          // is not read.
          HomeTitleKt.HomeTitleText_cf5BqRc(null,
            StringResourceLoader.stringResource(R.string.real_time_popular_posts, composer, 0), 0L,
            null, composer, 0, 13)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      4 -> {
        val st = piece1 as ColumnGeneratorDelegate
        val composer = piece2 as Composer
        val flags = piece3 as Int
        HomeCategoryPopularListItemSingletons.INSTANCE
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2042766876, flags, -1,
              "net.daum.android.cafe.v5.presentation.screen.home.composable.item.ComposableSingletons\$HomeCategoryPopularListItemKt.lambda\$2042766876.<anonymous> (HomeCategoryPopularListItem.kt:41)")
          }
          // The header is drawn by another composable. It gets 0 as its changed bits, which leaves
          // every input state unknown to the callee, so the callee checks its own inputs.
          HomeCategoryPopularParts.HomeCategoryPopularHeader(composer, 0)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      5 -> {
        val st = piece1 as RowAnnotation
        val composer = piece2 as Composer
        val flags = piece3 as Int
        HomeCategoryPopularListItemSingletons.INSTANCE
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-669264544, flags, -1,
              "net.daum.android.cafe.v5.presentation.screen.home.composable.item.ComposableSingletons\$HomeCategoryPopularListItemKt.lambda$-669264544.<anonymous> (HomeCategoryPopularListItem.kt:55)")
          }
          // Title for the today_story section, drawn the same way as the popular-posts title in
          // case 3.
          HomeTitleKt.HomeTitleText_cf5BqRc(null,
            StringResourceLoader.stringResource(R.string.app_home_label_today_story, composer, 0), 0L,
            null, composer, 0, 13)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      6 -> {
        val st = piece1 as ColumnGeneratorDelegate
        val composer = piece2 as Composer
        val flags = piece3 as Int
        HomeHeaderContentSingletons.INSTANCE
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1091630719, flags, -1,
              "net.daum.android.cafe.v5.presentation.screen.home.composable.ComposableSingletons\$HomeHeaderContentKt.lambda$-1091630719.<anonymous> (HomeHeaderContent.kt:109)")
          }
          // Draws the quick-icons placeholder item while the real icons are not shown. The column
          // receiver st is not used.
          QuickIconsPlaceholderKt.HomeHomeQuickIconsPlaceholderListItem(composer, 0)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      7 -> {
        val st = piece1 as RowAnnotation
        val composer = piece2 as Composer
        val flags = piece3 as Int
        HomeHotPlaceListItemSingletons.INSTANCE
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(835005782, flags, -1,
              "net.daum.android.cafe.v5.presentation.screen.home.composable.item.ComposableSingletons\$HomeHotPlaceListItemKt.lambda\$835005782.<anonymous> (HomeHotPlaceListItem.kt:266)")
          }
          // Emits three children in this order: the hot_place label in red, the more label in
          // type1 color, and a down-arrow icon. The row receiver st is unused, so spacing and
          // alignment come from whatever lays out these children.
          val hotPlace = StringResourceLoader.stringResource(R.string.hot_place, composer, 0)
          // getColors is called again for each color instead of being kept in a local, so every
          // lookup goes through the composer.
          val theme = CafeTheme.INSTANCE
          TextKt.Text_Nvy7gAk(hotPlace, null, theme.getColors(composer, 6).getTypeRed(composer, 0), null, 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138)
          TextKt.Text_Nvy7gAk(StringResourceLoader.stringResource(R.string.more, composer, 0), null,
            theme.getColors(composer, 6).getType1(composer, 0), null, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, composer, 0, 0, 262138)
          // Following Kotlin's default-argument mask, 14 marks the second to fourth padding values
          // as defaults. So only the first value, 2dp, is applied, and it separates the arrow from
          // the more label.
          val iconModifier = PaddingKt.`padding_qDBjuR0$default`(Modifier.Companion,
            Dp.constructor_impl(2.0f), 0.0f, 0.0f, 0.0f, 14, null)
          // The icon has an empty content description string and takes its tint from
          // getIcMildBlack. The final 0 passes no default mask.
          IconComposables.Icon_ww6aTOc_3(PainterResourceLoader.painterResource(R.drawable.ico_48_arrow_down, composer, 0),
            "", iconModifier, theme.getColors(composer, 6).getIcMildBlack(composer, 0), composer,
            Painter.`$stable` or 0x1b0, 0)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      8 -> {
        val st = piece1 as ColumnGeneratorDelegate
        val composer = piece2 as Composer
        val flags = piece3 as Int
        HomeHotPlaceListItemSingletons.INSTANCE
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2138538038, flags, -1,
              "net.daum.android.cafe.v5.presentation.screen.home.composable.item.ComposableSingletons\$HomeHotPlaceListItemKt.lambda\$2138538038.<anonymous> (HomeHotPlaceListItem.kt:367)")
          }
          // Same placeholder title that case 27 draws, shown here for the hot-place item.
          HomeTitleKt.HomeTitlePlaceholder(composer, 0)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      9 -> {
        val st = piece1 as ColumnGeneratorDelegate
        val composer = piece2 as Composer
        var flags = piece3 as Int
        HomeHotPlaceListItemSingletons.INSTANCE
        // Works the same way as case 0, but changed compares the receiver with equals instead of
        // by instance. Example: flags 16 and an equal st give 18, so the composer may skip.
        if ((flags and 6) == 0) {
          flags = flags or (if (!composer.changed(st)) 2 else 4)
        }
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1106560043, flags, -1,
              "net.daum.android.cafe.v5.presentation.screen.home.composable.item.ComposableSingletons\$HomeHotPlaceListItemKt.lambda$-1106560043.<anonymous> (HomeHotPlaceListItem.kt:369)")
          }
          // Modifiers apply from the inside out: padding with mask 1 (second value 24dp), then
          // size 98 by 24dp, then the skeleton background with its default shape. The background
          // therefore fills only the 98 by 24dp box, not the padded area. st.align then centers
          // the result horizontally inside the column receiver.
          BoxComposables.Box(st.align(BackgroundKt.`background_bw27NRU$default`(
            SizeModifiers.size_VpY3zN4(PaddingKt.`padding_VpY3zN4$default`(Modifier.Companion,
              0.0f, Dp.constructor_impl(24.0f), 1, null), Dp.constructor_impl(98.0f),
              Dp.constructor_impl(24.0f)), CafeTheme.INSTANCE.getColors(composer, 6).getSkeleton(composer, 0),
            null, 2, null), LayoutAlignment.Companion.getCenterHorizontally()), composer, 0)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      10 -> {
        val st = piece1 as ColumnGeneratorDelegate
        val composer = piece2 as Composer
        val flags = piece3 as Int
        HomeHotPlaceListItemSingletons.INSTANCE
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-56690828, flags, -1,
              "net.daum.android.cafe.v5.presentation.screen.home.composable.item.ComposableSingletons\$HomeHotPlaceListItemKt.lambda$-56690828.<anonymous> (HomeHotPlaceListItem.kt:378)")
          }
          // Row of three chip placeholders
          val rowArrangement = LayoutArrangement.INSTANCE.spacedBy_0680j_4(Dp.constructor_impl(8.0f))
          val rowModifier = Modifier.Companion
          val rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, LayoutAlignment.Companion.getTop(), composer, 6)
          // The composite key hash is folded to an Int with hashCode and stored on the node below
          // through setKeyHash.
          val rowKeyHash = ComposeRuntimeHelpers.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
          val rowLocals = composer.getCurrentCompositionLocalMap()
          val rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier)
          val rowNode = UiNodeFactory.Companion
          val rowConstructor = rowNode.getConstructor()
          // A missing applier is reported through invalidApplier before any node is started, so no
          // half-built node is left behind.
          if (composer.getApplier() == null) {
            ComposeRuntimeHelpers.invalidApplier()
          }
          // startReusableNode must come before createNode or useNode, and it is matched by endNode
          // after the chip loop.
          composer.startReusableNode()
          // Inserting means this position is being composed for the first time, so a new node is
          // built from the constructor. Otherwise the node already at this position is reused and
          // only updated.
          if (composer.getInserting()) {
            composer.createNode(rowConstructor)
          } else {
            composer.useNode()
          }
          val rowUpdater = Updater.constructor_impl(composer)
          // The measure policy and composition locals are set on the node before its modifier.
          NodeUpdates.setPolicyAndLocals(rowNode, rowUpdater, rowPolicy, rowUpdater, rowLocals)
          // The setKeyHash call is an argument, so it runs before set_impl applies the
          // materialized modifier.
          Updater.set_impl(rowUpdater, rowMaterialized, NodeUpdates.setKeyHash(rowNode, rowUpdater, rowKeyHash, rowUpdater))
          // This replace group wraps the loop's Box calls. It is closed by endReplaceGroup just
          // before endNode, so ends mirror starts in reverse order.
          composer.startReplaceGroup(-731490500)
          // Draws three pill chips of 104 by 40dp. RoundedCornerShape(50) rounds by half the
          // shorter side: 50 percent of 40dp is 20dp, which gives fully round ends.
          for (i in 0 until 3) {
            BoxComposables.Box(BackgroundKt.background_bw27NRU(SizeModifiers.size_VpY3zN4(Modifier.Companion,
              Dp.constructor_impl(104.0f), Dp.constructor_impl(40.0f)),
              CafeTheme.INSTANCE.getColors(composer, 6).getSkeleton(composer, 0),
              ShapeFactory.RoundedCornerShape(50)), composer, 0)
          }
          composer.endReplaceGroup()
          // Closes the row node, so the spacer and the column that follow are its siblings and not
          // its children.
          composer.endNode()
          val spacerModifier = Modifier.Companion
          // The spacer is 24dp tall and sits between the chip row and the card column.
          SpacerKt.Spacer(SizeModifiers.height_3ABfNKs(spacerModifier, Dp.constructor_impl(24.0f)), composer, 6)
          // Column of three card placeholders
          val columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(
            LayoutArrangement.INSTANCE.spacedBy_0680j_4(Dp.constructor_impl(8.0f)),
            LayoutAlignment.Companion.getStart(), composer, 6)
          // The key hash and locals are read again for the second node, because the composer's
          // position has moved past the row and the spacer.
          val columnKeyHash = ComposeRuntimeHelpers.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
          val columnLocals = composer.getCurrentCompositionLocalMap()
          // The column reuses spacerModifier, which is the bare Modifier.Companion. The height
          // modifier on the Spacer was a separate value and is not applied here.
          val columnMaterialized = ComposedModifierKt.materializeModifier(composer, spacerModifier)
          val columnNode = UiNodeFactory.Companion
          val columnConstructor = columnNode.getConstructor()
          if (composer.getApplier() == null) {
            ComposeRuntimeHelpers.invalidApplier()
          }
          composer.startReusableNode()
          if (composer.getInserting()) {
            composer.createNode(columnConstructor)
          } else {
            composer.useNode()
          }
          val columnUpdater = Updater.constructor_impl(composer)
          NodeUpdates.setPolicyAndLocals(columnNode, columnUpdater, columnPolicy, columnUpdater, columnLocals)
          Updater.set_impl(columnUpdater, columnMaterialized,
            NodeUpdates.setKeyHash(columnNode, columnUpdater, columnKeyHash, columnUpdater))
          // This replace group wraps three full-width cards that are 175dp tall and have 16dp
          // corners. They are spaced 8dp apart by the column policy.
          composer.startReplaceGroup(1715469298)
          for (i in 0 until 3) {
            BoxComposables.Box(BackgroundKt.background_bw27NRU(SizeModifiers.height_3ABfNKs(
              SizeModifiers.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null), Dp.constructor_impl(175.0f)),
              CafeTheme.INSTANCE.getColors(composer, 6).getSkeleton(composer, 0),
              ShapeFactory.RoundedCornerShape_0680j_4(Dp.constructor_impl(16.0f))), composer, 0)
          }
          // Its Boolean result, rather than isTraceInProgress, decides whether traceEventEnd runs.
          // It is the last composer call in this branch.
          if (OutlinedComposeCalls.closeGroupAndNode(composer)) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      11 -> {
        val st = piece1 as LazyListScopeGeneric
        val composer = piece2 as Composer
        val flags = piece3 as Int
        HomeListContentSingletons.INSTANCE
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2070048226, flags, -1,
              "net.daum.android.cafe.v5.presentation.screen.home.composable.ComposableSingletons\$HomeListContentKt.lambda\$2070048226.<anonymous> (HomeListContent.kt:63)")
          }
          // Draws the placeholder list item with false. Case 12 is the same except that it passes
          // true.
          HomePlaceholderListItemKt.HomePlaceholderListItem(false, composer, 6)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      12 -> {
        val st = piece1 as LazyListScopeGeneric
        val composer = piece2 as Composer
        val flags = piece3 as Int
        HomeListContentSingletons.INSTANCE
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-799421470, flags, -1,
              "net.daum.android.cafe.v5.presentation.screen.home.composable.ComposableSingletons\$HomeListContentKt.lambda$-799421470.<anonymous> (HomeListContent.kt:64)")
          }
          // Identical to case 11 apart from the true flag passed to HomePlaceholderListItem.
          HomePlaceholderListItemKt.HomePlaceholderListItem(true, composer, 6)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      13 -> {
        val st = piece1 as LazyListScopeGeneric
        val composer = piece2 as Composer
        val flags = piece3 as Int
        HomeListContentSingletons.INSTANCE
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1427778147, flags, -1,
              "net.daum.android.cafe.v5.presentation.screen.home.composable.ComposableSingletons\$HomeListContentKt.lambda$-1427778147.<anonymous> (HomeListContent.kt:103)")
          }
          // The info icon is drawn at 24dp with a null content description, so accessibility
          // services get no label for it.
          val painter = PainterResourceLoader.painterResource(R.drawable.ic_24_info, composer, 0)
          val modifierCompanion = Modifier.Companion
          ImageKt.Image(painter, null, SizeModifiers.size_3ABfNKs(modifierCompanion, Dp.constructor_impl(24.0f)),
            null, null, 0.0f, null, composer, Painter.`$stable` or 0x1b0, 120)
          val theme = CafeTheme.INSTANCE
          // The title3 typography is first made non-scaled through nonScaledSp and then made bold.
          // The text size therefore does not follow the user's font scale.
          val style = TextStyleExtensions.`bold$default`(TextStyleExtensions.nonScaledSp(
            theme.getTypography(composer, 6).getTitle3(), false, composer, 0, 1), false, 1, null)
          val type1 = theme.getColors(composer, 6).getType1(composer, 0)
          // The text is a fixed literal: full width, center-aligned, in type1 color, with its line
          // break inside the string itself.
          TextKt.Text_Nvy7gAk("접속 환경에 문제가 발생한 경우\n빠른 이동 메뉴를 이용해 보세요.",
            SizeModifiers.`fillMaxWidth$default`(modifierCompanion, 0.0f, 1, null), type1, null, 0L, null, null, null, 0L,
            null, TextAlignValue.box_impl(TextAlignValue.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null, style,
            composer, 54, 0, 130040)
          // A 20dp spacer follows the message, below the icon and the text.
          SpacerKt.Spacer(SizeModifiers.height_3ABfNKs(modifierCompanion, Dp.constructor_impl(20.0f)), composer, 6)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      14 -> {
        val st = piece1 as RowAnnotation
        val composer = piece2 as Composer
        val flags = piece3 as Int
        HomeNavigationBarSingletons.INSTANCE
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1053466913, flags, -1,
              "net.daum.android.cafe.v5.presentation.screen.home.composable.ComposableSingletons\$HomeNavigationBarKt.lambda$-1053466913.<anonymous> (HomeNavigationBar.kt:46)")
          }
          // The button area is 58 by 23dp.
          val buttonModifier = SizeModifiers.size_VpY3zN4(Modifier.Companion, Dp.constructor_impl(58.0f),
            Dp.constructor_impl(23.0f))
          val painter = PainterResourceLoader.painterResource(R.drawable.ic_logo_cafe, composer, 0)
          // rememberedValue returns the slot at the current position, and Composer.Empty means
          // that slot was never filled. In that case the handler is built once and stored, and
          // every later run reuses the same instance.
          var onClick: Any? = composer.rememberedValue()
          if (onClick === Composer.Companion.getEmpty()) {
            onClick = IndexedNoArgLambda(3)
            composer.updateRememberedValue(onClick)
          }
          // The composer's rememberedValue result is cast to Function0, so this slot must hold
          // only that handler.
          CafeNavigationIconButtonKt.CafeNavigationIconButton_sTxsimY(buttonModifier, painter, "cafe", false, 0L, 0L, 0L,
            false, onClick as Function0<Unit>, composer, (Painter.`$stable` shl 3) or 0x6000186, 248)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      15 -> {
        val st = piece1 as ColumnGeneratorDelegate
        val composer = piece2 as Composer
        val flags = piece3 as Int
        HomeNavigationBarSingletons.INSTANCE
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1332278808, flags, -1,
              "net.daum.android.cafe.v5.presentation.screen.home.composable.ComposableSingletons\$HomeNavigationBarKt.lambda$-1332278808.<anonymous> (HomeNavigationBar.kt:87)")
          }
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      16 -> {
        val st = piece1 as BoxItemScope
        val composer = piece2 as Composer
        val flags = piece3 as Int
        HomeQuickIconsListItemSingletons.INSTANCE
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2124047666, flags, -1,
              "net.daum.android.cafe.v5.presentation.screen.home.composable.item.ComposableSingletons\$HomeQuickIconsListItemKt.lambda$-2124047666.<anonymous> (HomeQuickIconsListItem.kt:583)")
          }
          // A skeleton-colored circle fills the whole space the box receiver gives it.
          BoxComposables.Box(BackgroundKt.background_bw27NRU(
            SizeModifiers.`fillMaxSize$default`(Modifier.Companion, 0.0f, 1, null),
            CafeTheme.INSTANCE.getColors(composer, 6).getSkeleton(composer, 0), ShapeFactory.getCircleShape()), composer, 0)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      17 -> {
        val st = piece1 as ColumnGeneratorDelegate
        val composer = piece2 as Composer
        val flags = piece3 as Int
        HomeQuickIconsListItemSingletons.INSTANCE
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2057807700, flags, -1,
              "net.daum.android.cafe.v5.presentation.screen.home.composable.item.ComposableSingletons\$HomeQuickIconsListItemKt.lambda\$2057807700.<anonymous> (HomeQuickIconsListItem.kt:590)")
          }
          // A 4dp gap separates the two placeholder lines.
          val arrangement = LayoutArrangement.INSTANCE.spacedBy_0680j_4(Dp.constructor_impl(4.0f))
          val columnModifier = Modifier.Companion
          val columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(arrangement, LayoutAlignment.Companion.getStart(), composer, 6)
          val keyHash = ComposeRuntimeHelpers.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
          val locals = composer.getCurrentCompositionLocalMap()
          val materialized = ComposedModifierKt.materializeModifier(composer, columnModifier)
          val node = UiNodeFactory.Companion
          val constructor = node.getConstructor()
          if (composer.getApplier() == null) {
            ComposeRuntimeHelpers.invalidApplier()
          }
          composer.startReusableNode()
          if (composer.getInserting()) {
            composer.createNode(constructor)
          } else {
            composer.useNode()
          }
          val updater = Updater.constructor_impl(composer)
          NodeUpdates.setPolicyAndLocals(node, updater, columnPolicy, updater, locals)
          Updater.set_impl(updater, materialized, NodeUpdates.setKeyHash(node, updater, keyHash, updater))
          composer.startReplaceGroup(1786630780)
          for (i in 0 until 2) {
            BoxComposables.Box(BackgroundKt.`background_bw27NRU$default`(SizeModifiers.height_3ABfNKs(
              SizeModifiers.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null), Dp.constructor_impl(18.0f)),
              CafeTheme.INSTANCE.getColors(composer, 6).getSkeleton(composer, 0), null, 2, null), composer, 0)
          }
          // Same closing step as the card column in case 10. The call's result gates the trace end
          // event.
          if (OutlinedComposeCalls.closeGroupAndNode(composer)) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      18 -> {
        val st = piece1 as RowAnnotation
        val composer = piece2 as Composer
        val flags = piece3 as Int
        HomeRecommendCafeListItemSingletons.INSTANCE
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1864646029, flags, -1,
              "net.daum.android.cafe.v5.presentation.screen.home.composable.item.ComposableSingletons\$HomeRecommendCafeListItemKt.lambda\$1864646029.<anonymous> (HomeRecommendCafeListItem.kt:45)")
          }
          HomeTitleKt.HomeTitleText_cf5BqRc(null,
            StringResourceLoader.stringResource(R.string.home_recommend_cafe, composer, 0), 0L, null,
            composer, 0, 13)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      19 -> {
        val st = piece1 as ColumnGeneratorDelegate
        val composer = piece2 as Composer
        val flags = piece3 as Int
        HomeRecommendCafeListItemSingletons.INSTANCE
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1414982256, flags, -1,
              "net.daum.android.cafe.v5.presentation.screen.home.composable.item.ComposableSingletons\$HomeRecommendCafeListItemKt.lambda\$1414982256.<anonymous> (HomeRecommendCafeListItem.kt:43)")
          }
          // The title and action slots get lambdas held as fields of
          // HomeRecommendCafeListItemSingletons, so the same instances are passed on every run.
          HomeTitleKt.HomeTitle(null, HomeRecommendCafeListItemSingletons.titleContent, null,
            HomeRecommendCafeListItemSingletons.actionContent, composer, 3120, 5)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      20 -> {
        val st = piece1 as ColumnGeneratorDelegate
        val composer = piece2 as Composer
        val flags = piece3 as Int
        HomeRecommendFanCafeListItemSingletons.INSTANCE
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(80350006, flags, -1,
              "net.daum.android.cafe.v5.presentation.screen.home.composable.item.ComposableSingletons\$HomeRecommendFanCafeListItemKt.lambda\$80350006.<anonymous> (HomeRecommendFanCafeListItem.kt:66)")
          }
          // The fan-cafe title is drawn by another composable with a zero changed mask.
          HomeRecommendFanCafeParts.HomeRecommendFanCafeTitle(composer, 0)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      21 -> {
        val st = piece1 as RowAnnotation
        val composer = piece2 as Composer
        val flags = piece3 as Int
        HomeRecommendFanCafeListItemSingletons.INSTANCE
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2087565934, flags, -1,
              "net.daum.android.cafe.v5.presentation.screen.home.composable.item.ComposableSingletons\$HomeRecommendFanCafeListItemKt.lambda$-2087565934.<anonymous> (HomeRecommendFanCafeListItem.kt:116)")
          }
          HomeTitleKt.HomeTitleText_cf5BqRc(null,
            StringResourceLoader.stringResource(R.string.home_recommend_fan_cafe, composer, 0), 0L,
            null, composer, 0, 13)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      22 -> {
        val st = piece1 as RowAnnotation
        val composer = piece2 as Composer
        val flags = piece3 as Int
        HomeRecommendFanCafeListItemSingletons.INSTANCE
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-994616716, flags, -1,
              "net.daum.android.cafe.v5.presentation.screen.home.composable.item.ComposableSingletons\$HomeRecommendFanCafeListItemKt.lambda$-994616716.<anonymous> (HomeRecommendFanCafeListItem.kt:299)")
          }
          // A 1dp padding surrounds the refresh icon, which has an empty content description.
          val iconModifier = PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(1.0f))
          ImageKt.Image(PainterResourceLoader.painterResource(R.drawable.ic_24_refresh, composer, 0), "",
            iconModifier, null, null, 0.0f, null, composer, Painter.`$stable` or 0x1b0, 120)
          // The outer replace group covers building the whole annotated string, and the inner
          // group covers only the styled span. Each endReplaceGroup closes the most recent start.
          composer.startReplaceGroup(1951049488)
          val builder = AnnotatedString.Builder()
          composer.startReplaceGroup(1951050489)
          // pushStyle returns an index, and pop with that index ends the style. Only text appended
          // in between gets the pink color.
          val pushStyle = builder.pushStyle(TextSpanStyle(CafeTheme.INSTANCE.getColors(composer, 6).getTextPink(composer, 0),
            0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null))
          // The finally block pops the style even if the append throws, so the builder's style
          // stack is not left open.
          try {
            builder.append(StringResourceLoader.stringResource(R.string.fan_cafe, composer, 0))
          } finally {
            builder.pop(pushStyle)
          }
          composer.endReplaceGroup()
          // The space and the more string are appended after the pop, so they carry no span style.
          // Example: if the fan_cafe string has 4 characters, the pink span covers indices 0 until
          // 4.
          builder.append(" ")
          builder.append(StringResourceLoader.stringResource(R.string.more, composer, 0))
          val annotated = builder.toAnnotatedString()
          composer.endReplaceGroup()
          // This Text overload takes the AnnotatedString, so the pink span survives into the drawn
          // text.
          TextKt.Text_Z58ophY(annotated, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, null, composer, 0, 0, 524286)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      23 -> {
        val st = piece1 as BoxItemScope
        val composer = piece2 as Composer
        val flags = piece3 as Int
        HomeTopContentSingletons.INSTANCE
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1012092650, flags, -1,
              "net.daum.android.cafe.v5.presentation.screen.home.composable.ComposableSingletons\$HomeTopContentKt.lambda$-1012092650.<anonymous> (HomeTopContent.kt:73)")
          }
          // The login description uses an ellipsis overflow, so text that does not fit is cut off
          // with an ellipsis instead of being clipped.
          TextKt.Text_Nvy7gAk(StringResourceLoader.stringResource(R.string.home_login_description, composer, 0),
            null, 0L, null, 0L, null, null, null, 0L, null, null, 0L,
            TextOverflowValue.Companion.getEllipsis_gIe3tQ8(), false, 2, 0, null, null, composer, 0, 24960, 241662)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      24 -> {
        val st = piece1 as RowAnnotation
        val composer = piece2 as Composer
        val flags = piece3 as Int
        HomeTopContentSingletons.INSTANCE
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-717572988, flags, -1,
              "net.daum.android.cafe.v5.presentation.screen.home.composable.ComposableSingletons\$HomeTopContentKt.lambda$-717572988.<anonymous> (HomeTopContent.kt:79)")
          }
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      25 -> {
        val st = piece1 as RowAnnotation
        val composer = piece2 as Composer
        val flags = piece3 as Int
        HomeTopContentSingletons.INSTANCE
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1552463502, flags, -1,
              "net.daum.android.cafe.v5.presentation.screen.home.composable.ComposableSingletons\$HomeTopContentKt.lambda$-1552463502.<anonymous> (HomeTopContent.kt:107)")
          }
          val rowModifier = SizeModifiers.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null)
          val arrangements = LayoutArrangement.INSTANCE
          val spacing = Dp.constructor_impl(12.0f)
          val alignments = LayoutAlignment.Companion
          // spacedBy puts 12dp between the children and centers the group horizontally when the
          // full-width row has room to spare. Vertical alignment is top.
          val rowPolicy = RowKt.rowMeasurePolicy(
            arrangements.spacedBy_D5KLDUw_2(spacing, alignments.getCenterHorizontally()),
            alignments.getTop(), composer, 54)
          val keyHash = ComposeRuntimeHelpers.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
          val locals = composer.getCurrentCompositionLocalMap()
          val materialized = ComposedModifierKt.materializeModifier(composer, rowModifier)
          val node = UiNodeFactory.Companion
          val constructor = node.getConstructor()
          if (composer.getApplier() == null) {
            ComposeRuntimeHelpers.invalidApplier()
          }
          composer.startReusableNode()
          if (composer.getInserting()) {
            composer.createNode(constructor)
          } else {
            composer.useNode()
          }
          val updater = Updater.constructor_impl(composer)
          NodeUpdates.setPolicyAndLocals(node, updater, rowPolicy, updater, locals)
          Updater.set_impl(updater, materialized, NodeUpdates.setKeyHash(node, updater, keyHash, updater))
          // The left and right error strings sit side by side as the two children of this row.
          TextKt.Text_Nvy7gAk(StringResourceLoader.stringResource(R.string.HomeFragment_top_unknown_error_left, composer, 0),
            null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
          TextKt.Text_Nvy7gAk(StringResourceLoader.stringResource(R.string.HomeFragment_top_unknown_error_right, composer, 0),
            null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
          // No replace group was opened in this body, so endNode alone closes the row.
          composer.endNode()
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      26 -> {
        val st = piece1 as RowAnnotation
        val composer = piece2 as Composer
        val flags = piece3 as Int
        HomeTrendKeywordListItemSingletons.INSTANCE
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1860134009, flags, -1,
              "net.daum.android.cafe.v5.presentation.screen.home.composable.item.ComposableSingletons\$HomeTrendKeywordListItemKt.lambda$-1860134009.<anonymous> (HomeTrendKeywordListItem.kt:68)")
          }
          // Title for the trends section, drawn from the daum_cafe_trends string.
          HomeTitleKt.HomeTitleText_cf5BqRc(null,
            StringResourceLoader.stringResource(R.string.daum_cafe_trends, composer, 0), 0L, null, composer,
            0, 13)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      27 -> {
        val st = piece1 as ColumnGeneratorDelegate
        val composer = piece2 as Composer
        val flags = piece3 as Int
        HomeTrendKeywordListItemSingletons.INSTANCE
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(483382006, flags, -1,
              "net.daum.android.cafe.v5.presentation.screen.home.composable.item.ComposableSingletons\$HomeTrendKeywordListItemKt.lambda\$483382006.<anonymous> (HomeTrendKeywordListItem.kt:157)")
          }
          // Same placeholder title as case 8, drawn for the trend-keyword item.
          HomeTitleKt.HomeTitlePlaceholder(composer, 0)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      28 -> {
        val st = piece1 as ColumnGeneratorDelegate
        val composer = piece2 as Composer
        val flags = piece3 as Int
        HomeTrendKeywordListItemSingletons.INSTANCE
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(992160820, flags, -1,
              "net.daum.android.cafe.v5.presentation.screen.home.composable.item.ComposableSingletons\$HomeTrendKeywordListItemKt.lambda\$992160820.<anonymous> (HomeTrendKeywordListItem.kt:159)")
          }
          // A divider is drawn above the column. Mask 7 leaves its first three arguments at their
          // defaults.
          CafeDividerKt.CafeSimpleLineDivider_aM_cp0Q(null, 0L, 0.0f, composer, 0, 7)
          // Mask 13 leaves every padding value except the second at its default, so only that one
          // edge gets 8dp.
          val columnModifier = PaddingKt.`padding_qDBjuR0$default`(Modifier.Companion, 0.0f,
            Dp.constructor_impl(8.0f), 0.0f, 0.0f, 13, null)
          // The Top arrangement adds no gap between children. This differs from the spacedBy
          // columns in the other cases.
          val columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(LayoutArrangement.INSTANCE.getTop(),
            LayoutAlignment.Companion.getStart(), composer, 0)
          val keyHash = ComposeRuntimeHelpers.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
          val locals = composer.getCurrentCompositionLocalMap()
          val materialized = ComposedModifierKt.materializeModifier(composer, columnModifier)
          val node = UiNodeFactory.Companion
          val constructor = node.getConstructor()
          if (composer.getApplier() == null) {
            ComposeRuntimeHelpers.invalidApplier()
          }
          composer.startReusableNode()
          if (composer.getInserting()) {
            composer.createNode(constructor)
          } else {
            composer.useNode()
          }
          val updater = Updater.constructor_impl(composer)
          NodeUpdates.setPolicyAndLocals(node, updater, columnPolicy, updater, locals)
          Updater.set_impl(updater, materialized, NodeUpdates.setKeyHash(node, updater, keyHash, updater))
          composer.startReplaceGroup(-1654385041)
          // Draws three full-width bars 24dp tall. Their padding with mask 1 puts 12dp on the
          // second axis, and that padding alone separates the bars.
          for (i in 0 until 3) {
            BoxComposables.Box(BackgroundKt.`background_bw27NRU$default`(SizeModifiers.height_3ABfNKs(
              SizeModifiers.`fillMaxWidth$default`(PaddingKt.`padding_VpY3zN4$default`(Modifier.Companion,
                0.0f, Dp.constructor_impl(12.0f), 1, null), 0.0f, 1, null), Dp.constructor_impl(24.0f)),
              CafeTheme.INSTANCE.getColors(composer, 6).getSkeleton(composer, 0), null, 2, null), composer, 0)
          }
          if (OutlinedComposeCalls.closeGroupAndNode(composer)) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
      else -> {
        // Reached for any index outside 0 to 28, including negative ones.
        val st = piece1 as ColumnGeneratorDelegate
        val composer = piece2 as Composer
        val flags = piece3 as Int
        MyFeedFragmentSingletons.INSTANCE
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1294584232, flags, -1,
              "net.daum.android.cafe.activity.myfeed.ComposableSingletons\$MyFeedFragmentKt.lambda\$1294584232.<anonymous> (MyFeedFragment.kt:92)")
          }
          // Draws the my_feed string as plain Text with no style override. The column receiver st
          // is not read.
          TextKt.Text_Nvy7gAk(StringResourceLoader.stringResource(R.string.my_feed, composer, 0), null, 0L,
            null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
    }
  }
}
