/*
 * Pairs an untyped state value with an async state, and data-class equality compares both fields.
 */
package unnamed

import net.daum.android.cafe.v5.domain.model.CafeAsyncState

data class StateValue(val state: Any?, val asyncState: CafeAsyncState<Any?>)
