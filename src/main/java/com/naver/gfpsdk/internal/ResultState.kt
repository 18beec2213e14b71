/*
 * Maps the code of a reward callback response to one of four states. Each state also exposes its
 * declaration position as index.
 */
package com.naver.gfpsdk.internal

import unnamed.RewardCallbackResponse

internal enum class ResultState {
    IDLE, WAIT, SUCCESS, FAIL;

    val index: Int
        get() = ordinal

    companion object {
        @JvmStatic
        fun fromResponse(response: RewardCallbackResponse?): ResultState {
            // A null response, a null code or a non-numeric code falls through to WAIT. For
            // example, "0" gives SUCCESS, "150" and "500" give FAIL, and "250" and "999" give
            // WAIT.
            return when (response?.code?.toIntOrNull()) {
                0 -> SUCCESS
                in 1..199 -> FAIL
                in 200..299 -> WAIT
                in 300..899 -> FAIL
                999 -> WAIT
                else -> WAIT
            }
        }
    }
}
