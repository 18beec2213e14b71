/*
 * Two home category kinds, Cafe and Table, each also a DomainModel.
 */
package net.daum.android.cafe.v5.domain.model.home

import net.daum.android.cafe.v5.domain.base.DomainModel

enum class HomeCategoryTypeModel : DomainModel { Cafe, Table }
