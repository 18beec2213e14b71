package net.daum.android.cafe.activity.notice.ocafe

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.notice.NoticeListActionListener
import net.daum.android.cafe.model.mynotice.NoticeCafeItemCompat
import net.daum.android.cafe.model.mynotice.NoticeOcafeAction
import unnamed.NoticeMessageHelper

/**
 * Rows of the table notice tab (notice_cafe_activity_item: title, table name, time, and the edit
 * check box shown in edit mode). A tap goes to the listener's onClick, or to onEditClick in edit
 * mode.
 */
class NoticeOcafeActionAdapter : RecyclerView.Adapter<NoticeOcafeActionAdapter.ViewHolder>() {
    private val items = ArrayList<NoticeOcafeAction>()
    private var isEditMode = false
    var listener: NoticeListActionListener<NoticeOcafeAction>? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val edit: CheckBox = view.findViewById(R.id.cb_edit)
        val type: TextView = view.findViewById(R.id.tv_type)
        val title: TextView = view.findViewById(R.id.tv_title)
        val tableName: TextView = view.findViewById(R.id.tv_cafe_name)
        val time: TextView = view.findViewById(R.id.tv_time)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.notice_cafe_activity_item, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val context = holder.itemView.context
        holder.type.visibility = View.GONE
        holder.title.text = NoticeMessageHelper.INSTANCE.getSpannableTitle(context, item.htmltitle.ifEmpty { item.title })
        holder.tableName.text = item.tableName
        holder.time.text = NoticeCafeItemCompat.getTimelineDate(context, item.regdttm)
        holder.edit.visibility = if (isEditMode) View.VISIBLE else View.GONE
        holder.edit.isChecked = item.isChecked
        holder.edit.isClickable = false
        holder.itemView.setOnClickListener {
            if (isEditMode) {
                listener?.onEditClick(item)
            } else {
                listener?.onClick(item)
            }
        }
    }

    fun getData(position: Int): NoticeOcafeAction = items[position]

    /** Replaces the rows when [reset], else adds the items not yet shown. */
    fun setDataList(list: List<NoticeOcafeAction>, reset: Boolean) {
        if (reset) {
            items.clear()
            items.addAll(list)
        } else {
            items.addAll(list.filter { it !in items })
        }
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun setEditMode(isEdit: Boolean) {
        isEditMode = isEdit
        // Leaving edit mode drops the checks.
        if (!isEdit) {
            items.forEach { it.isChecked = false }
        }
        notifyDataSetChanged()
    }

    fun notifyItemChanged(item: NoticeOcafeAction) {
        val index = items.indexOf(item)
        if (index >= 0) notifyItemChanged(index)
    }

    val selectedList: ArrayList<NoticeOcafeAction>
        get() = ArrayList(items.filter { it.isChecked })

    fun isSelectedAll(): Boolean = items.isNotEmpty() && items.all { it.isChecked }

    /** True when at least one row is checked, so the delete button can be enabled. */
    fun hasSelection(): Boolean = items.any { it.isChecked }

    /** Checks every row, or unchecks all when all were checked; returns whether all are checked now. */
    fun toggleAll(): Boolean {
        val selectAll = !isSelectedAll()
        items.forEach { it.isChecked = selectAll }
        notifyDataSetChanged()
        return selectAll
    }

    fun removeItems(removed: List<NoticeOcafeAction>) {
        items.removeAll(removed.toSet())
        notifyDataSetChanged()
    }
}
