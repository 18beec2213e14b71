package net.daum.android.cafe.v5.domain.usecase.compat

import net.daum.android.cafe.v5.domain.base.CafeError

/**
 * The error that a use case reports for a CafeErrorCompatException; its throwable is the wrapped one.
 */
typealias CafeErrorCompatError = CafeError.CafeErrorCompat
