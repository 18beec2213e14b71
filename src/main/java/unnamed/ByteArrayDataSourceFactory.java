/*
 * Each getSession call wraps the same stored byte array in a new ByteArrayDataSource.
 */
package unnamed;

public final class ByteArrayDataSourceFactory implements SessionAccessor {
    public final byte[] bytes;

    public ByteArrayDataSourceFactory(byte[] data) {
        super();
        // The array is kept as given, not copied, so later changes by the caller show through
        // every session.
        bytes = data;
    }

    @Override
    public final DataSource2 getSession() {
        int level = DataSourceDefaults.LEVEL;
        return new ByteArrayDataSource(bytes);
    }
}
