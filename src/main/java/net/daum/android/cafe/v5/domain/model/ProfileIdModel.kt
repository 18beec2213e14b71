package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

/**
 * 프로파일 ID 정보를 캡슐화한 모델
 * @property profileId 프로파일 ID
 */
class ProfileIdModel(
    val profileId: String,
) : DomainModel
