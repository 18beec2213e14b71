/*
 * Notified when reward status changes, with whether a reward callback exists.
 */
package com.naver.gfpsdk.internal.mediation.nda

import com.naver.gfpsdk.internal.ResultState

internal interface RewardStatusListener {
    fun onRewardStatusChanged(rewardStatus: ResultState, hasRewardCallback: Boolean)
}
