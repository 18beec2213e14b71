/*
 * Binds one notice action to a list row. The mode decides whether the edit checkbox is visible,
 * whether the row is clickable and what a tap on the row does. The row's checkbox gets its own
 * click listener, built from this holder and the action.
 */
package unnamed

import net.daum.android.cafe.R

import android.text.Html
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.activity.notice.state.Mode
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.extension.setVisibleOrGone
import net.daum.android.cafe.model.mynotice.NoticeCafeAction
import net.daum.android.cafe.model.mynotice.NoticeCafeItemCompat

class NoticeViewHolder(
    val binding: NoticeCafeActivityItemBinding,
    val listener: OnCafeActionListener,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(mode: Mode, action: NoticeCafeAction, position: Int) {
        // The title is built once and used both for the displayed text and for the checkbox's
        // content description.
        val spannableTitle = NoticeMessageHelper.INSTANCE.getSpannableTitle(itemView.context, action.htmltitle)

        binding.cbEdit.setTag(position)
        binding.cbEdit.setChecked(action.isChecked)
        binding.cbEdit.setContentDescription(
            CafeTextUtils.getTemplateMessage(
                itemView.context,
                R.string.MyNotice_description_checkbox_with_context,
                spannableTitle.toString(),
            ),
        )

        // The checkbox shows only in edit mode; its checked state and tag are still set in both
        // modes.
        binding.cbEdit.setVisibleOrGone(mode.isEdit)

        binding.tvType.setText(itemView.context.getString(NoticeMessageHelper.INSTANCE.getTypeNameStringCode(action.type())))
        binding.tvTitle.setText(spannableTitle)
        binding.tvTime.setText(NoticeCafeItemCompat.getTimelineDate(itemView.context, action.regdttm))
        // The group name is decoded from HTML before it is shown.
        binding.tvCafeName.setText(Html.fromHtml(action.grpname))

        // The item view is clickable only in edit mode.
        itemView.setClickable(mode.isEdit)

        // The row's texts are read out as its accessibility text.
        binding.llWrapper.onClick(isForceApplyAccessibiltyText = true) {
            // In edit mode a tap toggles the row's check; otherwise it opens the notice.
            if (mode.isEdit) listener.onEditClick(action) else listener.onClick(action)
        }
        binding.cbEdit.setOnClickListener(NoticeActionClickListener(this, action))
    }
}
