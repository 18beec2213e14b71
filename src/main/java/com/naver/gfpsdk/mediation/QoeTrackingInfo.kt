package com.naver.gfpsdk.mediation

data class QoeTrackingInfo(
    val host: String,
    val path: String,
    val timeTable: List<Int>,
    val serviceId: String,
    val ownerServiceId: String,
    val appId: String,
    val viewerInfo: String,
    val clientId: String,
    val cookieString: String = "",
    val entryPoint: String? = null,
    val stmsId: String? = null,
    val serviceCategoryCode: List<String>? = null
) {
    val hostString = if (host.startsWith("http")) host else "https://${host}"
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it; it is also marked
     * transient for serialization.
     */
    @Transient
    var creativeId: String? = null
}
