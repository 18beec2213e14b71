package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

/**
 * 글작성 시 선택할 수 있는 테이블 항목
 */
data class WriteSelectTableItemInfoModel(
    val tables: List<WriteSelectTableInfoModel>,

    val type: String,
) : DomainModel
