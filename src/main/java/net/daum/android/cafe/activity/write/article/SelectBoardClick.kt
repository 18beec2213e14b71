/*
 * Opens the board picker dialog with the view model's current board list.
 */
package net.daum.android.cafe.activity.write.article

internal class SelectBoardClick(private val activity: WriteArticleActivity) : () -> Unit {
    override fun invoke() = activity.showSelectBoardDialog(activity.viewModel.boards)
}
