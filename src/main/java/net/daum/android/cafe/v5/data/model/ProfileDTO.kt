package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable

import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.ProfileModel

/**
 * 프로필 DTO
 *
 * @property profileId 프로필 아이디
 * @property imageUrl 이미지 URL
 * @property nickname 닉네임
 * @property suspendStatus 이용제한 상태
 */
@Serializable
data class ProfileDTO(
    val profileId: String,
    val imageUrl: String,
    val nickname: String,
    val suspendStatus: String? = null
): ModelConvertible<ProfileModel> {
    /**
     * A missing or null suspendStatus becomes an empty string, so the domain model never holds
     * null here.
     */
    override fun toModel(): ProfileModel = ProfileModel(
        profileId = profileId,
        imageUrl = imageUrl,
        nickname = nickname,
        suspendStatus = suspendStatus.orEmpty()
    )
}
