/*
 * Maps each server environment to three host prefixes, and builds the API, mobile-web and web host
 * names and https base URLs by adding one shared domain suffix. equalsHost checks a host against
 * the mobile-web and web hosts only, never the API host. Environments count as dev or CBT purely
 * by a substring of the constant name. The companion turns an ordinal or a stored name back into a
 * constant.
 */
package net.daum.android.cafe.dao.base

enum class TableServerType(
    private val apiUrlPrefix: String,
    private val mwUrlPrefix: String,
    private val urlPrefix: String
) {
    PRODUCTION("table-api.cafe", "table-m.cafe", "table.cafe"),
    CBT("cbt-table-api.dev", "cbt-table-mw.dev", "cbt-table.dev"),
    DEV("dev-table-api.dev", "dev-table-mw.dev", "dev-table.dev"),
    SANDBOX("sandbox-table-api.dev", "sandbox-table-pc.dev", "sandbox-table.dev"),
    CBT1("cbt1-table-api.dev", "cbt1-table-mw.dev", "cbt1-table.dev"),
    CBT2("cbt2-table-api.dev", "cbt2-table-mw.dev", "cbt2-table.dev"),
    CBT3("cbt3-table-api.dev", "cbt3-table-mw.dev", "cbt3-table.dev"),
    DEV1("dev1-table-api.dev", "dev1-table-mw.dev", "dev1-table.dev"),
    DEV2("dev2-table-api.dev", "dev2-table-mw.dev", "dev2-table.dev"),
    DEV3("dev3-table-api.dev", "dev3-table-mw.dev", "dev3-table.dev"),
    DEV4("dev4-table-api.dev", "dev4-table-mw.dev", "dev4-table.dev"),
    DEV5("dev5-table-api.dev", "dev5-table-mw.dev", "dev5-table.dev"),
    DEV6("dev6-table-api.dev", "dev6-table-mw.dev", "dev6-table.dev"),
    DEV7("dev7-table-api.dev", "dev7-table-mw.dev", "dev7-table.dev"),
    DEV8("dev8-table-api.dev", "dev8-table-mw.dev", "dev8-table.dev");

    fun apiHost(): String {
        return "$apiUrlPrefix.daum.net"
    }

    fun mwHost(): String {
        return "$mwUrlPrefix.daum.net"
    }

    private fun webHost(): String {
        return "$urlPrefix.daum.net"
    }

    fun equalsHost(host: String?): Boolean {
        return mwHost() == host || webHost() == host
    }

    fun getApiUrl(): String {
        // Ends with a slash, so callers can append paths that have no leading slash.
        return "https://${apiHost()}/"
    }

    fun getMobileWebUrl(): String {
        return "https://${mwHost()}/"
    }

    fun isDev(): Boolean {
        // Matches by substring, so DEV and DEV1 to DEV8 count, while CBT ones and SANDBOX do not;
        // filter rebuilds the list on every call.
        return this in values().filter { it.name.contains("DEV") }
    }

    fun isDevOrCbt(): Boolean {
        // Adds CBT and CBT1 to CBT3 to the dev set, so only PRODUCTION and SANDBOX return false.
        return isDev() || this in values().filter { it.name.contains("CBT") }
    }

    companion object {
        fun get(ordinal: Int): TableServerType {
            // Ordinals follow declaration order (PRODUCTION is 0, SANDBOX is 3, DEV8 is 14); an
            // out-of-range value throws, and reordering the constants changes what stored ordinals
            // mean.
            return values()[ordinal]
        }

        fun valueOfOrDefault(value: String, default: TableServerType): TableServerType {
            return try {
                // valueOf is case-sensitive and throws for unknown names, so "dev" or an empty
                // string falls back to default.
                valueOf(value)
            } catch (e: Exception) {
                default
            }
        }
    }
}
