/*
 * Shows the selected head name in its label and falls back to the localized select-head prompt
 * when the name is empty, so an empty selection never leaves the label blank.
 */
package net.daum.android.cafe.activity.write.article

import kotlin.jvm.internal.Lambda

import net.daum.android.cafe.R

internal class SelectedHeadNameHandler(private val activity: WriteArticleActivity) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(selectedHeadName: String) {
        activity.binding.writeArticleSelectedHeadName.text = if (selectedHeadName.isEmpty()) {
            activity.resources.getString(R.string.WriteFragment_select_head)
        } else {
            selectedHeadName
        }
    }
}
