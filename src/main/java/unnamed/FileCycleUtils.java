/*
 * Detects directory cycles during a file-tree walk. keyOf reads a file's identity key.
 * createsCycle compares a node against each of its ancestors, using those keys when both sides
 * have one and Files.isSameFile otherwise.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Arrays;

public abstract class FileCycleUtils {
    public static final boolean _access$createsCycle(PathNode node) {
        // Walks from the direct parent up to the root. A match with any ancestor returns true, and
        // paths that fail to compare are skipped.
        for (PathNode parent = node.getParent(); parent != null; parent = parent.getParent()) {
            Object key = parent.getKey();
            boolean found = true;
            if (key != null && node.getKey() != null) {
                if (Intrinsics.areEqual(parent.getKey(), node.getKey())) {
                    return found;
                }
            } else {
                try {
                    if (Files.isSameFile(parent.getPath(), node.getPath())) {
                        return found;
                    }
                } catch (IOException | SecurityException e) {
                    // paths that cannot be compared are not treated as a cycle
                }
            }
        }
        return false;
    }

    public static final Object _access$keyOf(Path path, LinkOption[] options) {
        try {
            // Any failure yields null, which makes createsCycle fall back to comparing paths.
            BasicFileAttributes attributes = Files.readAttributes(path, BasicFileAttributes.class, Arrays.copyOf(options, options.length));
            return attributes.fileKey();
        } catch (Throwable e) {
            return null;
        }
    }
}
