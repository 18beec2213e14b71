package net.daum.android.cafe.v5.domain.model

import unnamed.UiModel

/**
 * Holds only the profile id returned after a user is created.
 */
class CreateUserModel(val profileId: String) : UiModel
