/*
 * Predicate matching boards whose read permission, converted to Int, is strictly greater than the
 * member role code; readPerm 3 against role 2 matches.
 */
package net.daum.android.cafe.activity.cafe.menu

import net.daum.android.cafe.model.Board

private class MenuRepositoryFilter3(
    private val memberRoleCode: Int
) : (Board) -> Boolean {
    override fun invoke(board: Board): Boolean {
        return board.readPerm.toInt() > memberRoleCode
    }
}
