package net.daum.android.cafe.v5.domain.model

/** The user's public profile among their profiles, or null when they have none. */
fun List<OcafeProfileModel>.findPublic(): OcafeProfileModel? = firstOrNull { it.type == ProfileTypeModel.PUBLIC }

/** The user's certified profiles among their profiles, in their order. */
fun List<OcafeProfileModel>.filterCertified(): List<OcafeProfileModel> = filter { it.type == ProfileTypeModel.CERTIFIED }
