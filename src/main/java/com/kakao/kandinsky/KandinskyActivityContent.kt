/*
 * Wraps a composable lambda so that the instance itself can be called as a composable.
 */
package com.kakao.kandinsky

import androidx.compose.runtime.Composable

class KandinskyActivityContent internal constructor(
        private val activityContent: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        activityContent()
    }
}
