/*
 * Bundles a current value with its change callback, which defaults to a no-op.
 */
package com.kakao.kandinsky.textedit.contract

data class InputState<T>(val value: T, val onChange: (T) -> Unit = { _ -> }) {
}
