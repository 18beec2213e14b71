/*
 * A closed set of error kinds, each pairing a numeric code with a string resource id for its
 * message.
 */
package net.daum.android.cafe.v5.domain.model.error

import androidx.annotation.StringRes
import net.daum.android.cafe.R

/**
 * Because the class is sealed, a when over these objects can be exhaustive, and a code can be
 * mapped back by matching the code field.
 */
sealed class CafeErrorCodeModel(val code: Int, @StringRes val message: Int) {
    object NETWORK_ERROR : CafeErrorCodeModel(-11, R.string.error_toast_bad_network)
    object UNKNOWN : CafeErrorCodeModel(0, R.string.ErrorLayout_description_common_exception_dao)
    object MSEARCH_REALNAMEFAIL : CafeErrorCodeModel(60087, R.string.cafe_error_code_60087)
    object MSEARCH_FORBIDDEN : CafeErrorCodeModel(60086, R.string.cafe_error_code_60086)
    object MSEARCH_FORBIDDEN_ADULT : CafeErrorCodeModel(60088, R.string.cafe_error_code_60088)
}
