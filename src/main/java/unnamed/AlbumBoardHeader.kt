/*
 * Builds the header shown above an album board's article list, with new and total article counts,
 * a heading (head content) picker, a sort-type picker and a notice toggle, and passes each choice
 * to the HeaderPresenter. Data arrives through onUpdateData and restoreHeadContentState, and user
 * choices leave through onRequestArticlesWith, onClearHeadContent, onRequestRefresh and
 * setNoticeHidden. The chosen sort index is kept in the sort button's tag and the active heading
 * in headCont, and both dialogs read that state. The constructor inflates the layout and then
 * calls doAfterViews, which fills sortTypeLabels before any setSortType call indexes into it.
 */
package unnamed

import net.daum.android.cafe.R

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.TextView
import java.text.DecimalFormat
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.util.setting.AppSettings
import net.daum.android.cafe.widget.CafeDialog
import androidx.core.content.ContextCompat

class AlbumBoardHeader(paramContext: Context?, paramHeaderPresenter: HeaderPresenter) : RelativeLayout(paramContext), HeaderView {
    private val presenter: HeaderPresenter = paramHeaderPresenter
    /**
     * Groups digits in threes with the default locale's separator, so 1234567 becomes "1,234,567"
     * in a comma-grouping locale.
     */
    private var countFormat: DecimalFormat? = null
    private var headCont: String? = null
    /**
     * Starts empty until setHeadings fills it. Once filled, index 0 is the "no heading" label and
     * the board's headings follow, so a dialog row index maps straight onto this list.
     */
    private var headContItems: List<String>? = null
    private var board: Board? = null
    private lateinit var headingWrapper: View
    private lateinit var headings: TextView
    private lateinit var sortTypeButton: TextView
    private lateinit var notice: TextView
    private lateinit var newPost: TextView
    private lateinit var info: TextView
    private var sortTypeLabels: MutableList<String>? = null

    // Sort option values, indexed like sortTypeLabels
    private var sortTypeOptions: Array<String?>?=null

    /**
     * The layout must be inflated before the findViewById lookups, and doAfterViews runs last
     * because it needs sortTypeButton.
     */
    init {
        countFormat = DecimalFormat("#,###,###")
        sortTypeLabels = ArrayList<String>()
        sortTypeOptions = arrayOf<String?>("0", "2")
        headContItems = ArrayList()
        View.inflate(getContext(), R.layout.view_header_album_board, this)
        headingWrapper = this.findViewById(R.id.view_album_board_header_button_heading_wrapper)
        headings = this.findViewById(R.id.view_album_board_header_button_headings)
        sortTypeButton = this.findViewById(R.id.view_album_board_header_button_sort_headcont)
        notice = this.findViewById(R.id.view_album_board_header_button_notice)
        newPost = this.findViewById(R.id.view_album_board_header_text_new_post)
        info = this.findViewById(R.id.view_album_board_header_text_article_count)
        notice.setOnClickListener { onClickButtonNotice(it) }
        headingWrapper.setOnClickListener { onClickButtonHeadings() }
        doAfterViews()
    }

    /**
     * The row index indexes headContItems, the same list the heading dialog's adapter shows.
     */
    private fun onHeadContDialogClick(paramDialogInterface: DialogInterface?, paramInt: Int) {
        setHeadContFromDialog(headContItems!![paramInt])
        paramDialogInterface!!.dismiss()
    }

    /**
     * Stores the picked index first, so that sortTypeOption reads the new value. The reload then
     * uses the current heading, which may be null. For example, which = 1 requests sort "2".
     */
    private fun onSortTypeDialogClick(paramDialogInterface: DialogInterface, paramInt: Int) {
        setSortType(paramInt)
        paramDialogInterface.dismiss()
        val title: String? = this.headCont
        val sortTypeAsString = this.sortTypeOption
        presenter.onRequestArticlesWith(title, sortTypeAsString)
        CafeTiaraLogger.click(Section.getSectionByBoard(board), Page.article_list, Layer.board_sorting_option)
    }

