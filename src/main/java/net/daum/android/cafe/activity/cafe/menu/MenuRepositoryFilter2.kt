/*
 * Predicate matching a board exactly when it is not marked for display.
 */
package net.daum.android.cafe.activity.cafe.menu

import net.daum.android.cafe.model.Board

private object MenuRepositoryFilter2 : (Board) -> Boolean {
    override fun invoke(board: Board): Boolean {
        return !board.isDisplay
    }
}
