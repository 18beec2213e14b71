@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DEPRECATION")

package unnamed

import net.daum.android.cafe.R

import android.content.Context
import android.text.Editable
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidPlatformTextInputSession
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.kakao.kandinsky.border.borderScreenItem
import com.kakao.keditor.plugin.attrs.text.ColorType
import com.kakao.keditor.plugin.pluginspec.codeblock.editor.CodeBlockEditorActivity
import com.kakao.kphotopicker.ItemClickListener
import com.kakao.kphotopicker.picker.item.CameraItemView
import dev.chrisbanes.haze.HazeState
import java.util.concurrent.ConcurrentHashMap
import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.activity.articleview.article.common.CafeArticleViewFragment
import net.daum.android.cafe.activity.comment.CommentsFragment
import net.daum.android.cafe.activity.join.JoinActivity
import net.daum.android.cafe.activity.myfeed.bookmark.BookmarkFragment
import net.daum.android.cafe.activity.myfeed.state.LoadingStatus
import net.daum.android.cafe.activity.write.article.CafeWriteArticleActivity
import net.daum.android.cafe.db.history.cafearticle.ArticleHistoryItem
import net.daum.android.cafe.db.history.cafearticle.CafeArticleHistoryDao
import net.daum.android.cafe.model.CommentsSearchResult
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.widget.cafelayout.navigationbar.CafeSimpleTopNavigationBar
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBarTemplate
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

