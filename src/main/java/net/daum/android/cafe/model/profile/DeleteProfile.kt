/*
 * Carries one userProfileImg string as a RequestResult subtype.
 */
package net.daum.android.cafe.model.profile

import net.daum.android.cafe.model.RequestResult

data class DeleteProfile(
    val userProfileImg: String
) : RequestResult()
