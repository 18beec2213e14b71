/*
 * Backs a RecyclerView of two kinds of notice items, cafe actions and new comments, kept in
 * separate lists. Only the list chosen by viewMode is shown. Every count, lookup, bind and
 * view-type decision goes through activeList, so changing viewMode swaps the displayed list and
 * redraws it through the delegate. In edit mode the check helpers read and toggle each item's own
 * checked flag. Removal and clearing act on the active list, while setDataList replaces both lists
 * at once.
 */
package net.daum.android.cafe.activity.notice.cafeaction.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kk.NoticeCafeActionItemBinding
import kk.NoticeMyCommentItemBinding
import mi.NoticeCafeActionViewHolder
import mi.NoticeCafeItemClickListener
import mi.NoticeNewCommentViewHolder
import net.daum.android.cafe.activity.notice.state.Mode
import net.daum.android.cafe.model.mynotice.NoticeCafeAction
import net.daum.android.cafe.model.mynotice.NoticeCafeItemCompat
import net.daum.android.cafe.model.mynotice.NoticeNewComment

class NoticeCafeActionAdapter constructor(private val clickListener: NoticeCafeItemClickListener<NoticeCafeItemCompat>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Passed to every view holder at bind time, so a change reaches the rows only after a notify
     * call.
     */
    private var mode: Mode = Mode.DEFAULT
    private val cafeActions = arrayListOf<NoticeCafeItemCompat>()
    private val newComments = arrayListOf<NoticeCafeItemCompat>()

    /**
     * Every assignment runs ViewModeObserver, which refreshes the whole adapter.
     */
    var viewMode: ViewMode by ViewModeObserver(ViewMode.CafeAction, this)

    enum class ViewMode {
        CafeAction,
        NewComment
    }

    /**
     * Ignored when the active list is empty, so an empty list never enters edit mode.
     */
    fun setEditMode(isEditMode: Boolean) {
        if (this.activeList.isNotEmpty()) {
            mode = if (isEditMode) {
                Mode.EDIT
            } else {
                Mode.DEFAULT
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Unchecks the items in both lists, not only the visible one, and returns to the default mode.
     */
    fun clearSelect() {
        cafeActions.forEach { it.setChecked(false) }
        newComments.forEach { it.setChecked(false) }
        mode = Mode.DEFAULT
    }

    fun isSelectedAll(): Boolean {
        // Requires at least one item, so an empty list never counts as fully selected.
        return getSelectedList().size == itemCount && itemCount != 0
    }

    fun isSelectedAll(selectedArray: List<NoticeCafeItemCompat>): Boolean {
        // ArrayList equality compares elements in order. The result is true only when the given
        // list holds the same items in the same order as the active list.
        return activeList == selectedArray
    }

    /**
     * Returns the backing list itself, so callers that change it change the adapter's data.
     */
    val activeList: ArrayList<NoticeCafeItemCompat>
        get() {
            return when (viewMode) {
                ViewMode.CafeAction -> cafeActions
                ViewMode.NewComment -> newComments
            }
        }

    /**
     * Toggles every item. If all are checked, all become unchecked and false is returned;
     * otherwise all become checked and true is returned. With three items of which two are
     * checked, all three end up checked and the result is true. An empty list returns false and
     * sends no notification.
     */
    fun changeAllEditCheckBoxStatus(): Boolean {
        if (activeList.isNotEmpty()) {
            val isAllSelect =
                activeList.none { notice: NoticeCafeItemCompat -> !notice.isChecked() }
            for (notice in activeList) {
                notice.setChecked(!isAllSelect)
            }
            notifyDataSetChanged()
            return !isAllSelect
        }
        return false
    }

    fun changeDeleteButtonStatus(): Boolean {
        return activeList.any { it.isChecked() }
    }

    val totalCount: Int
        get() {
            // Counts both lists whatever the view mode, unlike itemCount.
            return cafeActions.size + newComments.size
        }
    val listCount: Pair<Int, Int>
        get() {
            return Pair(cafeActions.size, newComments.size)
        }

    fun remove(action: NoticeCafeItemCompat) {
        // Works on a copy, removes the first item equal to the argument and records its index,
        // then copies the result back into the active list. Removing B from [A, B, C] notifies
        // position 1 and leaves [A, C].
        val temp = activeList.toMutableList()
        var position = 0
        for (i in temp.indices) {
            if (temp[i] == action) {
                temp.removeAt(i)
                position = i
                break
            }
        }
        notifyItemRemoved(position)
        activeList.apply {
            clear()
            addAll(temp)
        }
    }

    fun removeItems(deleteList: List<NoticeCafeItemCompat>) {
        // Each item is removed and notified on its own, so positions are recomputed against the
        // shrinking list.
        for (notice in deleteList) {
            remove(notice)
        }
    }

    fun clearNewComments() {
        val itemCount = activeList.size
        // Acts only when the active list equals the new-comments list and is not empty.
        if (activeList == newComments && itemCount > 0) {
            newComments.clear()
            notifyItemRangeRemoved(0, itemCount)
        }
    }

    fun clear() {
        // The size is read before clearing so the removed range covers every earlier row.
        val itemCount = activeList.size
        if (itemCount > 0) {
            activeList.clear()
            notifyItemRangeRemoved(0, itemCount)
        }
    }

    fun getData(position: Int): NoticeCafeItemCompat {
        return activeList[position]
    }

    fun getSelectedList(): ArrayList<NoticeCafeItemCompat> {
        return activeList
            .filterTo(ArrayList()) { notice -> notice.isChecked() }
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is the NoticeCafeItemType ordinal picked by the item's class.
        // onCreateViewHolder maps the same ordinals back to holders, so the two must match. Any
        // other item class throws.
        return when (activeList[position]) {
            is NoticeCafeAction -> NoticeCafeItemType.ACTIVITY.ordinal
            is NoticeNewComment -> NoticeCafeItemType.NEW_ARTICLE.ordinal
            else -> throw IllegalStateException("Invalid NoticeCafeItemType")
        }
    }

    override fun getItemCount(): Int {
        return activeList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            NoticeCafeItemType.ACTIVITY.ordinal -> {
                NoticeCafeActionViewHolder(
                    NoticeCafeActionItemBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ), this.clickListener
                )
            }

            NoticeCafeItemType.NEW_ARTICLE.ordinal -> {
                NoticeNewCommentViewHolder(
                    NoticeMyCommentItemBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ), this.clickListener
                )
            }

            else -> throw IllegalStateException("Invalid NoticeCafeItemType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on getItemViewType, which pairs each holder type with its item class.
        if (holder is NoticeCafeActionViewHolder) {
            holder.bind(this.mode, getData(position) as NoticeCafeAction, position)
        } else if (holder is NoticeNewCommentViewHolder) {
            holder.bind(this.mode, getData(position) as NoticeNewComment)
        }
    }

    fun setDataList(
        noticeCafeActionList: List<NoticeCafeAction>,
        newCommentList: List<NoticeNewComment>,
        isFreshList: Boolean,
    ) {
        // On a fresh load, the rows of the list shown now are removed and announced before both
        // lists are refilled.
        if (isFreshList) {
            clear()
        }
        this.cafeActions.clear()
        this.cafeActions.addAll(noticeCafeActionList)
        this.newComments.clear()
        this.newComments.addAll(newCommentList)

        if (isFreshList) {
            // itemCount now reads the refilled active list. For example, five new cafe actions in
            // CafeAction mode insert positions 0 to 4.
            notifyItemRangeInserted(0, itemCount)
        } else {
            notifyDataSetChanged()
        }
    }
}
