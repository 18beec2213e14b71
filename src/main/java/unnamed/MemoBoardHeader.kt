/*
 * A RelativeLayout header for a memo board's article list that shows new and total article counts
 * and a notice on/off toggle. Data arrives through onUpdateData, which fills the counts, stores
 * the board and syncs the toggle with the saved hide-notice setting. A click on the toggle logs a
 * tiara event, flips the selection and reports the new hidden state to the presenter. Head content
 * is not supported: headcont is always null.
 */
package unnamed

import net.daum.android.cafe.R

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.util.CafeStringUtil
import net.daum.android.cafe.util.setting.AppSettings
import java.text.DecimalFormat
import androidx.core.content.ContextCompat

class MemoBoardHeader(
    context: Context,
    val presenter: HeaderPresenter
) : RelativeLayout(context), HeaderView {

    val countFormat: DecimalFormat
    var board: Board? = null
    val noticeButton: TextView
    val infoText: TextView

    override val headcont: String?
        get() = null

    override fun hasHeadConts(): Boolean = false

    init {
        // Groups digits in thousands, so 1234567 is shown as 1,234,567 under a comma-grouping
        // locale.
        countFormat = DecimalFormat("#,###,###")

        val clickListener = NoticeButtonClickListener(this)


        // Inflation must come before the findViewById lookups, because the two views only exist
        // once the layout is added to this view.
        View.inflate(getContext(), R.layout.view_header_memo_board, this)
        noticeButton = findViewById<View>(R.id.view_memo_board_header_button_notice) as TextView
        infoText = findViewById<View>(R.id.view_memo_board_header_text_article_count) as TextView

        noticeButton.setOnClickListener(clickListener)
    }

    private fun setNotice(isOn: Boolean) {
        noticeButton.isSelected = isOn
        noticeButton.setText(if (isOn) R.string.BoardFragment_notice_on else R.string.BoardFragment_notice_off)
    }

    override fun onUpdateData(item: BoardArticleListItem, headcont: String?, state: String?) {

        val totalNewCount = item.totalNewCount
        val totalCount = item.totalCount

        // The template gets the red color as a hex string first, then the formatted new count and
        // the formatted total count.
        infoText.setText(
            CafeStringUtil.getTemplateMessage(
                getContext(),
                R.string.ArticleListFragment_header_new_article_count,
                *arrayOf<String>(
                    ColorFormatter.toHexColor(
                        ContextCompat.getColor(
                            getContext(),
                            R.color.type_red
                        )
                    ),
                    countFormat.format(totalNewCount.toLong()),
                    countFormat.format(totalCount.toLong())
                )
            )
        )

        board = item.board
        // The toggle reflects the persisted hide-notice setting, so selected means notices are
        // hidden.
        setNotice(AppSettings.isHideNoticeSetting())
        // The toggle is hidden entirely when the item carries no notices.
        noticeButton.setVisibility(if (item.notices.isEmpty()) GONE else VISIBLE)
    }

    override fun setNoticeHidden(hidden: Boolean) {
    }

    override fun restoreHeadContentState(headcont: String?, state: String?) {

    }

    override fun toggleDisplay(visibility: Int) {
        setVisibility(visibility)
    }

    fun onClickButtonNotice(view: View) {
        CafeTiaraLogger.click(
            Section.getSectionByBoard(board),
            Page.article_list,
            Layer.notice_setting
        )
        // Since selected means hidden, inverting the current selection gives the new hidden value;
        // the presenter is told before the button is redrawn to match.
        val hidden = !view.isSelected()
        presenter.setNoticeHidden(hidden)
        setNotice(hidden)
    }
}
