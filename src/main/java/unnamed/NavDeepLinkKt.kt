/*
 * Top-level functions that build a DeepLink, each passing its arguments unchanged to the matching
 * DeepLinkFactory method. The overloads differ in which of route, base path and type map they
 * take. The $default variants accept nullable arguments plus an int mask and a marker, and forward
 * all of them as given.
 */
package unnamed

fun <T> navDeepLink(
    route: RouteType,
    basePath: String,
    deepLinkBuilder: DeepLinkBuilder.() -> Unit,
): DeepLink {
    return DeepLinkFactory.navDeepLink<T>(route, basePath, deepLinkBuilder)
}

fun `navDeepLink$default`(
    basePath: String?,
    typeMap: Map<*, *>?,
    deepLinkBuilder: (DeepLinkBuilder.() -> Unit)?,
    mask: Int,
    marker: Any?,
): DeepLink {
    return DeepLinkFactory.`navDeepLink$default`(basePath, typeMap, deepLinkBuilder, mask, marker)
}

fun <T> navDeepLink(
    route: RouteType,
    basePath: String,
    typeMap: Map<TreeNode, @JvmSuppressWildcards NavTypeBase>,
    deepLinkBuilder: DeepLinkBuilder.() -> Unit,
): DeepLink {
    return DeepLinkFactory.navDeepLink<T>(route, basePath, typeMap, deepLinkBuilder)
}

fun <T> navDeepLink(
    basePath: String,
    typeMap: Map<TreeNode, @JvmSuppressWildcards NavTypeBase>,
    deepLinkBuilder: DeepLinkBuilder.() -> Unit,
): DeepLink {
    return DeepLinkFactory.navDeepLink<T>(basePath, typeMap, deepLinkBuilder)
}

/**
 * Takes only the builder lambda: no route, base path or type map is supplied.
 */
fun navDeepLink(deepLinkBuilder: DeepLinkBuilder.() -> Unit): DeepLink {
    return DeepLinkFactory.navDeepLink(deepLinkBuilder)
}

fun `navDeepLink$default`(
    route: RouteType?,
    basePath: String?,
    typeMap: Map<*, *>?,
    deepLinkBuilder: (DeepLinkBuilder.() -> Unit)?,
    mask: Int,
    marker: Any?,
): DeepLink {
    return DeepLinkFactory.`navDeepLink$default`(route, basePath, typeMap, deepLinkBuilder, mask, marker)
}