// kind selects which of the merged one-argument callbacks runs on invoke
class SwitchCallback(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {

    /**
     * Each branch casts first, second and obj to the types its kind expects; a mismatched kind or
     * argument fails with ClassCastException at the cast, not later.
     */
    override fun invoke(obj: Any?): Any? {
        val first = this.first
        val second = this.second
        return when (kind) {
            0 -> {
                val mutableInteractionSource = first as MutableInteractionSource
                val interaction = second as Interaction
                mutableInteractionSource.tryEmit(interaction)
                Unit
            }
            1 -> {
                val accessibilityRegistrar = first as AccessibilityRegistrar
                val accessibilityManager = second as AccessibilityManager
                if (obj as Lifecycle.Event == Lifecycle.Event.ON_RESUME) {
                    accessibilityRegistrar.register(accessibilityManager)
                }
                Unit
            }
            2 -> {
                val textInputSessionScope = first as TextInputSessionScope
                val androidPlatformTextInputSession = second as AndroidPlatformTextInputSession
                TextInputSessionCollector(textInputSessionScope, DataBuilderFunction(androidPlatformTextInputSession, 1))
            }
            3 -> {
                val popupPositionHolder = first as PopupPositionHolder
                val positionProvider = second as PositionProvider
                popupPositionHolder.setPositionProvider(positionProvider)
                popupPositionHolder.updatePosition()
                PopupPositionCallback()
            }
            4 -> {
                val layoutNode = first as LayoutNode
                val modifier = second as Modifier
                layoutNode.modifier = (obj as Modifier).then(modifier)
                Unit
            }
            5 -> {
                val str = first as String
                val cafeArticleHistoryDao = second as CafeArticleHistoryDao
                val connection = obj as SQLiteConnection
                // Rows come back newest first by readDate, filtered to the one userId bound below.
                val prepare = connection.prepare("SELECT * FROM articleHistories WHERE userId = ? ORDER BY readDate DESC")
                try {
                    prepare.bindText(1, str)
                    // Column indices are looked up by name once before stepping, so a missing
                    // column throws before any row is read.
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
                    while (prepare.step()) {
                        val j = prepare.getLong(columnIndexOrThrow)
                        val text = prepare.getText(columnIndexOrThrow2)
                        val j2 = prepare.getLong(columnIndexOrThrow3)
                        val date = cafeArticleHistoryDao.__dateConverter.toDate(j2)
                        // dataid is stored as a long but narrowed with toInt, so values outside
                        // the Int range wrap.
                        arrayList.add(ArticleHistoryItem(j, text, date, prepare.getText(columnIndexOrThrow4), prepare.getText(columnIndexOrThrow5), prepare.getLong(columnIndexOrThrow6).toInt(), prepare.getText(columnIndexOrThrow7), prepare.getText(columnIndexOrThrow8), prepare.getText(columnIndexOrThrow9), prepare.getText(columnIndexOrThrow10), prepare.getLong(columnIndexOrThrow11), prepare.getText(columnIndexOrThrow12)))
                    }
                    arrayList
                } finally {
                    // The statement is closed in finally so it is released even when a column
                    // lookup or row read throws.
                    prepare.close()
                }
            }
            6 -> {
                val cafeArticleHistoryDao2 = first as CafeArticleHistoryDao
                val articleHistoryItem = second as ArticleHistoryItem
                val connection = obj as SQLiteConnection
                cafeArticleHistoryDao2.__insertionAdapterOfArticleHistoryItem.insert(connection, articleHistoryItem)
                Unit
            }
            7 -> {
                val str2 = first as String
                val objArr = second as Array<Any?>
                val db = obj as SupportSQLiteDatabase
                db.execSQL(str2, objArr)
                Unit
            }
            8 -> {
                val statement = first as AutoClosingRoomOpenHelper.AutoClosingSupportSqliteStatement
                val function1 = second as (SupportSQLiteStatement) -> Any?
                val db = obj as SupportSQLiteDatabase
                val compileStatement = db.compileStatement(statement.sql)
                val length = statement.bindingTypes.size
                // The loop starts at 1 because SQLite binding indices are 1-based; slot 0 of
                // bindingTypes is never read, so bindingTypes.size is one more than the argument
                // count.
                for (i in 1 until length) {
                    val i2 = statement.bindingTypes[i]
                    // Binding type codes here are 1 long, 2 double, 3 string, 4 blob, 5 null; any
                    // other code leaves that index unbound.
                    if (i2 != 1) {
                        if (i2 == 2) {
                            compileStatement.bindDouble(i, statement.doubleBindings[i])
                        } else if (i2 == 3) {
                            // String and blob slots are force-unwrapped, so a slot typed 3 or 4
                            // must hold a non-null value or this throws.
                            compileStatement.bindString(i, statement.stringBindings[i]!!)
                        } else if (i2 == 4) {
                            compileStatement.bindBlob(i, statement.blobBindings[i]!!)
                        } else if (i2 == 5) {
                            compileStatement.bindNull(i)
                        }
                    } else {
                        compileStatement.bindLong(i, statement.longBindings[i])
                    }
                }
                // The compiled statement is handed to function1 and its result is returned;
                // closing the statement is left to the caller or to function1.
                function1(compileStatement)
            }
            9 -> {
                val entry = first as CallbackHolder.Entry
                val callbackHolder = second as CallbackHolder
                // The registration is unregistered and cleared before the pending completion is
                // completed, so a waiter resumed by complete sees no live registration.
                val listenerRegistration = entry.registration
                if (listenerRegistration != null) {
                    listenerRegistration.unregister()
                }
                entry.registration = null
                val completableDeferred = callbackHolder.pendingCompletion
                if (completableDeferred != null) {
                    completableDeferred.complete(Unit)
                }
                // Clearing pendingCompletion makes a repeated call a no-op for both fields.
                callbackHolder.pendingCompletion = null
                Unit
            }
            10 -> {
                val concurrentHashMap = first as ConcurrentHashMap<String, Any?>
                val str3 = second as String
                // Only a failed completion (non-null Throwable) evicts the key, so successful
                // entries stay cached.
                if ((obj as Throwable?) != null) {
                    concurrentHashMap.remove(str3)
                }
                Unit
            }
            11 -> {
                val selection = first as Selection
                val function12 = second as (Any?) -> Any?
                val selection2 = obj as Selection
                // The callback fires only when the new selection differs from the captured one,
                // which suppresses redundant notifications.
                if (selection != selection2) {
                    function12(selection2)
                }
                Unit
            }
            12 -> {
                val placeable = first as Placeable
                val placementLayer = second as PlacementLayer
                with(obj as Placeable.PlacementScope) {
                    placeable.placeWithLayer(0, 0, layerBlock = placementLayer.layerBlock)
                }
                Unit
            }
            13 -> {
                val function2 = first as (Any?, Any?) -> Any?
                val graphicsLayer = second as GraphicsLayer
                val drawScope = obj as DrawScope
                function2(drawScope, graphicsLayer)
                Unit
            }
            14 -> {
                val hazeState = first as HazeState
                val brush = second as Brush
                val drawScope = obj as DrawScope
                // The haze layer is drawn first, then the mask brush with DstIn keeps only the
                // pixels where the brush is opaque, fading the haze by the brush alpha.
                drawScope.drawRect(brush = hazeState.brush, blendMode = hazeState.blendMode)
                drawScope.drawRect(brush = brush, blendMode = BlendMode.DstIn)
                Unit
            }
            15 -> {
                val bookmarkFragment = first as BookmarkFragment
                val loadMoreHolders = second as LoadMoreHolders
                val loadingStatus = obj as LoadingStatus?
                val i3 = if (loadingStatus == null) -1 else BookmarkLoadingStatusMappings.`$EnumSwitchMapping$0`[loadingStatus.ordinal]
                if (i3 != 1) {
                    if (i3 != 2) {
                        if (i3 != 3) {
                            if (i3 != 4) {
                                if (i3 == 5) {
                                    loadMoreHolders.showLoadMoreRetryBtn(true)
                                }
                            } else {
                                loadMoreHolders.showLoadMoreRetryBtn(false)
                            }
                        } else {
                            bookmarkFragment.binding.bookmarksSwipeRefreshLayout.setRefreshing(false)
                            bookmarkFragment.binding.bookmarksErrorLayout.show(ErrorLayoutType.BAD_NETWORK)
                            bookmarkFragment.binding.bookmarksInitLoadProgress.setVisibility(8)
                        }
                    } else {
                        // With no bookmarks loaded yet the full-screen progress is shown;
                        // otherwise only the pull-to-refresh spinner, so existing content stays
                        // visible.
                        if (bookmarkFragment.viewModel.bookmarks.value == null) {
                            bookmarkFragment.binding.bookmarksInitLoadProgress.setVisibility(0)
                        } else {
                            bookmarkFragment.binding.bookmarksSwipeRefreshLayout.setRefreshing(true)
                        }
                        bookmarkFragment.binding.bookmarksErrorLayout.setVisibility(8)
                    }
                } else {
                    bookmarkFragment.binding.bookmarksSwipeRefreshLayout.setRefreshing(false)
                    bookmarkFragment.binding.bookmarksInitLoadProgress.setVisibility(8)
                    bookmarkFragment.binding.bookmarksErrorLayout.setVisibility(8)
                }
                Unit
            }
            16 -> {
                val path = first as Path
                val brush2 = second as Brush
                val contentDrawScope = obj as ContentDrawScope
                // Content is drawn before the path so the path brush paints on top of it.
                contentDrawScope.drawContent()
                contentDrawScope.drawPath(path, brush2)
                Unit
            }
            17 -> {
                val pathHolder = first as PathHolder
                val brush3 = second as Brush
                val contentDrawScope = obj as ContentDrawScope
                contentDrawScope.drawContent()
                contentDrawScope.drawPath(pathHolder.path, brush3)
                Unit
            }
            18 -> borderScreenItem(first as Context, second as BorderState, obj as Int?)
            19 -> {
                val queue = first as BringIntoViewRequestPriorityQueue
                val request = second as ContentInViewNode.Request
                queue.requests.remove(request)
                Unit
            }
            20 -> {
                val activity = first as FragmentActivity
                val cafeArticleViewFragment = second as CafeArticleViewFragment
                activity.startActivityForResult(JoinActivity.newIntent(activity, cafeArticleViewFragment.articleViewModel.articleMeta.grpcode), RequestCode.JOIN_ACTIVITY.code)
                Unit
            }
            21 -> {
                val navigationBarTemplate = first as NavigationBarTemplate
                val navigationButtonListener = second as NavigationButtonListener
                val context = obj as Context
                val cafeSimpleTopNavigationBar = CafeSimpleTopNavigationBar(context)
                cafeSimpleTopNavigationBar.setTemplate(navigationBarTemplate)
                cafeSimpleTopNavigationBar.setMenuClickListener(navigationButtonListener)
                cafeSimpleTopNavigationBar
            }
            22 -> {
                val articleInserter = first as ArticleInserter
                val articleEntry = second as ArticleEntry
                val connection = obj as SQLiteConnection
                articleInserter.__insertAdapterOfArticleEntryAsArticleEntry.insertAndReturnId(connection, articleEntry)
            }
            23 -> {
                val arrayList2 = first as ArrayList<Placeable>
                val arrayList3 = second as ArrayList<Placeable>
                val placementScope = obj as Placeable.PlacementScope
                with(placementScope) {
                    for (placeable in arrayList2) {
                        // Both lists are placed at the origin; the second list is placed after the
                        // first, so it ends up above it.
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
                val asyncStateHolder = second as AsyncStateHolder
                (function13(asyncStateHolder.state) as StateUpdater).update(asyncStateHolder.asyncState as CafeAsyncState)
                asyncStateHolder.state as UiState
            }
            25 -> {
                val colorType = first as ColorType
                val cafeWriteArticleActivity = second as CafeWriteArticleActivity
                colorType.getDescription(cafeWriteArticleActivity)
            }
            26 -> CameraItemView.notifyItemClick(first as ItemClickListener, second as CameraItemView, obj as Int?)
            27 -> CodeBlockEditorActivity.handleTextChanged(first as CodeBlockEditorActivity, second as CharSequence, obj as Editable)
            28 -> {
                val commentSearchState = first as CommentSearchState
                val keyboardBarView = commentSearchState.keyboardBar
                val runnable = second as Runnable
                val commentsSearchResult = obj as CommentsSearchResult
                val commentKeyList = commentsSearchResult.commentKeyList
                commentSearchState.commentKeyList = commentKeyList
                commentSearchState.count = commentKeyList.size
                // Zero results take the toast branch and reset the search views instead of
                // highlighting.
                if (commentSearchState.count > 0) {
                    (commentSearchState.commentView as CommentSearchCallback).highlight(commentSearchState.keyword, commentSearchState.mine)
                    val count = commentSearchState.count
                    // Starting at the last index makes the displayed position count - index equal
                    // 1; with 5 results index is 4 and the bar shows 1 of 5.
                    commentSearchState.index = count - 1
                    keyboardBarView.updateIndexView(count - commentSearchState.index, count)
                    commentSearchState.showSearchResult(true)
                    runnable.run()
                } else {
                    // The mine-only failure message is the default; a non-empty keyword switches
                    // it to the general search failure message.
                    var toastMessage = R.string.CommentFind_toast_search_fail_request_mine
                    if (CafeTextUtils.isNotEmpty(commentSearchState.keyword)) {
                        toastMessage = R.string.CommentFind_toast_search_fail
                    }
                    keyboardBarView.showToast(toastMessage)
                    commentSearchState.resetSearchViews()
                }
                Unit
            }
            else -> {
                val commentsFragment = first as CommentsFragment
                val runnable = second as Runnable
                // The runnable runs before the input bar is shown and the bottom tab bar is
                // hidden.
                runnable.run()
                commentsFragment.inputBar.show()
                commentsFragment.tabBarHost.setBottomTabBarVisible(false)
                Unit
            }
        }
    }
}
