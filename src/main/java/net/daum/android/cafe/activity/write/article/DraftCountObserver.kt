/*
 * Shows a received draft count as the draft-list button's text, and formats the same number into
 * the button's accessibility description.
 */
package net.daum.android.cafe.activity.write.article

import net.daum.android.cafe.R

internal class DraftCountObserver(private val activity: WriteArticleActivity) : (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        activity.binding.btnTempArticleList.text = integer.toString()
        activity.binding.btnTempArticleList.contentDescription = activity.getString(R.string.acc_draft_list_count, integer)
    }
}
