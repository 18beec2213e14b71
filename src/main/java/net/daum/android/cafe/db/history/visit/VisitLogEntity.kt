package net.daum.android.cafe.db.history.visit

import java.time.LocalDate
import unnamed.VisitLog

/**
 * A visit log as read back from the visitLog table, with every target column it was stored with.
 */
class VisitLogEntity(
    userId: String,
    date: LocalDate,
    type: VisitLogType,
    autoId: Long,
    override var grpcode: String?,
    override var fldid: String?,
    override var dataid: String?,
    override var tableid: Long?,
    override var postid: String?,
) : VisitLog(userId, date, type) {
    init {
        this.autoId = autoId
    }
}
