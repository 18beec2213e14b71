/*
 * A row for the admin article-management list. It extends the general board row with a board name
 * and three action areas: siren, move and delete. The constructor routes clicks on the row, its
 * comment view and each action area to onClick. onClick forwards them to the enclosing
 * AdapterView's item click listener with the clicked view. bind tags all of these views with the
 * current article, so the listener can read the article from whichever view was hit. Read and
 * unread styling is applied only when the host adapter is a ManageArticleListAdapter.
 */
package net.daum.android.cafe.activity.cafe.admin.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.AdapterView
import net.daum.android.cafe.activity.cafe.admin.adapter.ManageArticleListAdapter
import net.daum.android.cafe.view.base.ArrayAdapter
import net.daum.android.cafe.view.base.ItemViewBinder
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.cafe.articlelist.read.ReadStateTarget
import net.daum.android.cafe.activity.cafe.articlelist.view.item.GeneralBoardItemView
import net.daum.android.cafe.extension.fromHtml
import net.daum.android.cafe.model.Article
import unnamed.ArticleTitleFormatter

class ManageArticleItemView : GeneralBoardItemView, ItemViewBinder<Article> {

    constructor(context: Context) : super(context) {
        // One shared listener, so every clickable part takes the same forwarding path.
        val onClickListener = View.OnClickListener { v -> onClick(v) }

        boardName = findViewById(R.id.item_article_text_boardname)
        val buttonLayout: ImageView = findViewById(R.id.expandable_toggle_button)

        sirenLayout = findViewById(R.id.item_manage_article_layout_manage_siren)
        moveLayout = findViewById(R.id.item_manage_article_layout_manage_move)
        deleteLayout = findViewById(R.id.item_manage_article_layout_manage_delete)

        this.setOnClickListener(onClickListener)
        comment.setOnClickListener(onClickListener)

        sirenLayout.setOnClickListener(onClickListener)
        moveLayout.setOnClickListener(onClickListener)
        deleteLayout.setOnClickListener(onClickListener)
    }

    private lateinit var boardName: TextView
    private lateinit var sirenLayout: RelativeLayout
    private lateinit var moveLayout: RelativeLayout
    private lateinit var deleteLayout: RelativeLayout

    /**
     * A null model leaves the row untouched. The read-state calls are skipped when the host is
     * another adapter type or has no readUnreadExecutorManager.
     */
    override fun bind(host: ArrayAdapter<Article>?, model: Article?, position: Int) {
        model?.let {
            if (host is ManageArticleListAdapter) {
                host.readUnreadExecutorManager?.let { readUnreadExecutorManager ->
                    readUnreadExecutorManager.applyReadState(
                        getReadStateViewTarget(),
                        it.readUnreadCheckable
                    )
                    readUnreadExecutorManager.applyLastIdState(
                        getReadStateComment(),
                        it.readUnreadCheckable,
                        it.latestCmtdataid
                    )
                }
            }
            bind(it)
            setBoardName(it)
            setManageTag(it)
        }
    }

    private fun setBoardName(article: Article) {
        boardName.text = article.fldname.fromHtml()
    }

    private fun setManageTag(article: Article) {
        // The same article goes on every clickable view, so the item click listener finds it
        // through v.tag whichever part was tapped.
        this.tag = article
        comment.tag = article
        sirenLayout.tag = article
        moveLayout.tag = article
        deleteLayout.tag = article
    }

    override val itemViewLayout: Int
        get() = R.layout.item_manage_article

    /**
     * The row and its action views hand their click to the list's item click listener
     * (ManageArticleListController.onItemClick), which reads the article from the clicked view's tag
     * and tells the actions apart by the view id.
     */
    private fun onClick(v: View) {
        // Walks up the view tree to the first AdapterView ancestor. If there is none, the click is
        // dropped.
        var parentView = parent
        while (parentView != null && parentView !is AdapterView<*>) {
            parentView = parentView.parent
        }
        val listView = parentView as? AdapterView<*> ?: return
        // The position is taken from the row (this), not from the clicked child. An action tap
        // therefore reports the row's position while passing the action view as v.
        val position = listView.getPositionForView(this)
        listView.onItemClickListener?.onItemClick(listView, v, position, listView.getItemIdAtPosition(position))
    }

    /**
     * needSelected is true only when readState is true and the article is not the user's own; a
     * null article counts as not own. Example: readState true and isMine true give false, so every
     * listed view is deselected and the title is left as it is.
     */
    override fun getReadStateViewTarget(): ReadStateTarget {
        return ReadStateTarget(title) { readState ->
            val needSelected = if (readState) {
                article?.isMine?.not() ?: true
            } else {
                false
            }

            nickname.isSelected = needSelected
            extraInfo.isSelected = needSelected
            title.isSelected = needSelected
            attachInfo.isSelected = needSelected

            // boardName is the one view this subclass adds, so it is styled alongside the base
            // row's views.
            boardName.isSelected = needSelected

            if (needSelected) {
                // The title is rebuilt only for the selected state, with an empty string as the
                // formatter's last argument.
                title.text = ArticleTitleFormatter.getSpannedTitle(
                    title.context,
                    article!!.headContent,
                    article!!.plainTextOfName,
                    article!!.nameBold,
                    ""
                )
            }
        }
    }
}
