package com.naver.gfpsdk.mediation

/**
 * Receives the outcome of an RTB provider's signal (bidding token) collection.
 */
interface SignalListener {
    fun onSuccess(signal: String)

    fun onFailure(error: String)
}
