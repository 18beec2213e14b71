// Stand-in for the Kakao sign-in SDK, which cannot be had (no registry serves it). It holds only the
// members that the project calls; sign-in answers "not signed in" or a ClientError and calls no server.
package com.kakao.sdk.partner.model

import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.common.model.ApprovalType
import com.kakao.sdk.common.model.SdkIdentifier
import com.kakao.sdk.common.model.ServerHosts

enum class KakaoPhase {
    DEV, SANDBOX, CBT, PRODUCTION;

    companion object {
        /** An unknown or blank name is PRODUCTION. */
        @JvmStatic
        fun fromName(name: String?): KakaoPhase =
            values().firstOrNull { it.name.equals(name, ignoreCase = true) } ?: PRODUCTION
    }
}

class PhasedServerHosts(val phase: KakaoPhase) : ServerHosts()

fun ServerHosts.Companion.withPhase(phase: KakaoPhase): ServerHosts = PhasedServerHosts(phase)

val KakaoSdk.currentPhase: KakaoPhase
    get() = (hosts as? PhasedServerHosts)?.phase ?: KakaoPhase.PRODUCTION

class ProjectApprovalType : ApprovalType() {
    override val value: String = "project"
}

fun SdkIdentifier.Companion.create(identifiers: Map<String, String>): SdkIdentifier =
    SdkIdentifier(identifiers.entries.joinToString(" ") { "${it.key}/${it.value}" })
