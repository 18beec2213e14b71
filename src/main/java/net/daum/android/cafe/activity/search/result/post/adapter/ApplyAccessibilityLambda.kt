/*
 * Builds the spoken comment-count text for a search result item: it ignores the given view and
 * formats the stored count with the binding's context.
 */
package net.daum.android.cafe.activity.search.result.post.adapter

import android.view.View
import binding.SearchPostResultItemBinding
import net.daum.android.cafe.R

internal class ApplyAccessibilityLambda(private val binding: SearchPostResultItemBinding, private val commentCount: Int) : (View) -> String {
    override fun invoke(view: View): String {
        return binding.root.context.getString(R.string.acc_comment_count_info, commentCount.toString())
    }
}
