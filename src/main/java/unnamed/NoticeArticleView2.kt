/*
 * Android list row that shows one notice article. bind casts the item to Article, sets the click
 * listener, then fills the icon, title and new badge from it. The child views are looked up once,
 * after the init block has inflated the layout into this LinearLayout. setExpanded is called on
 * its own to flip the arrow and its accessibility text.
 */
package unnamed

import net.daum.android.cafe.R
import android.view.ViewGroup

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import net.daum.android.cafe.extension.applyAccessibilityInfo
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.util.UIUtil

class NoticeArticleView2(context: Context) : LinearLayout(context), ClickListenerBinder {

    // Inflation has to happen before the views below are looked up.
    init {
        View.inflate(context, R.layout.group_notice_article, this)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private val iconView: ImageView = findViewById(R.id.item_article_notice_icon)
    private val newBadgeView: ImageView = findViewById(R.id.item_article_notice_has_new)
    private val titleView: TextView = findViewById(R.id.group_notice_article_title)
    private val imageIndicatorView: ImageView = findViewById(R.id.group_notice_article_image_indicator)

    override fun bind(item: Any?, listener: View.OnClickListener?) {
        // A non-null item of another type throws here. A null item still gets the click listener,
        // but the previous icon, title and badge stay as they were.
        val article = item as Article?
        setOnClickListener(NullSafeClickListener(listener))
        if (article != null) {
            setIcon(article)
            setTitle(article)
            setNewArticle(article)
        }
    }

    private fun setIcon(article: Article) {
        val icon = when {
            article.mustreadnoti -> R.drawable.badge_noti_must
            else -> R.drawable.badge_noti
        }
        iconView.setImageResource(icon)
    }

    private fun setNewArticle(article: Article) {
        // Both branches set visibility and padding, so rebinding the same view always resets the
        // 15dp right padding.
        if (article.isNewArticle) {
            newBadgeView.visibility = View.VISIBLE
            titleView.setPadding(0, 0, UIUtil.dp2px(15), 0)
        } else {
            newBadgeView.visibility = View.GONE
            titleView.setPadding(0, 0, 0, 0)
        }
    }

    private fun setTitle(article: Article) {
        val title = ArticleTitleFormatter.getSpannedNoticeArticleTitle(
            context,
            article.plainTextOfName,
            article.nameBold,
            article.nameColor,
        )
        titleView.text = title
    }

    fun setExpanded(expanded: Boolean) {
        val drawableResId = if (expanded) R.drawable.ico_48_arrow_up else R.drawable.ico_48_arrow_down
        imageIndicatorView.setImageResource(drawableResId)
        // The description names the action a tap would take: fold when expanded and unfold when
        // collapsed. It is passed along with the Button class.
        val descriptionResId = if (expanded) R.string.acc_fold else R.string.acc_unfold
        applyAccessibilityInfo(Button::class, null, context.getString(descriptionResId))
    }
}
