package net.daum.android.cafe.v5.domain.usecase.compat

import java.io.IOException

/**
 * IOException wrapping a throwable, with a flag telling whether it should be sent
 */
class CafeErrorCompatException(
    var throwable: Throwable,
    var isSendRequired: Boolean = false
) : IOException()
