package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

/**
 * 파일 사이즈 정보를 캡슐화한 모델
 * @property original 원본 파일 크기
 * @property service 서비스용 파일 크기
 */
data class FilesizeModel(
    val original: Int,
    val service: Int,
) : DomainModel
