/*
 * Wraps one flag, whether the write condition is personal, as a request model.
 */
package net.daum.android.cafe.v5.domain.model.request

import net.daum.android.cafe.v5.domain.base.DomainModel2

data class WriteConditionRequestModel(val isPersonal: Boolean) : DomainModel2
