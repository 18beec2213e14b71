package net.daum.android.cafe.v5.domain.model

internal fun List<OcafeProfileModel>.filterCertified(): List<OcafeProfileModel> {
    return filter { it.type == ProfileTypeModel.CERTIFIED }
}

/**
 * Returns the first PUBLIC profile, or null when none exists.
 */
internal fun List<OcafeProfileModel>.findPublic(): OcafeProfileModel? {
    return find { it.type == ProfileTypeModel.PUBLIC }
}
