/*
 * Names four sheet states; the enum holds no data or transitions.
 */
package com.naver.gfpsdk.internal.mediation.nda

enum class SheetState2 {
    IDLE, CONFIRM, FEEDBACK, BLOCKED
}
