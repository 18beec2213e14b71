// Stand-in for the Kakao sign-in SDK, which cannot be had (no registry serves it). It holds only the
// members that the project calls; sign-in answers "not signed in" or a ClientError and calls no server.
package com.kakao.sdk.common.model

open class ServerHosts {
    open val kapi: String = "kapi.kakao.com"
    open val kauth: String = "kauth.kakao.com"
    open val account: String = "accounts.kakao.com"

    companion object
}
