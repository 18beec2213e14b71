/*
 * Acts as one function object for many one-argument callbacks. The kind value picks a branch,
 * first and second are captured values cast to the types that branch expects, and the invoke
 * argument supplies the per-call input. The branches cover emitting Compose interactions, chaining
 * a layout node's modifier, reading and inserting Room article history rows, running raw SQL,
 * drawing paths over content, placing children and building a navigation bar. Every cast is
 * unchecked, so a wrong pairing of kind and values fails with ClassCastException only when
 * invoked. Kinds 5, 21 and 24 return a value, and the other branches that complete return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DEPRECATION")

package unnamed

import net.daum.android.cafe.R

import android.content.Context
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNode
import androidx.fragment.app.FragmentActivity
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.ConcurrentHashMap
import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.activity.articleview.article.common.CafeArticleViewFragment
import net.daum.android.cafe.activity.join.JoinActivity
import net.daum.android.cafe.db.history.cafearticle.ArticleHistoryItem
import net.daum.android.cafe.db.history.cafearticle.CafeArticleHistoryDao
import net.daum.android.cafe.widget.cafelayout.navigationbar.CafeSimpleTopNavigationBar
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBarTemplate

// kind selects which of the merged one-argument callbacks runs on invoke
class SwitchCallback(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {

    /**
     * The type obj must have depends on kind: for example SQLiteConnection for kinds 5 and 6,
     * SupportSQLiteDatabase for 7, ContentDrawScope for 16 and 17, and Context for 21.
     */
    override fun invoke(obj: Any?): Any? {
        val first = this.first
        val second = this.second
        return when (kind) {
            0 -> {
                val mutableInteractionSource = first as MutableInteractionSource
                val interaction = second as Interaction
                // tryEmit does not suspend, and its Boolean result is dropped, so an interaction
                // that cannot be emitted is lost without notice.
                mutableInteractionSource.tryEmit(interaction)
                Unit
            }
            1 -> throw IllegalStateException("kind 1: needs Compose's internal accessibility registrar (AccessibilityRegistrar)")
            2 -> throw IllegalStateException("kind 2: needs Compose's internal AndroidPlatformTextInputSession")
            3 -> throw IllegalStateException("kind 3: needs Compose ui's internal PopupLayout (PopupPositionHolder)")
            4 -> {
                val layoutNode = first as LayoutNode
                val modifier = second as Modifier
                // This replaces the node's whole modifier chain rather than adding to it: obj's
                // elements come first and the captured modifier is appended after them.
                layoutNode.modifier = (obj as Modifier).then(modifier)
                Unit
            }
            5 -> {
                val str = first as String
                val cafeArticleHistoryDao = second as CafeArticleHistoryDao
                val connection = obj as SQLiteConnection
                // This returns every history row for one user, with the most recently read first.
                val prepare = connection.prepare("SELECT * FROM articleHistories WHERE userId = ? ORDER BY readDate DESC")
                try {
                    // SQLite bind indexes start at 1, so this binds the single userId placeholder.
                    prepare.bindText(1, str)
                    // All twelve column lookups run before any row is read, so a missing column
                    // throws at once instead of partway through the loop.
                    val columnIndexOrThrow = getColumnIndexOrThrow(prepare, "id")
                    val columnIndexOrThrow2 = getColumnIndexOrThrow(prepare, "userId")
                    val columnIndexOrThrow3 = getColumnIndexOrThrow(prepare, "readDate")
                    val columnIndexOrThrow4 = getColumnIndexOrThrow(prepare, "grpcode")
                    val columnIndexOrThrow5 = getColumnIndexOrThrow(prepare, "fldid")
                    val columnIndexOrThrow6 = getColumnIndexOrThrow(prepare, "dataid")
                    val columnIndexOrThrow7 = getColumnIndexOrThrow(prepare, "cafeName")
                    val columnIndexOrThrow8 = getColumnIndexOrThrow(prepare, "boardName")
                    val columnIndexOrThrow9 = getColumnIndexOrThrow(prepare, "title")
                    val columnIndexOrThrow10 = getColumnIndexOrThrow(prepare, "thumbnail")
                    val columnIndexOrThrow11 = getColumnIndexOrThrow(prepare, "regDttm")
                    val columnIndexOrThrow12 = getColumnIndexOrThrow(prepare, "boardType")
                    val arrayList = ArrayList<ArticleHistoryItem>()
                    // step returns true while a row is available, so a user with no history gets
                    // an empty list, not null.
                    while (prepare.step()) {
                        val j = prepare.getLong(columnIndexOrThrow)
                        val text = prepare.getText(columnIndexOrThrow2)
                        val j2 = prepare.getLong(columnIndexOrThrow3)
                        // readDate is stored as epoch milliseconds, so for example 0 becomes the
                        // Date for 1970-01-01T00:00:00Z.
                        val date = java.util.Date(j2)
                        // The constructor arguments follow the column order above, and dataid is
                        // read as a Long and narrowed with toInt, which keeps only the low 32
                        // bits.
                        arrayList.add(ArticleHistoryItem(j, text, date, prepare.getText(columnIndexOrThrow4), prepare.getText(columnIndexOrThrow5), prepare.getLong(columnIndexOrThrow6).toInt(), prepare.getText(columnIndexOrThrow7), prepare.getText(columnIndexOrThrow8), prepare.getText(columnIndexOrThrow9), prepare.getText(columnIndexOrThrow10), prepare.getLong(columnIndexOrThrow11), prepare.getText(columnIndexOrThrow12)))
                    }
                    arrayList
                } finally {
                    // Closing in finally releases the statement even when a column lookup or a row
                    // read throws.
                    prepare.close()
                }
            }
            6 -> {
                val cafeArticleHistoryDao2 = first as CafeArticleHistoryDao
                val articleHistoryItem = second as ArticleHistoryItem
                val connection = obj as SQLiteConnection
                // The captured DAO's insertion adapter writes the item on the connection supplied
                // by the caller, so it runs within whatever transaction that connection holds.
                cafeArticleHistoryDao2.insertionAdapter.insert(connection, articleHistoryItem)
                Unit
            }
            7 -> {
                val str2 = first as String
                val objArr = second as Array<Any?>
                val db = obj as SupportSQLiteDatabase
                // The captured array supplies the bind arguments for the placeholders in the
                // captured SQL, in order.
                db.execSQL(str2, objArr)
                Unit
            }
            8 -> throw IllegalStateException("kind 8: needs Room's internal AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement")
            9 -> throw IllegalStateException("kind 9: needs CallbackHolder and its Entry, which the sources lack")
            10 -> {
                val concurrentHashMap = first as ConcurrentHashMap<String, Any?>
                val str3 = second as String
                // The key is removed only when a non-null Throwable arrives. A null argument, for
                // example a completion without error, leaves the entry in the map.
                if ((obj as Throwable?) != null) {
                    concurrentHashMap.remove(str3)
                }
                Unit
            }
            11 -> {
                val selection = first as Selection
                val function12 = second as (Any?) -> Any?
                val selection2 = obj as Selection
                // The comparison uses equals, so the listener runs only for a different selection.
                // Passing a value equal to the captured one does nothing.
                if (selection != selection2) {
                    function12(selection2)
                }
                Unit
            }
            12 -> throw IllegalStateException("kind 12: needs PlacementLayer, which the sources lack")
            13 -> {
                val function2 = first as (Any?, Any?) -> Any?
                val graphicsLayer = second as GraphicsLayer
                val drawScope = obj as DrawScope
                // The draw scope is passed as the first argument and the captured layer as the
                // second.
                function2(drawScope, graphicsLayer)
                Unit
            }
            14 -> throw IllegalStateException("kind 14: needs haze's HazeState.brush and blendMode, which the haze stand-in lacks")
            15 -> throw IllegalStateException("kind 15: needs BookmarkFragment (out of the build), LoadMoreHolders and BookmarkLoadingStatusMappings")
            16 -> {
                val path = first as Path
                val brush2 = second as Brush
                val contentDrawScope = obj as ContentDrawScope
                // Content is drawn before the path, so the path appears on top of it. Reversing
                // the two calls would hide the path under the content.
                contentDrawScope.drawContent()
                contentDrawScope.drawPath(path, brush2)
                Unit
            }
            17 -> {
                val outline = first as androidx.compose.ui.graphics.Outline.Generic
                val brush3 = second as Brush
                val contentDrawScope = obj as ContentDrawScope
                contentDrawScope.drawContent()
                // This works like kind 16 but draws the path held by a generic outline.
                contentDrawScope.drawPath(outline.path, brush3)
                Unit
            }
            18 -> throw IllegalStateException("kind 18: needs kandinsky's borderScreenItem and BorderState, which the kandinsky stand-in lacks")
            19 -> throw IllegalStateException("kind 19: needs Compose foundation's private BringIntoViewRequestPriorityQueue.requests")
            20 -> {
                val activity = first as FragmentActivity
                val cafeArticleViewFragment = second as CafeArticleViewFragment
                // The join screen opens for the article's cafe grpcode, and its result comes back
                // through onActivityResult with the JOIN_ACTIVITY request code.
                activity.startActivityForResult(JoinActivity.newIntent(activity, cafeArticleViewFragment.articleViewModel.articleMeta.grpcode), RequestCode.JOIN_ACTIVITY.code)
                Unit
            }
            21 -> {
                val navigationBarTemplate = first as NavigationBarTemplate
                val navigationButtonListener = second as NavigationButtonListener
                val context = obj as Context
                // A new bar is built on every call, so each invocation returns a separate view
                // configured with the captured template and listener.
                val cafeSimpleTopNavigationBar = CafeSimpleTopNavigationBar(context)
                cafeSimpleTopNavigationBar.setTemplate(navigationBarTemplate)
                cafeSimpleTopNavigationBar.setMenuClickListener(navigationButtonListener)
                cafeSimpleTopNavigationBar
            }
            22 -> throw IllegalStateException("kind 22: needs ArticleInserter and ArticleEntry, which the sources lack")
            23 -> {
                val arrayList2 = first as ArrayList<Placeable>
                val arrayList3 = second as ArrayList<Placeable>
                val placementScope = obj as Placeable.PlacementScope
                with(placementScope) {
                    // Each placeable goes to the start-top corner, mirrored in right-to-left
                    // layouts. The first list is placed before the second, so with equal zIndex
                    // the second list draws above the first.
                    for (placeable in arrayList2) {
                        placeable.placeRelative(0, 0)
                    }
                    for (placeable in arrayList3) {
                        placeable.placeRelative(0, 0)
                    }
                }
                Unit
            }
            24 -> {
                val function13 = first as (Any?) -> Any?
                val stateValue = second as StateValue
                (function13(stateValue.state) as (Any?) -> Any?).invoke(stateValue.asyncState)
                stateValue.state
            }
            25 -> throw IllegalStateException("kind 25: needs keditor's ColorType.getDescription, which the keditor stand-in lacks")
            26 -> throw IllegalStateException("kind 26: needs kphotopicker's CameraItemView, which the kphotopicker stand-in lacks")
            27 -> throw IllegalStateException("kind 27: needs keditor's CodeBlockEditorActivity, which the keditor stand-in lacks")
            28 -> throw IllegalStateException("kind 28: needs CommentSearchState, which the sources lack")
            else -> throw IllegalStateException("kind $kind: needs CommentsFragment.inputBar and tabBarHost, which CommentsFragment lacks")
        }
    }
}
