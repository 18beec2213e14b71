package net.daum.android.cafe.v5.domain.model.home

import net.daum.android.cafe.v5.domain.base.DomainModel

/**
 * term : 검색 키워드를 나타냅니다.
 * isNew : 새로 등록된 키워드이면 'true' 기존에 등록된 키워드면 'false'로 표현됩니다.
 * rankChange : 키워드의 순위 변화 값을 나타냅니다. 양수 값은 상승을, 음수 값은 하락을, '0'은 변화가 없는 경우를 나타냅니다.
 */
data class HomeTrendKeywordModel(
    val term: String,
    val isNew: Boolean,
    val rankChange: Int,
) : DomainModel
