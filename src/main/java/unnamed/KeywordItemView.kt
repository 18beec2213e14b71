/*
 * Row view for one Keyword in a list: init inflates item_keyword and looks up the child views
 * once. Each bind fills the cafe icon, keyword text, cafe and board names and the notification
 * button's state from the item. bind overwrites every shown field and then records the new
 * position.
 */
package unnamed

import net.daum.android.cafe.util.CafeStringUtil
import net.daum.android.cafe.R

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import net.daum.android.cafe.activity.setting.keyword.state.NotificationState
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadBitmap
import net.daum.android.cafe.model.Keyword
import net.daum.android.cafe.view.base.ArrayAdapter
import net.daum.android.cafe.view.base.ItemViewBinder
import net.daum.android.cafe.view.base.ItemViewBuilder

class KeywordItemView(
    context: Context,
) : LinearLayout(context), ItemViewBinder<Keyword> {

    var contents: LinearLayout?

    var cafeImageView: ImageView?

    var cafeTitle: TextView?

    var boardTitle: TextView?

    var title: TextView?

    private val notificationButton: ImageView?

    /** The row's position in the list, set by bind; the notification button's click reports it. */
    var position = 0
        private set

    init {
        // inflate attaches item_keyword's views under this LinearLayout, so the findViewById calls
        // below search its children.
        inflate(getContext(), R.layout.item_keyword, this)
        cafeImageView = findViewById<View>(R.id.item_keyword_cafe_image) as ImageView
        contents = findViewById<View>(R.id.item_keyword_contents) as LinearLayout
        cafeTitle = findViewById<View>(R.id.item_keyword_cafe) as TextView
        boardTitle = findViewById<View>(R.id.item_keyword_board_name) as TextView
        title = findViewById<View>(R.id.item_keyword_text_title) as TextView
        // Unlike the lines above, this lookup has no cast, so notificationButton stays null if the
        // layout lacks the id. Every later use checks for that.
        notificationButton = findViewById<ImageView>(R.id.item_keyword_notification_button)

        // The listener is set once here, not in bind, so one listener serves every item the row is
        // later bound to.
        notificationButton?.setOnClickListener(ItemClickListener(this))
    }

    private fun setIcon(keyword: Keyword) {
        if (cafeImageView != null) {
            cafeImageView!!.loadBitmap(
                keyword.iconImage,
                ImageLoadOption.profileCircleIcon
            )
        }
    }

    private fun setNotificationButton(pushyn: String) {
        // NotificationState.from maps the pushyn string to a state whose isYes sets both the
        // activated look and the on/off description, keeping the two in step.
        val status = NotificationState.from(pushyn)

        if (notificationButton != null) {
            notificationButton.isActivated = status.isYes
        }

        if (notificationButton != null) {
            notificationButton.contentDescription = context.getString(
                if (status.isYes)
                    R.string.KeywordNotiSettingFragment_notification_on_button
                else
                    R.string.KeywordNotiSettingFragment_notification_off_button
            )
        }
    }

    private fun setSubTitle(keyword: Keyword) {
        if (cafeTitle != null) {
            // The cafe name goes through CafeStringUtil.cutString with a limit of 24.
            cafeTitle!!.text = CafeStringUtil.cutString(keyword.grpname, 24)
        }

        if (boardTitle != null) {
            boardTitle!!.text = keyword.fldname
        }
    }

    private fun setTitle(keyword: Keyword) {
        if (title != null) {
            title!!.text = keyword.keyword
        }
    }

    override fun bind(arrayAdapter: ArrayAdapter<Keyword>?, item: Keyword?, position: Int) {
        // A null item returns before anything is touched, leaving the previous item's content and
        // position shown.
        val keyword: Keyword = item ?: return

        setIcon(keyword)
        setTitle(keyword)
        setSubTitle(keyword)
        setNotificationButton(keyword.pushyn)

        this.position = position
    }

    companion object {
        /** Builds the rows of the keyword list's adapter (BaseArrayAdapter.initialize). */
        @JvmStatic
        fun getBuilder(): ItemViewBuilder<KeywordItemView> = ItemViewBuilder { KeywordItemView(it) }
    }
}
