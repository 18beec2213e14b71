package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

/**
 * 글작성 시 선택할 수 있는 테이블정보
 */
data class WriteSelectTableInfoModel(
    val tableId: Long,

    val name: String,

    val imageUrl: String,

    val tableType: TableTypeModel,

    val guestCount: Int,
) : DomainModel
