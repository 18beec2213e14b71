/*
 * Maps a fixed set of http CDN origins to their https forms. One extension reports which of those
 * http hosts a string contains, and the other rewrites each occurrence to https.
 */
package unnamed

val httpToHttpsDomains =
    mapOf(
        "http://t1.cdn.example" to "https://t1.cdn.example",
        "http://i1.cdn.example" to "https://i1.cdn.example",
        "http://img1.cdn.example" to "https://img1.cdn.example",
    )

fun String.findHttpDaumCdnDomains(): Set<String> {
    return httpToHttpsDomains.keys
        .filter { contains(it) }
        .map { it.removePrefix("http://") }
        .toSet()
}

fun String.replaceDaumCdnHttpWithHttps(): String {
    // Each mapping is applied in turn to the result of the previous one.
    return httpToHttpsDomains.entries.fold(this) { acc, (http, https) ->
        acc.replace(http, https)
    }
}
