/*
 * Wraps one String id as a domain model; as a plain class, it compares by reference.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

class StringIdModel(val id: String) : DomainModel
