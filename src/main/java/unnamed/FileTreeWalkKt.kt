/*
 * Entry points that build a FileTreeWalk over a file; the two named variants only fix the
 * traversal direction passed to walk.
 */
package unnamed

import java.io.File
import kotlin.io.FileWalkDirection

fun walk(file: File, direction: FileWalkDirection = FileWalkDirection.TOP_DOWN): FileTreeWalk {
    return FileTreeWalk(file, direction)
}

fun walkBottomUp(file: File): FileTreeWalk {
    return walk(file, FileWalkDirection.BOTTOM_UP)
}

fun walkTopDown(file: File): FileTreeWalk {
    return walk(file, FileWalkDirection.TOP_DOWN)
}
