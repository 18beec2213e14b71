/*
 * Predicate matching a board exactly when its isIgnore flag is set.
 */
package net.daum.android.cafe.activity.cafe.menu

import net.daum.android.cafe.model.Board

private object MenuRepositoryFilter1 : (Board) -> Boolean {
    override fun invoke(board: Board): Boolean {
        return board.isIgnore
    }
}
