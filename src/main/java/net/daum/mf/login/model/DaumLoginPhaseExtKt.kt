/*
 * Maps each DaumLoginPhase one-to-one onto the Kakao SDK's KakaoPhase; the exhaustive when forces
 * an update whenever a phase is added.
 */
@file:JvmName("DaumLoginPhaseExtKt")

package net.daum.mf.login.model

import com.kakao.sdk.partner.model.KakaoPhase

fun DaumLoginPhase.toKakapPhase(): KakaoPhase = when (this) {
    DaumLoginPhase.DEV -> KakaoPhase.DEV
    DaumLoginPhase.SANDBOX -> KakaoPhase.SANDBOX
    DaumLoginPhase.CBT -> KakaoPhase.CBT
    DaumLoginPhase.PRODUCTION -> KakaoPhase.PRODUCTION
}
