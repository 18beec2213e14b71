/*
 * An asset path wrapped as a UriSource.
 */
package unnamed

data class AssetUri(
    val asset: AssetPath,
) : UriSource
