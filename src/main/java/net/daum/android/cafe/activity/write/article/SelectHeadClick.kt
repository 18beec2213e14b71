/*
 * Opens the head picker with the view model's heads. The !! throws if heads holds no value.
 */
package net.daum.android.cafe.activity.write.article

internal class SelectHeadClick(private val activity: WriteArticleActivity) : () -> Unit {
    override fun invoke() = activity.showSelectHeadDialog(activity.viewModel.heads.value!!)
}
