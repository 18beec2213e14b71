/*
 * Reacts to a chosen board by updating the board selector view first, then calling the activity's
 * title focus update.
 */
package net.daum.android.cafe.activity.write.article

import kotlin.jvm.internal.Lambda

import net.daum.android.cafe.model.Board

internal class BoardSelectedHandler(private val activity: WriteArticleActivity) : Lambda<Unit>(1), (Board) -> Unit {
    override fun invoke(board: Board) {
        activity.updateSelectBoardView(board)
        activity.updateTitleFocus()
    }
}
