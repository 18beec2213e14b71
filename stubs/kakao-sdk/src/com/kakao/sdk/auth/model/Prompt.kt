// Stand-in for the Kakao sign-in SDK, which cannot be had (no registry serves it). It holds only the
// members that the project calls; sign-in answers "not signed in" or a ClientError and calls no server.
package com.kakao.sdk.auth.model

enum class Prompt(val value: String) {
    LOGIN("login"),
    CREATE("create"),
    CERT("cert"),
    UNIFY_DAUM("unify_daum"),
    SELECT_ACCOUNT("select_account"),
}
