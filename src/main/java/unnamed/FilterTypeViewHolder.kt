/*
 * A RecyclerView row that shows the chosen filter type and a keyword and reports taps through a
 * single listener. create inflates the binding against the parent without attaching it, and bind
 * refills both text views each time the row is reused. The listener's Boolean tells which view was
 * tapped: false with null for the type text, and true with the board names for the keyword text.
 */
package unnamed

import net.daum.android.cafe.R

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.activity.myfeed.subscribe.entity.FilterType
import net.daum.android.cafe.extension.context
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.extension.setVisibleOrGone

class FilterTypeViewHolder(
    val binding: FilterTypeBinding,
    private val listener: (Boolean, Array<String>?) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The array is loaded once per holder and indexed by FilterType ordinal in bind, so its order
     * must match the enum's declaration order.
     */
    private val filterTypes = itemView.context.resources.getStringArray(R.array.filter_type)
    private val allLabel = itemView.context.getString(R.string.all)

    fun bind(
        type: FilterType,
        keyword: String,
        boardNames: Array<String>,
    ): Unit = with(binding) {
        this.typeText.text = filterTypes[type.ordinal]
        this.typeText.contentDescription =
            "${this.typeText.text}, ${context().getString(R.string.acc_select_feed)}"
        this.typeText.onClick { listener.invoke(false, null) }
        // The keyword view is shown only for keyword filter types, but its text and click handler
        // are still set while it is hidden.
        keywordText.setVisibleOrGone(type.isKeyword())
        // An empty keyword displays the "all" label, so "" shows allLabel, while "news" shows
        // "news".
        keywordText.text = keyword.ifEmpty { allLabel }
        keywordText.contentDescription =
            "${keywordText.text}, ${context().getString(R.string.acc_select_keyword)}"
        keywordText.onClick { listener.invoke(true, boardNames) }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            listener: (Boolean, Array<String>?) -> Unit,
        ): FilterTypeViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView adds the item view itself.
            val binding = FilterTypeBinding.inflate(layoutInflater, parent, false)
            return FilterTypeViewHolder(binding, listener)
        }
    }
}
