package unnamed

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.notice.state.Mode
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.extension.setVisibleOrGone
import net.daum.android.cafe.model.mynotice.NoticeCafeItemCompat
import net.daum.android.cafe.model.mynotice.NoticeNewComment

/**
 * Binds one "new comments" notice: how many comments a followed post got, in which cafe and when.
 * The checkbox is shown only in edit mode.
 */
class NoticeNewCommentViewHolder(
    val binding: NoticeNewCommentItemBinding,
    val listener: OnCafeActionListener,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(mode: Mode, item: NoticeNewComment) {
        val context = itemView.context
        binding.editCheckbox.isChecked = item.isChecked
        binding.editCheckbox.setVisibleOrGone(mode.isEdit)
        binding.typeText.setText(R.string.MyNoticeView_new_comment)
        binding.messageText.text = context.getString(
            R.string.NoticeNewComment_message,
            HtmlCompat.fromHtml(item.nickname, HtmlCompat.FROM_HTML_MODE_LEGACY).toString(),
            item.cnt,
            HtmlCompat.fromHtml(item.dataname, HtmlCompat.FROM_HTML_MODE_LEGACY).toString(),
        )
        binding.subTitleCafeNameText.text = HtmlCompat.fromHtml(item.grpname, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.subTitleTimeText.text = NoticeCafeItemCompat.getTimelineDate(context, item.regdttm)

        // In edit mode a tap toggles the row's check; otherwise it opens the post.
        binding.root.onClick(isForceApplyAccessibiltyText = true) {
            if (mode.isEdit) listener.onEditClick(item) else listener.onClick(item)
        }
        binding.editCheckbox.setOnClickListener { listener.onEditClick(item) }
    }
}
