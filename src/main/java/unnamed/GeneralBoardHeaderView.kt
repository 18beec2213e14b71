/*
 * Shows the header above a general board's article list: new and total article counts, a heading
 * (head content) filter picker, a sort picker shown only while a heading filter is active, and a
 * notice hide toggle. Picks go through CafeDialog list dialogs whose listeners map the clicked row
 * index back into headConts or into the index-aligned sortTypeItems and sortTypeValues, then ask
 * the HeaderPresenter to reload. Board data arrives through onUpdateData, which also rebuilds the
 * heading list, and saved filter and sort state come back through restoreHeadContentState. The
 * current sort choice is kept as an Int index in sortTypeButton's tag.
 */
package unnamed

import net.daum.android.cafe.R

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import java.text.DecimalFormat
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.TiaraTracker2
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.widget.CafeDialog
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.util.setting.AppSettings
import androidx.core.content.ContextCompat

/**
 * 일반 게시판의 헤더
 */
class GeneralBoardHeaderView(context: Context, private val listener: HeaderPresenter) :
    LinearLayout(context), HeaderView {

    private lateinit var headings: TextView
    private lateinit var headingWrapper: View
    private lateinit var sortTypeButton: TextView
    private lateinit var notice: TextView
    private lateinit var newPost: TextView
    private lateinit var info: TextView

    /**
     * Labels filled by doAfterViews in the same order as sortTypeValues, so index 0 (newest) maps
     * to "0" and index 1 (comments) maps to "2".
     */
    private val sortTypeItems: MutableList<String> = ArrayList()
    private val sortTypeValues = arrayOf("0", "2")
    /**
     * Null or empty means no heading filter is active; counts, toggleDisplay and the sort button
     * all branch on this.
     */
    private var headCont: String? = null
    /**
     * The board's headings with the empty-choice label at index 0, so a dialog row index can be
     * used directly.
     */
    private var headConts: List<String> = ArrayList()

    private var board: Board? = null

    init {
        inflate(context, R.layout.view_header_general_board, this)

        headingWrapper = findViewById(R.id.view_general_board_header_button_heading_wrapper)
        headings = findViewById(R.id.view_general_board_header_button_headings)
        sortTypeButton = findViewById(R.id.view_general_board_header_button_sort_headcont)
        notice = findViewById(R.id.view_general_board_header_button_notice)
        newPost = findViewById(R.id.view_general_board_header_text_new_post)
        info = findViewById(R.id.view_general_board_header_text_article_count)

        notice.setOnClickListener { onClickButtonNotice(notice) }
        headingWrapper.setOnClickListener { onClickButtonHeadings() }

        // Must run after the lookups above because it sets sortTypeButton's tag, which
        // getSortTypeOption later casts to Int.
        doAfterViews()
    }

    /**
     * Turns the tag index into the request value, for example tag 1 gives "2", while any
     * out-of-range index such as 5 falls back to "0".
     */
    private fun getSortTypeOption(): String {
        val index = sortTypeButton.tag as Int
        if (index in 0 until sortTypeValues.size) {
            return sortTypeValues[index]
        }
        return sortTypeValues[0]

    }

    /**
     * The empty-choice label clears the filter: it hides notice and sort controls, resets sorting
     * to newest, and tells the presenter to clear and then refresh, in that order. Any other
     * heading is forwarded with the current sort option rather than stored here, and re-picking
     * the active heading does nothing.
     */
    private fun setHeadContFromDialog(selectedHeadCount: String) {
        if (resources.getString(R.string.SearchContent_item_emtpy_head_cont) == selectedHeadCount) {
            headings.setText(R.string.Search_head_cont)
            notice.visibility = View.GONE
            sortTypeButton.visibility = View.GONE
            setSortType(0)
            this.headCont = null
            listener.onClearHeadContent()
            listener.onRequestRefresh()
        } else {
            if (selectedHeadCount == headcont) {
                return
            }

            val sortType = getSortTypeOption()
            listener.onRequestArticlesWith(selectedHeadCount, sortType)
        }
    }

    private fun setHeadings(board: Board?) {
        // No board or no headings hides the picker and leaves the previous headConts unchanged.
        if (board == null || board.headConts == null || board.headConts.headCont.size == 0) {
            headingWrapper.visibility = View.GONE
            return
        }

        headingWrapper.visibility = View.VISIBLE
        // A board with three headings yields four entries, the first being the empty choice.
        headConts = board.headConts.headCont.toMutableList().apply {
            add(0, resources.getString(R.string.SearchContent_item_emtpy_head_cont))
        }

        if (CafeTextUtils.isNotEmpty(headcont)) {
            sortTypeButton.visibility = View.VISIBLE
        }
    }

    /**
     * The index must be 0 or 1, since sortTypeItems holds two labels; a larger index throws.
     */
    private fun setSortType(index: Int) {
        sortTypeButton.tag = index
        sortTypeButton.text = sortTypeItems[index]
    }

    fun updateArticleCount(newMessageCount: Int, totalArticleCount: Int) {
        // Without a filter the message shows new and total counts; with a filter it shows only the
        // total. Both pass the red color as hex into the template, and numberFormat groups digits,
        // so 1234567 becomes "1,234,567".
        if (CafeTextUtils.isEmpty(headcont)) {
            newPost.setText(R.string.ArticleListFragment_header_new_article)

            info.text = CafeTextUtils.getTemplateMessage(
                context,
                R.string.ArticleListFragment_header_new_article_count,
                ColorFormatter.toHexColor(ContextCompat.getColor(context, R.color.type_red)),
                numberFormat.format(newMessageCount),
                numberFormat.format(totalArticleCount)
            )
        } else {
            newPost.setText(R.string.ArticleListFragment_header_article)

            info.text = CafeTextUtils.getTemplateMessage(
                context,
                R.string.ArticleListFragment_header_headcont_article_count,
                ColorFormatter.toHexColor(ContextCompat.getColor(context, R.color.type_red)),
                numberFormat.format(totalArticleCount)
            )
        }
    }

    /**
     * The order of these adds fixes the index mapping used by setSortType and getSortTypeOption.
     */
    fun doAfterViews() {
        sortTypeItems.add(
            resources.getString(
                R.string.SearchContent_item_select_sorttype_newest
            )
        )
        sortTypeItems.add(
            resources.getString(
                R.string.SearchContent_item_select_sorttype_comments
            )
        )
        sortTypeButton.tag = 0
        sortTypeButton.setOnClickListener { onClickButtonSort() }
    }

    override val headcont: String?
        get() = this.headCont

    override fun hasHeadConts(): Boolean = headConts.isNotEmpty()

    fun onClickButtonSort() {
        TiaraTracker2.click(board, Page.article_list, Layer.article_sorting_option)
        val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
            context,
            R.layout.item_cafe_flatdialog_list,
            android.R.id.text1,
            sortTypeItems
        )
        // SortTypeDialogListener receives the picked row and triggers the reload.
        CafeDialog.Builder(context)
            .setTitle(R.string.Search_dialog_select_sorttype_title)
            .setAdapter(adapter, SortTypeDialogListener(this))
            .show()
    }

    fun onClickButtonHeadings() {
        TiaraTracker2.click(board, Page.article_list, Layer.subject_option)
        val adapter = ArrayAdapter(
            context,
            R.layout.item_cafe_flatdialog_list,
            android.R.id.text1,
            headConts
        )
        CafeDialog.Builder(context).setTitle(R.string.Search_head_cont_dialog_select_title)
            .setAdapter(adapter, HeadContDialoglistener(this))
            .setCancelable(true).show()
    }

    /**
     * Only asks the presenter with the inverted state; the button's own selected state and label
     * change when setNoticeHidden on this view is called.
     */
    fun onClickButtonNotice(v: View) {
        TiaraTracker2.click(board, Page.article_list, Layer.notice_setting)
        var isSelected = !v.isSelected
        listener.setNoticeHidden(isSelected)
    }

    override fun setNoticeHidden(isHidden: Boolean) {
        // Selected means notices are hidden, and the label follows that state.
        notice.isSelected = isHidden
        notice.setText(if (isHidden) R.string.BoardFragment_notice_on else R.string.BoardFragment_notice_off)
    }

    /**
     * Counts are set before the board is stored; the notice toggle reads the saved app setting and
     * is hidden when the board has no notices.
     */
    override fun onUpdateData(data: BoardArticleListItem, searchKeyword: String?, bannerInfoJson: String?) {
        updateArticleCount(data.totalNewCount, data.totalCount)
        this.board = data.board
        setHeadings(this.board)
        setNoticeHidden(AppSettings.isHideNoticeSetting())
        notice.visibility = if (data.notices.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * While a heading filter is active, counts are zeroed and visibility is left as it is;
     * otherwise the given visibility is applied.
     */
    override fun toggleDisplay(normal: Int) {
        if (CafeTextUtils.isNotEmpty(headcont)) {
            updateArticleCount(0, 0)
        } else {
            visibility = normal
        }
    }

    override fun restoreHeadContentState(headCont: String?, sortType: String?) {
        // An empty saved heading leaves the current filter state untouched.
        if (CafeTextUtils.isNotEmpty(headCont)) {
            notice.visibility = View.GONE
            sortTypeButton.visibility = View.VISIBLE
            headings.text = headCont
            this.headCont = headCont
        }
        if (CafeTextUtils.isNotEmpty(sortType)) {
            // An unknown saved value falls back to index 0, while "2" restores index 1.
            var index = 0
            for (i in sortTypeValues.indices) {
                if (sortType == sortTypeValues[i]) {
                    index = i
                    break
                }
            }
            setSortType(index)
        }
    }

    /**
     * Initialized after the init block, so it is only usable from calls made after construction,
     * such as onUpdateData.
     */
    private val numberFormat = DecimalFormat("#,###,###")

    class SortTypeDialogListener(
        private val view: GeneralBoardHeaderView
    ) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            view.setSortType(which)
            dialog.dismiss()
            // Reloads with the current heading, which may be null, and the newly chosen sort
            // value.
            view.listener.onRequestArticlesWith(view.headcont, view.getSortTypeOption())
        }
    }

    class HeadContDialoglistener(private val view: GeneralBoardHeaderView) :
        DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            // Row 0 is the empty choice, which setHeadContFromDialog treats as clearing the
            // filter.
            view.setHeadContFromDialog(view.headConts[which])
            dialog.dismiss()
        }
    }

}
