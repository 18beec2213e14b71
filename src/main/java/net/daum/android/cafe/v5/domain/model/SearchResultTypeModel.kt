/*
 * Enumerates three search result kinds: CAFE, TABLE and ALL.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

enum class SearchResultTypeModel : DomainModel {
    CAFE,
    TABLE,
    ALL
}
