/*
 * Sealed type with exactly two singleton cases, Show and Hide, for input-method requests.
 */
package com.kakao.keditor.delegate

sealed class InputMethodRequest {
    object Show : InputMethodRequest()
    object Hide : InputMethodRequest()
}
