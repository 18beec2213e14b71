/*
 * Registers two optional lookups, one for an item's last id and one for its read state, and
 * applies their results to list item views. Call lastId and readState first; until then both apply
 * methods skip the lookup. ReadUnreadExecutor runs each lookup against a view and item, then
 * passes the result to a callback.
 */
package net.daum.android.cafe.activity.cafe.articlelist.read

import android.view.View
import net.daum.android.cafe.model.history.ReadUnreadCheckable

class ReadUnreadExecutorManager {

    private var readStateExecutor: ReadUnreadExecutor<Boolean>? = null
    private var lastIdExecutor: ReadUnreadExecutor<String>? = null

    fun applyLastIdState(view: View?, item: ReadUnreadCheckable, latestCmtdataid: Long?) {
        // The view is cleared before any lookup, so with no lookup registered it stays deselected.
        view?.isSelected = false
        view ?: return
        lastIdExecutor?.load(view, item) {
            val lastId = it?.toLongOrNull()
            // Example: a stored id "5" with latestCmtdataid 7 selects the view, while a
            // non-numeric id parses to null and leaves it deselected.
            val hasUpdate = lastId != null && latestCmtdataid != null && latestCmtdataid > lastId
            view.isSelected = hasUpdate
        }
    }

    fun applyReadState(target: ReadStateTarget?, item: ReadUnreadCheckable) {
        target ?: return
        readStateExecutor?.load(target.view, item) {
            // A null read state is reported to the consumer as false.
            target.consumer?.invoke(it ?: false)
        }
    }

    fun lastId(request: (ReadUnreadCheckable) -> String?) {
        lastIdExecutor = ReadUnreadExecutor(request)
    }

    fun readState(request: (ReadUnreadCheckable) -> Boolean?) {
        readStateExecutor = ReadUnreadExecutor(request)
    }
}
