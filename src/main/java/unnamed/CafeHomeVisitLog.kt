package unnamed

import java.time.LocalDate
import net.daum.android.cafe.db.history.visit.VisitLogType

/**
 * Visit log of a cafe home, identified by its group code; the visit date is today's.
 */
class CafeHomeVisitLog(
    userId: String,
    override var grpcode: String?,
) : VisitLog(userId, LocalDate.now(), VisitLogType.CAFE)