    private val sortTypeOption: String
        get() {
            // The tag holds the index from setSortType. An index outside sortTypeOptions falls
            // back to "0".
            val intValue = this.sortTypeButton.tag as Int
            if (intValue >= 0 && intValue < sortTypeOptions!!.size) {
                return sortTypeOptions!![intValue]!!
            }
            return "0"
        }

    /**
     * Choosing the first row, the "no heading" label, leaves heading mode: it hides the notice and
     * sort buttons, resets the sort to index 0, clears headCont and asks the presenter to clear
     * and refresh. Choosing the heading that is already active does nothing. Any other heading
     * triggers a request with the current sort, and this method does not assign headCont itself.
     */
    private fun setHeadContFromDialog(paramString: String) {
        val paramString1: String = this.resources.getString(R.string.SearchContent_item_emtpy_head_cont)
        val equal = paramString1 == paramString
        if (equal) {
            this.headings.setText(R.string.Search_head_cont)
            this.notice.visibility = View.GONE
            this.sortTypeButton.visibility = View.GONE
            setSortType(0)
            this.headCont = null
            presenter.onClearHeadContent()
            presenter.onRequestRefresh()
            return
        }
        val bool = paramString == headCont
        if (bool) return
        val sortTypeAsString = this.sortTypeOption
        presenter.onRequestArticlesWith(paramString, sortTypeAsString)
    }

    /**
     * The heading picker is shown only when the board has at least one heading, and the "no
     * heading" entry is prepended at index 0. The sort button is revealed here only if a heading
     * is already active. With no headings, headContItems keeps its earlier contents.
     */
    private fun setHeadings(paramBoard: Board?) {
        val headConts = paramBoard?.headConts
        if (paramBoard != null && headConts != null && headConts.headCont.size != 0) {
            this.headingWrapper.visibility = View.VISIBLE
            val headings: List<String> = headConts.headCont
            val items = ArrayList(headings)
            val paramString = this.resources.getString(R.string.SearchContent_item_emtpy_head_cont)
            items.add(0, paramString)
            headContItems = items
            if (CafeTextUtils.isNotEmpty(headCont)) this.sortTypeButton.visibility = View.VISIBLE
            return
        }
        this.headingWrapper.visibility = View.GONE
    }

    /**
     * paramInt must be a valid index into sortTypeLabels, which holds 0 or 1 after doAfterViews.
     * The tag stores the index, not the option value.
     */
    private fun setSortType(paramInt: Int) {
        this.sortTypeButton.tag = Integer.valueOf(paramInt)
        this.sortTypeButton.text = sortTypeLabels!![paramInt]
    }

    /**
     * With no active heading, the template receives both the new and total counts. With a heading,
     * it receives only the total. The red colour is converted to a hex string and passed into the
     * template as its first argument.
     */
    fun updateCounts(newArticles: Int, totalArticles: Int) {
        val isEmpty = CafeTextUtils.isEmpty(headCont)
        if (isEmpty) {
            newPost.setText(R.string.ArticleListFragment_header_new_article)
            info.setText(CafeTextUtils.getTemplateMessage(
                context,
                R.string.ArticleListFragment_header_new_article_count,
                ColorFormatter.toHexColor(ContextCompat.getColor(context, R.color.type_red)),
                countFormat!!.format(newArticles),
                countFormat!!.format(totalArticles)
            ))
            return
        }
        newPost.setText(R.string.ArticleListFragment_header_article)
        info.setText(CafeTextUtils.getTemplateMessage(
            context,
            R.string.ArticleListFragment_header_headcont_article_count,
            ColorFormatter.toHexColor(ContextCompat.getColor(context, R.color.type_red)),
            countFormat!!.format(totalArticles)
        ))
    }

