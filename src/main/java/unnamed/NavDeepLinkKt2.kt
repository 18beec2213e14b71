package unnamed

import kotlin.reflect.KClass

/**
 * Construct a [NavDeepLink] with a [NavDeepLinkDslBuilder].
 * @param builder Lambda with [NavDeepLinkDslBuilder] as receiver
 */
public inline fun navDeepLink(
    builder: NavDeepLinkDslBuilder.() -> Unit
): NavDeepLink {
    // Starts with no base path or route, so everything comes from the lambda.
    val navDeepLinkBuilder = NavDeepLinkDslBuilder()
    navDeepLinkBuilder.builder()
    return navDeepLinkBuilder.build()
}

/**
 * Construct a [NavDeepLink] with a [NavDeepLinkDslBuilder].
 * @param basePath The base path of the deep link
 * @param typeMap The types used for the route's arguments
 * @param builder Lambda with [NavDeepLinkDslBuilder] as receiver
 */
public inline fun <reified T : Any> navDeepLink(
    basePath: String,
    typeMap: Map<TreeNode, NavTypeBase> = emptyMap(),
    noinline builder: NavDeepLinkDslBuilder.() -> Unit = {}
): NavDeepLink = navDeepLink(
    T::class, basePath, typeMap, builder
)

/**
 * Construct a [NavDeepLink] for [route] with the default type map.
 * @param deepLinkBuilder Lambda with [NavDeepLinkDslBuilder] as receiver
 */
public fun <T : Any> navDeepLink(
    route: KClass<T>,
    basePath: String,
    deepLinkBuilder: NavDeepLinkDslBuilder.() -> Unit
): NavDeepLink = navDeepLink(route, basePath, builder = deepLinkBuilder)

/**
 * Base path, route and typeMap are fixed in the constructor before the lambda runs. The lambda can
 * only add to them. An empty typeMap adds no custom types.
 */
public fun <T : Any> navDeepLink(
    route: KClass<T>,
    basePath: String,
    typeMap: Map<TreeNode, NavTypeBase> = emptyMap(),
    builder: NavDeepLinkDslBuilder.() -> Unit
): NavDeepLink {
    val navDeepLinkBuilder =
        NavDeepLinkDslBuilder(basePath, route, typeMap)
    navDeepLinkBuilder.builder()
    return navDeepLinkBuilder.build()
}
