package unnamed

import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import net.daum.android.cafe.util.CafeStringUtil

/**
 * Section header row of the my-cafe, board and friend lists (an ItemCafeHeaderBinding): the
 * section title with its count, and an edit button, shown only where the section can be edited,
 * that hands the tap to the listener.
 */
class EditHost<T : ViewBinding?>(
    val binding: T,
    private val listener: Listener?,
    @StringRes private val titleResId: Int,
    private val isEdit: Boolean,
) : RecyclerView.ViewHolder(binding!!.root) {

    /** Receives the tap on a section's edit button. */
    interface Listener {
        fun onEditClick()
    }

    /** The count fills the title template's single slot. */
    fun bind(count: Int) {
        val header = binding as ItemCafeHeaderBinding
        header.itemMyCafeTextSectionTitle.text =
            CafeStringUtil.getTemplateMessage(itemView.context, titleResId, count.toString())
        header.itemMyCafeButtonEdit.visibility = if (isEdit) View.VISIBLE else View.GONE
        header.itemMyCafeButtonEdit.setOnClickListener { listener?.onEditClick() }
    }
}
