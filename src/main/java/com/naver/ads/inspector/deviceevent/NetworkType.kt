/*
 * Lists network connection kinds, each pairing a type number with an optional coarse category and
 * a lowercase detail label. Several entries share a number or a category, so neither identifies an
 * entry alone.
 */
package com.naver.ads.inspector.deviceevent

enum class NetworkType(
    val ortbTypeNumber: Int,
    val categorizedName: String?,
    val detailedName: String
) {
    /**
     * The unknown, offline and other entries carry number 0 and a null category.
     */
    NETWORK_TYPE_UNKNOWN(ortbTypeNumber = 0, categorizedName = null, detailedName = "unknown"),
    NETWORK_TYPE_OFFLINE(ortbTypeNumber = 0, categorizedName = null, detailedName = "offline"),
    NETWORK_TYPE_OTHER(ortbTypeNumber = 0, categorizedName = null, detailedName = "other"),
    /**
     * VPN also takes number 0 but, unlike the three above, has a category.
     */
    NETWORK_TYPE_VPN(ortbTypeNumber = 0, categorizedName = "VPN", detailedName = "vpn"),

    NETWORK_TYPE_ETHERNET(ortbTypeNumber = 1, categorizedName = "ETHERNET", detailedName = "ethernet"),

    NETWORK_TYPE_WIFI(ortbTypeNumber = 2, categorizedName = "WIFI", detailedName = "wifi"),

    /**
     * Cellular numbers do not follow declaration order: 2g to 4g take 4 to 6, while both 5g kinds
     * and unknown cellular take 3.
     */
    NETWORK_TYPE_2G(ortbTypeNumber = 4, categorizedName = "CELLULAR", detailedName = "2g"),
    NETWORK_TYPE_3G(ortbTypeNumber = 5, categorizedName = "CELLULAR", detailedName = "3g"),
    NETWORK_TYPE_4G(ortbTypeNumber = 6, categorizedName = "CELLULAR", detailedName = "4g"),
    NETWORK_TYPE_5G_SA(ortbTypeNumber = 3, categorizedName = "CELLULAR", detailedName = "5g_sa"),
    NETWORK_TYPE_5G_NSA(ortbTypeNumber = 3, categorizedName = "CELLULAR", detailedName = "5g_nsa"),
    NETWORK_TYPE_CELLULAR_UNKNOWN(ortbTypeNumber = 3, categorizedName = "CELLULAR", detailedName = "cellular_unknown"),
    ;
}
