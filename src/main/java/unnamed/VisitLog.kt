package unnamed

import java.time.LocalDate
import net.daum.android.cafe.db.history.visit.VisitLogType

/**
 * One row of the visitLog table of CafeDatabase: who visited (userId), on which day and what kind
 * of target. The target columns that a kind does not use stay null; the subclasses
 * (CafeArticleVisitLog, CafeFolderVisitLog, ...) hold the ones they use.
 */
abstract class VisitLog(
    val userId: String,
    val date: LocalDate,
    val type: VisitLogType,
) {
    /** Row id, assigned by the database on insert. */
    var autoId: Long = 0

    open var grpcode: String? = null

    open var fldid: String? = null

    open var dataid: String? = null

    open var tableid: Long? = null

    open var postid: String? = null
}
