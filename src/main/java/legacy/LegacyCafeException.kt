package legacy

import net.daum.android.cafe.v5.domain.base.CafeResult

/**
 * A failure of the older cafe API (the pre-v5 DAO calls) carried as a CafeResult failure; the open
 * cafe error codes map it to OLD_CAFE_ERROR.
 */
class LegacyCafeException(
    override var throwable: Throwable? = null,
) : CafeResult.FailureResult()
