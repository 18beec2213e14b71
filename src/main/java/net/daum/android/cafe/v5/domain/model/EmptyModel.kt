/*
 * A single shared domain model with no data, for results that carry nothing.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel


object EmptyModel : DomainModel
