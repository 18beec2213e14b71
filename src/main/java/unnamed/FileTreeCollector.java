/*
 * Lists the direct children of a directory as PathEntry objects linked to that directory.
 * readEntries stores the directory in parent, walks one level with this visitor, and the visit
 * callbacks append entries; it then hands over the filled queue and starts a new one. Because
 * parent and entries are instance state, calls on one collector must not overlap.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.List;
import java.util.Set;

public final class FileTreeCollector extends SimpleFileVisitor<Path> {

	public final boolean followLinks;
	public PathEntry parent;
	public SnapshotFileQueue entries = new SnapshotFileQueue();

	public FileTreeCollector(boolean followLinks) {
		this.followLinks = followLinks;
	}

	public final boolean getFollowLinks() {
		return followLinks;
	}

	@Override
	public FileVisitResult preVisitDirectory(
			Path dir, BasicFileAttributes attributes) throws IOException {
		// At depth 1 only the starting directory comes through here, so it is the only entry that
		// records a fileKey.
		this.entries.add(new PathEntry(dir, attributes.fileKey(), this.parent));
		FileVisitResult result = super.preVisitDirectory(dir, attributes);
		return result;
	}

	public final List<PathEntry> readEntries(final PathEntry dir) throws IOException {
		this.parent = dir;
		// Whether symbolic links are followed comes from the flag fixed at construction.
		Set<FileVisitOption> opts = LinkFollowingOptions.INSTANCE.toVisitOptions(this.getFollowLinks());
		Path path = dir.getPath();
		// depth 1: only the direct children of dir are visited
		Files.walkFileTree(path, opts, 1, this);
		// the first entry is dir itself
		this.entries.removeFirst();
		// The caller receives the queue object itself and not a copy.
		List result = this.entries;
		// A new queue is needed so the next call does not append to the list already returned.
		this.entries = new SnapshotFileQueue();
		return result;
	}

	@Override
	public FileVisitResult visitFile(Path file, BasicFileAttributes attributes) throws IOException {
		// Plain files, and child directories reached at the depth limit, are recorded with a null
		// file key.
		this.entries.add(new PathEntry(file, null, this.parent));
		FileVisitResult result = super.visitFile(file, attributes);
		return result;
	}
}
