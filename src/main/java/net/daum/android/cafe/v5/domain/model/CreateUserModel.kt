/*
 * Wraps only a profile id as a domain model, for the result of creating a user.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel


class CreateUserModel(val profileId: String) : DomainModel
