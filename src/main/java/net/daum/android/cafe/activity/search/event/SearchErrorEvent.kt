/*
 * Wraps one of four error event types in an immutable event object that can only be created
 * through getInstance.
 */
package net.daum.android.cafe.activity.search.event

class SearchErrorEvent private constructor(val type: ErrorEventType) {

    enum class ErrorEventType {
        RequestLogin,
        LoginSuccess,
        RequestVerification,
        DismisssVerifiaction
    }

    companion object {
        fun getInstance(type: ErrorEventType) : SearchErrorEvent {
            return SearchErrorEvent(type)
        }
    }
}
