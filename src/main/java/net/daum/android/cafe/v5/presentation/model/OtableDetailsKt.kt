@file:JvmName("OtableDetailsKt")

package net.daum.android.cafe.v5.presentation.model

/**
 * 테이블 설정이 없을 때 기본값을 돌려주는 확장 함수
 */
val UserTableSettings?.isCreator
    get() = this?.isCreator ?: false
val UserTableSettings?.isFavorite
    get() = this?.favoriteState?.isFavorite ?: false

/**
 * Null settings count as a logged-out viewer.
 */
fun UserTableSettings?.joinedProfileId() = this?.joinedProfileType ?: JoinedProfileType.NotLoggedIn
