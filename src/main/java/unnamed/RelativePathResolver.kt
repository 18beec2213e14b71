package unnamed

import java.nio.file.Path
import java.nio.file.Paths

/*
    Computes the path of one java.nio path relative to another.
 */

object RelativePathResolver {

    /**
     * Returns null only when the base begins with ".." segments that this path does not also begin
     * with, since no relative path can climb out of an unknown parent.
     */
    fun Path.tryRelativeTo(other: Path): Path? {
        val thisNormalized = normalize()
        val baseNormalized = other.normalize()
        val relativePath = baseNormalized.relativize(thisNormalized)

        val commonPathSize = minOf(baseNormalized.nameCount, thisNormalized.nameCount)
        // Walks the leading ".." segments of the base; the first ordinary segment ends the check.
        for (parentIndex in 0 until commonPathSize) {
            val pathPart = baseNormalized.getName(parentIndex)
            if (pathPart != parentDir) {
                break
            }
            val part = thisNormalized.getName(parentIndex)
            if (part != parentDir) {
                // the base starts with ".." that this path does not share, so we can't resolve this
                Logger.error("Unable to compute relative path")
                return null
            }
        }

        val isRootPath = thisNormalized == baseNormalized
        val isBasePathEmpty = baseNormalized == emptyPath
        // An empty base relativizes to the path itself, so only a path equal to an empty base
        // takes the relativize branch there.
        if (isRootPath || !isBasePathEmpty) {
            val suffix = relativePath.toString()
            val dropSuffixLength = relativePath.fileSystem.separator
            // A trailing separator is removed so results compare and join like plain paths.
            return if (suffix.endsWith(dropSuffixLength)) {
                relativePath.fileSystem.getPath(suffix.dropLast(relativePath.fileSystem.separator.length))
            } else {
                relativePath
            }
        }

        // Against an empty base the path stays as it is
        return thisNormalized
    }

    private val emptyPath = Paths.get("")
    private val parentDir = Paths.get("..")
}
