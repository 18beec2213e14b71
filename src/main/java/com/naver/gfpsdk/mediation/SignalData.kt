package com.naver.gfpsdk.mediation

import android.content.Context
import com.naver.gfpsdk.internal.AdType2

/**
 * collectSignals할 때 Biding Token을 생성하는 광고 시스템에 전달하기 위한 데이터를 제공합니다.
 * @property context	Ad를 요청하는 context
 * @property adUnitId	Bidding Token을 제공하기 위한 adUnitId
 */
data class SignalData(
    val context: Context,
    val adUnitId: String?,
    val productType: AdType2? = null
)