    /**
     * The label order (newest, then comments) must match sortTypeOptions ("0", "2"), because the
     * dialog row index is used for both lists. The tag starts at 0 so that sortTypeOption has an
     * Int to read.
     */
    fun doAfterViews() {
        sortTypeLabels!!.add(resources.getString(R.string.SearchContent_item_select_sorttype_newest))
        sortTypeLabels!!.add(resources.getString(R.string.SearchContent_item_select_sorttype_comments))
        sortTypeButton.tag = 0
        sortTypeButton.setOnClickListener {
            val adapter = ArrayAdapter<String?>(context, R.layout.item_cafe_flatdialog_list, android.R.id.text1, sortTypeLabels)
            CafeDialog.Builder(context).setTitle(R.string.SearchContent_item_select_sorttype_title)
                .setAdapter(adapter) { dialog, which ->
                    onSortTypeDialogClick(dialog, which)
                }.setCancelable(true).show()
        }
    }

    override val headcont: String?
        get() = headCont

    /**
     * Returns true once setHeadings has populated the list, which always adds at least the "no
     * heading" entry.
     */
    override fun hasHeadConts(): Boolean {
        return !headContItems!!.isEmpty()
    }

    fun onClickButtonHeadings() {
        CafeTiaraLogger.click(Section.album, Page.article_list, Layer.subject_option)
        val localArrayAdapter = ArrayAdapter(context, R.layout.item_cafe_flatdialog_list, android.R.id.text1, headContItems)
        CafeDialog.Builder(context).setTitle(R.string.Search_head_cont_dialog_select_title)
            .setAdapter(localArrayAdapter) { paramAnonymousDialogInterface, paramAnonymousInt ->
                onHeadContDialogClick(paramAnonymousDialogInterface, paramAnonymousInt)
            }.setCancelable(true).show()
    }

    /**
     * Sends the opposite of the button's current selected state. The button's selection and label
     * change only when setNoticeHidden is called.
     */
    fun onClickButtonNotice(paramView: View) {
        CafeTiaraLogger.click(Section.getSectionByBoard(board), Page.article_list, Layer.notice_setting)
        val i = !paramView.isSelected
        presenter.setNoticeHidden(i)
    }

    /**
     * Shows the header before the counts are written. board is stored before setHeadings and
     * before any later logging reads it. The notice visibility is set last, so it overrides the
     * hiding done by restoreHeadContentState whenever notices exist.
     */
    override fun onUpdateData(data: BoardArticleListItem, sortType: String?, headCont: String?) {
        toggleDisplay(View.VISIBLE)
        updateCounts(data.totalNewCount, data.totalCount)
        board = data.board
        setHeadings(board)
        setNoticeHidden(AppSettings.isHideNoticeSetting())
        val notices: List<Article> = data.notices
        notice.visibility = if (notices.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * A non-empty heading switches to heading mode. A sort string is matched against
     * sortTypeOptions, so "2" selects index 1 and an unknown value such as "5" falls back to index
     * 0. A null or empty sort string leaves the current sort unchanged.
     */
    override fun restoreHeadContentState(paramString1: String?, paramString2: String?) {
        if (CafeTextUtils.isNotEmpty(paramString1)) {
            this.notice.visibility = View.GONE
            this.sortTypeButton.visibility = View.VISIBLE
            this.headings.text = paramString1
            this.headCont = paramString1
        }
        if (CafeTextUtils.isNotEmpty(paramString2)) {
            val length = sortTypeOptions!!.size
            for (i in 0 until length) {
                val bool = paramString2 == sortTypeOptions!![i]
                if (bool) {
                    setSortType(i)
                    return
                }
            }
            setSortType(0)
        }
    }

    /**
     * Selected means notices are hidden, and the label follows the same flag.
     */
    override fun setNoticeHidden(paramBoolean: Boolean) {
        this.notice.isSelected = paramBoolean
        val i: Int = if (paramBoolean) R.string.BoardFragment_notice_on else R.string.BoardFragment_notice_off
        this.notice.setText(i)
    }

    /**
     * While a heading is active, the requested visibility is ignored and the counts are rewritten
     * as zero, which shows a total of "0" in heading mode. Otherwise paramInt is applied as this
     * view's visibility.
     */
    override fun toggleDisplay(paramInt: Int) {
        if (CafeTextUtils.isNotEmpty(headCont)) {
            updateCounts(0, 0)
        } else {
            visibility = paramInt
        }
    }
}
