/*
 * Carries one board-listing result: total and new-article counts, the notice and article lists,
 * the cafe and board they belong to, and the viewing member, who may be absent. canWrite combines
 * the board type with that member's role to decide whether writing is allowed. equals, hashCode
 * and toString each walk all seven fields in declaration order, so two items match only when every
 * field does.
 */
package unnamed

import net.daum.android.cafe.util.RoleHelper

import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.model.CafeInfo
import net.daum.android.cafe.model.Member

public data class BoardArticleListItem(
    val totalCount: Int,
    val totalNewCount: Int,
    public var notices: List<Article>,
    public var articles: List<Article>,
    val cafeInfo: CafeInfo,
    val board: Board,
    val currentMember: Member?,
) {
    /**
     * Returns false for any fan-magazine board, whatever the role. Otherwise RoleHelper.hasRole
     * decides from the board's write permission and the member's rolecode, which is passed as null
     * when there is no member.
     */
    public fun canWrite(): Boolean {
        if (!board.isFanmagazineBoard && RoleHelper.hasRole(board.writePerm, currentMember?.rolecode)) return true
        return false
    }

    /**
     * Lists compare element by element through List.equals. Because notices and articles are vars,
     * reassigning either one changes both this result and hashCode.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BoardArticleListItem) {
            return false
        }
        if (totalCount != other.totalCount) {
            return false
        }
        if (totalNewCount != other.totalNewCount) {
            return false
        }
        if (notices != other.notices) {
            return false
        }
        if (articles != other.articles) {
            return false
        }
        if (cafeInfo != other.cafeInfo) {
            return false
        }
        if (board != other.board) {
            return false
        }
        if (currentMember != other.currentMember) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // Chains the fields with a multiplier of 31, and Int arithmetic wraps on overflow.
        // Example: totalCount 1 and totalNewCount 2 give totalHash 31 and newHash (2 + 31) * 31 =
        // 1023. A null member adds 0.
        val totalHash = totalCount.hashCode() * 31
        val newHash = (totalNewCount.hashCode() + totalHash) * 31
        val noticesHash = (notices.hashCode() + newHash) * 31
        val articlesHash = (articles.hashCode() + noticesHash) * 31
        val cafeHash = (cafeInfo.hashCode() + articlesHash) * 31
        val boardHash = (board.hashCode() + cafeHash) * 31
        return boardHash + (currentMember?.hashCode() ?: 0)
    }

    public override fun toString(): String {
        return StringBuilder("BoardArticleListItem(totalCount=")
            .append(totalCount)
            .append(", totalNewCount=")
            .append(totalNewCount)
            .append(", notices=")
            .append(notices)
            .append(", articles=")
            .append(articles)
            .append(", cafeInfo=")
            .append(cafeInfo)
            .append(", board=")
            .append(board)
            .append(", currentMember=")
            .append(currentMember)
            .append(")")
            .toString()
    }
}
