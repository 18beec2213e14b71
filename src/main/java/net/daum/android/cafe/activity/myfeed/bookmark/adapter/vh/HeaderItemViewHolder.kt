/*
 * Binds the bookmark list header, which has a tag button, a selected-tag label and an edit-mode
 * button. bind sets the header's accessibility by mode. It marks the tag button active when a tag
 * is selected and shows the label only for a non-null tag. It gives the button and the label
 * HeaderClickListener instances with indices 0 and 1, and sends mode-button taps to the listener.
 */
package net.daum.android.cafe.activity.myfeed.bookmark.adapter.vh

import androidx.recyclerview.widget.RecyclerView
import databinding.BookmarksHeaderBinding
import listener.ItemClickListener
import net.daum.android.cafe.activity.myfeed.bookmark.LatestPostEnterPost
import net.daum.android.cafe.activity.myfeed.bookmark.Mode
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.extension.setVisibleOrGone

class HeaderItemViewHolder(val binding: BookmarksHeaderBinding, val itemClickListener: ItemClickListener) : RecyclerView.ViewHolder(binding.root) {

    fun bind(isTagSelected: Boolean, selectedTag: String?, mode: Mode) {
        // In edit mode the header and its children are hidden from accessibility services.
        binding.root.importantForAccessibility = when (mode) {
            // 1 is the platform's "yes" value, so the header is read normally in list mode.
            Mode.List -> 1
            Mode.Edit -> 4
        }
        binding.bookmarksHeaderTagBtn.isActivated = isTagSelected
        val headerBinding = binding

        headerBinding.bookmarksHeaderTagBtn.setOnClickListener(HeaderClickListener(this, 0))
        binding.bookmarksHeaderSelectedTagText.setVisibleOrGone(selectedTag != null)
        val headerBinding2 = binding
        headerBinding2.bookmarksHeaderSelectedTagText.setText(selectedTag)
        val headerBinding3 = binding

        headerBinding3.bookmarksHeaderSelectedTagText.setOnClickListener(HeaderClickListener(this, 1))
        // The listener must also be a LatestPostEnterPost, or this cast throws when the button is
        // tapped.
        binding.bookmarksHeaderChangeEditModeBtn.onClick {
            (itemClickListener as LatestPostEnterPost).onClickBtnChangeModeEdit()
        }
    }
}
