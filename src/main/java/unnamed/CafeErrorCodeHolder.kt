package unnamed

import net.daum.android.cafe.v5.domain.model.error.CafeErrorCodeModel

/**
 * An error type that carries the cafe error code it stands for.
 */
interface CafeErrorCodeHolder {
    val errorCode: CafeErrorCodeModel
}
