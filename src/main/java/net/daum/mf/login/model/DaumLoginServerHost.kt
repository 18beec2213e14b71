/*
 * Maps a login phase to the Daum login, member and account hosts and the Kakao account and auth
 * hosts, each fixed at construction. CBT gets its own prefix, and any phase not matched falls back
 * to the unprefixed host.
 */
package net.daum.mf.login.model

internal class DaumLoginServerHost(phase: DaumLoginPhase) {
    val daumLogin: String = when (phase) {
        DaumLoginPhase.DEV,
        DaumLoginPhase.SANDBOX -> "sandbox-logins.daum.net"

        DaumLoginPhase.CBT -> "cbt-logins.daum.net"
        else -> "logins.daum.net"
    }

    val daumMember: String = when (phase) {
        DaumLoginPhase.DEV,
        DaumLoginPhase.SANDBOX -> "sandbox-member.daum.net"

        DaumLoginPhase.CBT -> "cbt-member.daum.net"
        else -> "member.daum.net"
    }

    val daumAccount: String = when (phase) {
        DaumLoginPhase.DEV,
        DaumLoginPhase.SANDBOX -> "sandbox-accounts.daum.net"

        DaumLoginPhase.CBT -> "cbt-accounts.daum.net"
        else -> "accounts.daum.net"
    }

    /**
     * Unlike the Daum hosts, DEV gets its own alpha host here instead of sharing the sandbox one.
     */
    val kakaoAccount: String = when (phase) {
        DaumLoginPhase.DEV -> "alpha-accounts.kakao.com"
        DaumLoginPhase.SANDBOX -> "sandbox-accounts.kakao.com"
        DaumLoginPhase.CBT -> "beta-accounts.kakao.com"
        else -> "accounts.kakao.com"
    }

    val kakaoAuth: String = when (phase) {
        DaumLoginPhase.DEV -> "alpha-auth.kakao.com"
        DaumLoginPhase.SANDBOX -> "sandbox-auth.kakao.com"
        DaumLoginPhase.CBT -> "beta-auth.kakao.com"
        else -> "auth.kakao.com"
    }
}
