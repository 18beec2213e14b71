package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** The grey frame shown in an ad slot of the subscribe feed while its ad loads. */
class AdPlaceholderViewHolder private constructor(val binding: ItemSubscribeAdPlaceholderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): AdPlaceholderViewHolder =
            AdPlaceholderViewHolder(ItemSubscribeAdPlaceholderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
