package unnamed;

/**
 * A file system that creates missing parent directories before opening a sink for writing.
 */
public final class DirectoryCreatingFileSystem extends ForwardingFileSystem {
    public DirectoryCreatingFileSystem(CacheFileSystem backingFileSystem) {
        super(backingFileSystem);
    }

    @Override
    public Sink sink(CachePath path, boolean mustCreate) {
        // A path without a parent skips directory creation; otherwise the parents exist before the
        // sink opens.
        CachePath parent = path.parent();
        if (parent != null) {
            createDirectories(parent);
        }
        return super.sink(path, mustCreate);
    }
}
