/*
 * Wraps the single Boolean result of an unrecommend request as a domain model.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class OtablePostUnRecommendResultModel(val didIUnrecommend: Boolean) : DomainModel
