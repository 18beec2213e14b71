package unnamed

import net.daum.android.cafe.R
import net.daum.android.cafe.extension.fromHtml

/**
 * A comment count as a search row shows it: counts above 9999 show as "9999+".
 */
fun commentCountAtMost9999(count: Int): String = if (count > 9999) "9999+" else count.toString()

/**
 * Screen readers read a search post row as its plain title; the comment count reads as "Comments N".
 */
fun applyAccessibility(binding: CafeArticleItemBinding, title: String, commentCount: Int) {
    val context = binding.root.context
    binding.root.contentDescription = title.fromHtml().toString()
    binding.tvCommentCount.contentDescription =
        context.getString(R.string.acc_comment_count_info, commentCountAtMost9999(commentCount))
}
