/*
 * Gives error codes a default user message chosen by which CafeApiErrorCode subtype the
 * implementer is, and null for any other type.
 */
package net.daum.android.cafe.v5.presentation.model.error

import android.content.Context
import net.daum.android.cafe.R

interface HasDefaultMessage {

    /**
     * Returns a lambda so the Context is supplied at display time. The lambda ignores
     * messageParam, and Api.displayMessage applies #{key} substitution to its result afterwards.
     */
    fun defaultMessage(): ((Context, messageParam: Map<String, String>) -> String?) {
        return { context: Context, messageParam: Map<String, String> ->
            when (this) {
                is CafeApiErrorCode.NetworkError -> context.getString(R.string.error_toast_bad_network)
                is CafeApiErrorCode.OldCafeError -> context.getString(R.string.ErrorLayout_description_common_exception_dao)   // 구 에러메시지
                is CafeApiErrorCode.ForbiddenKeywordSearch -> context.getString(R.string.cafe_error_code_60086)    // E60086
                is CafeApiErrorCode.AdultKeywordSearch -> context.getString(R.string.cafe_error_code_60088)    // E60088 성인키워드
                else -> null
            }
        }
    }
}
