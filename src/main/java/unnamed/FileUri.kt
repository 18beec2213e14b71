/*
 * Wraps a cache path as a UI media value, with data-class equality.
 */
package unnamed

data class FileUri(
    val path: CachePath,
) : UiMedia
