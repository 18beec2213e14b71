/*
 * Wraps one query string as a DomainModel2 value.
 */
package net.daum.android.cafe.v5.domain.model.request

import net.daum.android.cafe.v5.domain.base.DomainModel2

data class OtableGrammarCheckRequestModel(
    val query: String
) : DomainModel2
