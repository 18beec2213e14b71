/*
 * Maps each server environment to two host prefixes, one for the API and one for the desktop site,
 * and builds full URLs by putting the prefix before a fixed domain. getApiUrl returns a base URL
 * ending in a slash, so callers append relative paths to it. getDesktopSiteUrl builds an article
 * link from three path parts. CUSTOM reads its API prefix from CafeServerSettings at call time, so
 * changing that setting changes the URL with no new constant.
 */
package net.daum.android.cafe.dao.base

enum class ServerType(private val apiUrlPrefix: String, private val desktopSiteUrlPrefix: String) {
    PRODUCTION("api.m.cafe", "cafe"),
    SANDBOX("sandbox-cafe-app-api.dev", "sandbox-cafe.dev"),
    CBT("cbt-cafe-app-api.dev", "cbt-cafe.dev"),
    DEV("dev-cafe-app-api.dev", "dev-cafe.dev"),
    SANDBOX1("sandbox1-cafe-app-api.dev", "sandbox1-cafe.dev"),
    CBT1("cbt1-cafe-app-api.dev", "cbt1-cafe.dev"),
    CBT2("cbt2-cafe-app-api.dev", "cbt2-cafe.dev"),
    CBT3("cbt3-cafe-app-api.dev", "cbt3-cafe.dev"),
    CBT4("cbt4-cafe-app-api.dev", "cbt4-cafe.dev"),
    CBT5("cbt5-cafe-app-api.dev", "cbt5-cafe.dev"),
    CBT6("cbt6-cafe-app-api.dev", "cbt6-cafe.dev"),
    CBT7("cbt7-cafe-app-api.dev", "cbt7-cafe.dev"),
    CBT8("cbt8-cafe-app-api.dev", "cbt8-cafe.dev"),
    CBT9("cbt9-cafe-app-api.dev", "cbt9-cafe.dev"),
    CBT10("cbt10-cafe-app-api.dev", "cbt10-cafe.dev"),
    CBT11("cbt11-cafe-app-api.dev", "cbt11-cafe.dev"),
    CBT12("cbt12-cafe-app-api.dev", "cbt12-cafe.dev"),
    CBT13("cbt13-cafe-app-api.dev", "cbt13-cafe.dev"),
    CBT14("cbt14-cafe-app-api.dev", "cbt14-cafe.dev"),
    CBT15("cbt15-cafe-app-api.dev", "cbt15-cafe.dev"),
    CBT16("cbt16-cafe-app-api.dev", "cbt16-cafe.dev"),
    CBT17("cbt17-cafe-app-api.dev", "cbt17-cafe.dev"),
    CBT18("cbt18-cafe-app-api.dev", "cbt18-cafe.dev"),
    CBT19("cbt19-cafe-app-api.dev", "cbt19-cafe.dev"),
    CBT20("cbt20-cafe-app-api.dev", "cbt20-cafe.dev"),
    DEV1("dev1-cafe-app-api.dev", "dev1-cafe.dev"),
    DEV2("dev2-cafe-app-api.dev", "dev2-cafe.dev"),
    DEV3("dev3-cafe-app-api.dev", "dev3-cafe.dev"),
    DEV4("dev4-cafe-app-api.dev", "dev4-cafe.dev"),
    DEV5("dev5-cafe-app-api.dev", "dev5-cafe.dev"),
    /**
     * The API prefix string for CUSTOM is never used; getApiUrl reads
     * CafeServerSettings.INSTANCE.customCafeServerPrefix instead.
     */
    CUSTOM("REF. ApiUrlRepository.customApiUrlPrefix", "cafe");

    fun getApiUrl(): String {
        val apiPrefix = if (this == CUSTOM) {
            CafeServerSettings.INSTANCE.customCafeServerPrefix
        } else {
            apiUrlPrefix
        }

        return "https://$apiPrefix.portal.example/mcafe/api/"
    }

    /**
     * CUSTOM shares the desktop prefix cafe with PRODUCTION, so its desktop links point to the
     * same host.
     */
    fun getDesktopSiteUrl(grpCode: String, fldId: String, dataId: String): String {
        return "https://$desktopSiteUrlPrefix.portal.example/$grpCode/$fldId/$dataId"
    }
}
