package net.daum.android.cafe.dao.base

/**
 * The three prefixes are only the leftmost labels of a host, while playerHost and
 * advertisementHost are full host names.
 */
enum class CafeServerType(
    private val apiUrlPrefix: String,
    private val desktopSiteUrlPrefix: String,
    private val reportSiteUrlPrefix: String,
    private val playerHost: String,
    private val advertisementHost: String
) {

    PRODUCTION(
        "api.m.cafe",
        "cafe",
        "m.cafe",
        "tv.portal.example",
        "cafe-ads-api.portal.example"
    ),

    /**
     * Along with SANDBOX1 and DEV1 to DEV5, this uses the sandbox player host, while every other
     * constant uses the production player host.
     */
    SANDBOX(
        "sandbox-cafe-app-api.dev",
        "sandbox-cafe.dev",
        "sandbox-mcafe.dev",
        "sandbox-tv.dev.portal.example",
        "sandbox-cafe-ads-api.dev.portal.example"
    ),

    /**
     * This keeps the production player host but has its own API, site, report and advertisement
     * hosts.
     */
    CBT(
        "cbt-cafe-app-api.dev",
        "cbt-cafe.dev",
        "cbt-mcafe.dev",
        "tv.portal.example",
        "cbt-cafe-ads-api.dev.portal.example"
    ),

    /**
     * Unlike DEV1 to DEV5, this plain DEV constant uses the production player host.
     */
    DEV(
        "dev-cafe-app-api.dev",
        "dev-cafe.dev",
        "dev-mcafe.dev",
        "tv.portal.example",
        "dev-cafe-ads-api.dev.portal.example"
    ),

    SANDBOX1(
        "sandbox1-cafe-app-api.dev",
        "sandbox1-cafe.dev",
        "sandbox1-mcafe.dev",
        "sandbox-tv.dev.portal.example",
        "sandbox1-cafe-ads-api.dev.portal.example"
    ),

    /**
     * CBT1 to CBT20 differ only in the number inside their prefixes and advertisement host.
     */
    CBT1(
        "cbt1-cafe-app-api.dev",
        "cbt1-cafe.dev",
        "cbt1-mcafe.dev",
        "tv.portal.example",
        "cbt1-cafe-ads-api.dev.portal.example"
    ),

    CBT2(
        "cbt2-cafe-app-api.dev",
        "cbt2-cafe.dev",
        "cbt2-mcafe.dev",
        "tv.portal.example",
        "cbt2-cafe-ads-api.dev.portal.example"
    ),

    CBT3(
        "cbt3-cafe-app-api.dev",
        "cbt3-cafe.dev",
        "cbt3-mcafe.dev",
        "tv.portal.example",
        "cbt3-cafe-ads-api.dev.portal.example"
    ),

    CBT4(
        "cbt4-cafe-app-api.dev",
        "cbt4-cafe.dev",
        "cbt4-mcafe.dev",
        "tv.portal.example",
        "cbt4-cafe-ads-api.dev.portal.example"
    ),

    CBT5(
        "cbt5-cafe-app-api.dev",
        "cbt5-cafe.dev",
        "cbt5-mcafe.dev",
        "tv.portal.example",
        "cbt5-cafe-ads-api.dev.portal.example"
    ),

    CBT6(
        "cbt6-cafe-app-api.dev",
        "cbt6-cafe.dev",
        "cbt6-mcafe.dev",
        "tv.portal.example",
        "cbt6-cafe-ads-api.dev.portal.example"
    ),

    CBT7(
        "cbt7-cafe-app-api.dev",
        "cbt7-cafe.dev",
        "cbt7-mcafe.dev",
        "tv.portal.example",
        "cbt7-cafe-ads-api.dev.portal.example"
    ),

    CBT8(
        "cbt8-cafe-app-api.dev",
        "cbt8-cafe.dev",
        "cbt8-mcafe.dev",
        "tv.portal.example",
        "cbt8-cafe-ads-api.dev.portal.example"
    ),

    CBT9(
        "cbt9-cafe-app-api.dev",
        "cbt9-cafe.dev",
        "cbt9-mcafe.dev",
        "tv.portal.example",
        "cbt9-cafe-ads-api.dev.portal.example"
    ),

    CBT10(
        "cbt10-cafe-app-api.dev",
        "cbt10-cafe.dev",
        "cbt10-mcafe.dev",
        "tv.portal.example",
        "cbt10-cafe-ads-api.dev.portal.example"
    ),

    CBT11(
        "cbt11-cafe-app-api.dev",
        "cbt11-cafe.dev",
        "cbt11-mcafe.dev",
        "tv.portal.example",
        "cbt11-cafe-ads-api.dev.portal.example"
    ),

    CBT12(
        "cbt12-cafe-app-api.dev",
        "cbt12-cafe.dev",
        "cbt12-mcafe.dev",
        "tv.portal.example",
        "cbt12-cafe-ads-api.dev.portal.example"
    ),

    CBT13(
        "cbt13-cafe-app-api.dev",
        "cbt13-cafe.dev",
        "cbt13-mcafe.dev",
        "tv.portal.example",
        "cbt13-cafe-ads-api.dev.portal.example"
    ),

    CBT14(
        "cbt14-cafe-app-api.dev",
        "cbt14-cafe.dev",
        "cbt14-mcafe.dev",
        "tv.portal.example",
        "cbt14-cafe-ads-api.dev.portal.example"
    ),

    CBT15(
        "cbt15-cafe-app-api.dev",
        "cbt15-cafe.dev",
        "cbt15-mcafe.dev",
        "tv.portal.example",
        "cbt15-cafe-ads-api.dev.portal.example"
    ),

    CBT16(
        "cbt16-cafe-app-api.dev",
        "cbt16-cafe.dev",
        "cbt16-mcafe.dev",
        "tv.portal.example",
        "cbt16-cafe-ads-api.dev.portal.example"
    ),

    CBT17(
        "cbt17-cafe-app-api.dev",
        "cbt17-cafe.dev",
        "cbt17-mcafe.dev",
        "tv.portal.example",
        "cbt17-cafe-ads-api.dev.portal.example"
    ),

    CBT18(
        "cbt18-cafe-app-api.dev",
        "cbt18-cafe.dev",
        "cbt18-mcafe.dev",
        "tv.portal.example",
        "cbt18-cafe-ads-api.dev.portal.example"
    ),

    CBT19(
        "cbt19-cafe-app-api.dev",
        "cbt19-cafe.dev",
        "cbt19-mcafe.dev",
        "tv.portal.example",
        "cbt19-cafe-ads-api.dev.portal.example"
    ),

    CBT20(
        "cbt20-cafe-app-api.dev",
        "cbt20-cafe.dev",
        "cbt20-mcafe.dev",
        "tv.portal.example",
        "cbt20-cafe-ads-api.dev.portal.example"
    ),

    /**
     * Unlike DEV, DEV1 to DEV5 point their player URL at the sandbox player host.
     */
    DEV1(
        "dev1-cafe-app-api.dev",
        "dev1-cafe.dev",
        "dev1-mcafe.dev",
        "sandbox-tv.dev.portal.example",
        "dev1-cafe-ads-api.dev.portal.example"
    ),

    DEV2(
        "dev2-cafe-app-api.dev",
        "dev2-cafe.dev",
        "dev2-mcafe.dev",
        "sandbox-tv.dev.portal.example",
        "dev2-cafe-ads-api.dev.portal.example"
    ),

    DEV3(
        "dev3-cafe-app-api.dev",
        "dev3-cafe.dev",
        "dev3-mcafe.dev",
        "sandbox-tv.dev.portal.example",
        "dev3-cafe-ads-api.dev.portal.example"
    ),

    DEV4(
        "dev4-cafe-app-api.dev",
        "dev4-cafe.dev",
        "dev4-mcafe.dev",
        "sandbox-tv.dev.portal.example",
        "dev4-cafe-ads-api.dev.portal.example"
    ),

    DEV5(
        "dev5-cafe-app-api.dev",
        "dev5-cafe.dev",
        "dev5-mcafe.dev",
        "sandbox-tv.dev.portal.example",
        "dev5-cafe-ads-api.dev.portal.example"
    ),

    /**
     * The API prefix here is never read by apiUrl or homeApiUrl, which take
     * CafeServerSettings.INSTANCE.customCafeServerPrefix instead. noticeUrl does read it, so its notice
     * URL is built from this text. The empty report prefix makes reportUrl start with a dot after
     * the scheme.
     */
    CUSTOM(
        "REF. ApiUrlRepository.customApiUrlPrefix",
        "cafe",
        "",
        "tv.portal.example",
        "cafe-ads-api.portal.example"
    );

    companion object {
        /**
         * The ordinal must be between 0 and the number of constants minus one, or the array access
         * throws. Ordinals follow declaration order, so inserting or reordering constants changes
         * which constant a stored ordinal resolves to.
         */
        fun get(ordinal: Int): CafeServerType {
            return values()[ordinal]
        }

        /**
         * Matching is by exact, case-sensitive constant name: "CBT3" gives CBT3, but "cbt3" or an
         * unknown name gives default.
         */
        fun valueOfOrDefault(value: String, default: CafeServerType): CafeServerType {
            return try {
                valueOf(value)
            } catch (e: Exception) {
                default
            }
        }
    }

    val apiUrl: String
        get() = "https://" + (if (this === CUSTOM) CafeServerSettings.INSTANCE.customCafeServerPrefix else apiUrlPrefix) + ".portal.example/mcafe/api/"

    fun getDesktopSiteUrl(grpCode: String, fldId: String, dataId: String): String {
        return "https://$desktopSiteUrlPrefix.portal.example/$grpCode/$fldId/$dataId"
    }

    /**
     * Uses the same host choice as apiUrl, but the path is "/api/" instead of "/mcafe/api/".
     */
    val homeApiUrl: String
        get() = "https://" + (if (this === CUSTOM) CafeServerSettings.INSTANCE.customCafeServerPrefix else apiUrlPrefix) + ".portal.example/api/"

    val noticeUrl: String
        get() = "https://$apiUrlPrefix.portal.example/mcafe/force-update/notice"

    /**
     * Only scheme and host, with no trailing slash or path.
     */
    val advertisementUrl: String
        get() = "https://$advertisementHost"

    val playerUrl: String
        get() = "https://$playerHost"

    val reportUrl: String
        get() = "https://$reportSiteUrlPrefix.portal.example/_spam/reports/form"
}
