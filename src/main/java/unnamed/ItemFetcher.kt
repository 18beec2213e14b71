/*
 * Looks up a nullable value from a ClassInfo along an optional TreeNode path.
 */
package unnamed

interface ItemFetcher {
    fun get(context: ClassInfo, pathSegments: List<TreeNode> = emptyList()): Any?
}
