/*
 * Packs several unrelated four-argument callbacks into one function object. The id, fixed at
 * construction, picks the branch, and byField holds that branch's captured receiver. The branches
 * resolve typefaces, forward text changes to two editor activities, create an SQLite cursor with
 * bound arguments, draw a trend-keyword row, start a text selection from a touch, and relay to a
 * callback held in a State. Any id other than 0 to 5 takes the last branch.
 */
package unnamed

import androidx.compose.ui.Modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.focus.FocusRequester

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface

import androidx.compose.foundation.text.selection.SelectionManager

import com.kakao.keditor.plugin.pluginspec.codeblock.editor.CodeBlockEditorActivity
import com.kakao.keditor.plugin.pluginspec.html.editor.HtmlEditorActivity

import java.util.Objects

import net.daum.android.cafe.v5.presentation.model.home.HomeTrendKeywordItem
import androidx.compose.foundation.text.selection.SelectionAdjustment

/**
 * byField and id must be chosen together: id 3 needs an (Int) -> Unit in byField, while id 2 needs
 * a SupportSQLiteQuery. A mismatch fails with ClassCastException when invoked.
 */
class MultiTypeLambda(
    @JvmField val byField: Any?,
    @JvmField val id: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (id) {
            0 -> {
                // Resolves a typeface and tracks it while the result can still change
                val intrinsics = byField as androidx.compose.ui.text.a
                val result = intrinsics.e.resolve_DPcqOEQ(p1 as FontFamily?, p2 as FontWeight?, (p3 as FontStyle).unbox_impl(), (p4 as FontSynthesis).unbox_impl())
                val typeface: Typeface
                // A result that is not immutable may still change, so it is wrapped in a tracker
                // built with the current intrinsics.k_2, and that tracker then replaces k_2. Each
                // such result is pushed in front of the earlier ones.
                if (result !is ImmutableTypefaceResult) {
                    val tracker = TypefaceDirtyTrackerLinkedList(result, intrinsics.k_2)
                    intrinsics.k_2 = tracker
                    typeface = tracker.typeface
                } else {
                    typeface = result.value as Typeface
                }
                return typeface
            }
            // Passes the four text-change arguments unchanged to the activity in byField; id 4
            // does the same for the HTML editor.
            1 -> return CodeBlockEditorActivity.onTextChanged(byField as CodeBlockEditorActivity, p1 as CharSequence?, p2 as Int?, p3 as Int?, p4 as Int?)
            2 -> {
                // Cursor factory that binds the query arguments before the cursor is created
                val supportQuery = byField as SupportSQLiteQuery
                val driver = p2 as SQLiteCursorDriver?
                val editTable = p3 as String?
                val query = p4 as SQLiteQuery?
                val companion = FrameworkSQLiteDatabase.Companion
                // Arguments must be bound to the program wrapping this query before the
                // SQLiteCursor is built, so the cursor runs with them. A null query throws
                // NullPointerException from requireNonNull.
                supportQuery.bindTo(FrameworkSQLiteProgram(Objects.requireNonNull(query)))
                return SQLiteCursor(driver, editTable, query)
            }
            3 -> {
                // Row of the trend keyword list
                val onClick = byField as (Int) -> Unit
                val index = p1 as Int
                val keyword = p2 as HomeTrendKeywordItem.Keyword
                val composer = p3 as Composer
                val changed = p4 as Int
                // For index, 4 marks changed and 2 unchanged, and these bits are computed here
                // only when the caller left bits 6 unset. keyword uses 32 and 16 in the same way.
                var dirty = if ((changed and 6) == 0) (if (composer.changed(index)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    // When bit 0x40 is set, keyword is compared by instance through
                    // changedInstance instead of changed.
                    dirty = dirty or if (if ((changed and 0x40) == 0) composer.changed(keyword) else composer.changedInstance(keyword)) 32 else 16
                }
                // The row is emitted unless the bits masked by 0x93 equal exactly 146; otherwise
                // skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1814273398, dirty, -1, "net.daum.android.cafe.v5.presentation.screen.home.composable.item.HomeTrendKeywordListContent.<anonymous> (HomeTrendKeywordListItem.kt:93)")
                    }
                    val itemModifier = SizeKt.height_3ABfNKs(Modifier.Companion, HomeTrendKeywordDimens.itemHeight)
                    // Shifting by 3 moves index's bits into the 0x70 slot and keyword's into
                    // 0x380, which are the slots of TrendKeywordListItem's second and third
                    // parameters. For example, index changed (4) becomes 32.
                    val shifted = dirty shl 3
                    TrendKeywordListItemKt.TrendKeywordListItem(
                        itemModifier, index, keyword, true, onClick, composer,
                        (shifted and 0x70) or 0xc06 or (HomeTrendKeywordItem.Keyword.`$stable` shl 6) or (shifted and 0x380), 0
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> return HtmlEditorActivity.onTextChanged(byField as HtmlEditorActivity, p1 as CharSequence?, p2 as Int?, p3 as Int?, p4 as Int?)
            5 -> {
                // Starts a selection at the touched position, clamped into the layout bounds
                val manager = byField as SelectionManager
                val isInTouchMode = p1 as Boolean
                val layoutCoordinates = p2 as LayoutCoordinates
                val rawPosition = p3 as Offset
                val adjustment = p4 as SelectionAdjustment
                // The packed size holds the width in its upper 32 bits and the height in its lower
                // 32, so the bounds run from the origin to width by height.
                val size = layoutCoordinates.getSize_YbymL2g()
                val bounds = Rect(0.0f, 0.0f, (size shr 32).toInt().toFloat(), (0xffffffffL and size).toInt().toFloat())
                // A touch inside the bounds, edges included, is used as is. One outside is first
                // coerced into them, so (-5, 20) in a 100 by 50 area becomes (0, 20).
                val containerPosition = manager.a(
                    layoutCoordinates,
                    if (androidx.compose.foundation.text.selection.l.containsInclusive_Uv8p0NA(bounds, rawPosition.unbox_impl())) rawPosition.unbox_impl()
                    else OffsetUtils.coerceIn_3MmeM6k(rawPosition.unbox_impl(), bounds)
                )
                // Skipped when the position is unspecified
                if ((0x7fffffff7fffffffL and containerPosition) != 9205357640488583168L) {
                    // Touch mode is applied before updateSelection runs with an unspecified
                    // previous position. Focus is requested and the toolbar hidden only after the
                    // selection has been updated.
                    manager.setInTouchMode(isInTouchMode)
                    manager.s0 = null
                    manager.`updateSelection_jyLRC_s$foundation`(containerPosition, Offset.Companion.getUnspecified_F1C5BW0(), false, adjustment)
                    FocusRequester.`requestFocus_3ESFkO8$default`(manager.h0, 0, 1, null)
                    manager.`setShowToolbar$foundation`(false)
                    manager.t0 = true
                }
                return Unit
            }
            else -> {
                // Forwards to the latest callback held in the state
                val callbackState = byField as State
                val firstOffset = p1 as Offset
                val firstValue = p2 as Float
                val secondOffset = p3 as Offset
                val secondValue = p4 as Float
                (callbackState.value as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(firstOffset, firstValue, secondOffset, secondValue)
                return Unit
            }
        }
    }
}
