// Stand-in for the Kakao sign-in SDK, which cannot be had (no registry serves it). It holds only the
// members that the project calls; sign-in answers "not signed in" or a ClientError and calls no server.
package com.kakao.sdk.user.model

/** The Kakao user of the signed-in session (the stand-in never has one). */
data class User(
    val id: Long?,
)
