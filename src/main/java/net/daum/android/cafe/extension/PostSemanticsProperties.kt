package net.daum.android.cafe.extension

import android.content.Context
import androidx.annotation.StringRes
import java.time.OffsetDateTime
import net.daum.android.cafe.R
import net.daum.android.cafe.util.DateUtil
import unnamed.toDate

/**
 * The accessibility parts of a post list item (see [cafeSemantics]): what is read out for it and
 * the custom actions offered, each reported back to the item's own handler.
 */

/** The post's title and content, and how many images it holds; the item's own click opens it. */
class ContentImageSemantics(
    val title: String = "",
    val content: String = "",
    val imageCount: Int = 0,
) : CafeSemanticsProperty() {
    override fun description(context: Context): String =
        listOfNotNull(
            title.takeIf { it.isNotEmpty() },
            content.takeIf { it.isNotEmpty() },
            imageCount.takeIf { it > 0 }?.let { context.getString(R.string.acc_content_image_count, it) },
        ).joinToString(", ")
}

/**
 * The line above the post: its heading (the table name or the title), the author and the time;
 * [shortcutMessage] labels the action that goes where that line leads.
 */
class PostDetailsSemanticsProperty(
    val heading: String?,
    val author: String,
    val date: OffsetDateTime,
    @StringRes val shortcutMessage: Int? = null,
) : CafeSemanticsProperty(shortcutMessage) {
    override fun description(context: Context): String =
        listOfNotNull(
            heading?.takeIf { it.isNotEmpty() },
            author.takeIf { it.isNotEmpty() },
            DateUtil.formatTimeline(context, date.toDate()),
        ).joinToString(", ")
}

/** The post's comment count; its action opens the comments. */
class CommentCountSemantics(
    val commentCount: Int,
) : CafeSemanticsProperty(R.string.acc_see_comments) {
    override fun description(context: Context): String =
        context.getString(R.string.acc_comment_count_info, commentCount.getFormattedCount())
}

/** The post's recommend count and whether the user recommended it; its action toggles that. */
class RecommendSemantics(
    val recommendCount: Int,
    val didIRecommend: Boolean,
) : CafeSemanticsProperty() {
    override fun description(context: Context): String {
        val count = context.getString(R.string.acc_recommend_count_info, recommendCount.getFormattedCount())
        return if (didIRecommend) "$count, ${context.getString(R.string.acc_recommended)}" else count
    }

    override fun actionLabel(context: Context): String =
        context.getString(if (didIRecommend) R.string.acc_recommend_cancel else R.string.acc_recommend)
}
