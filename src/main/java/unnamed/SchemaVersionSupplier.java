package unnamed;

public final class SchemaVersionSupplier implements Factory {
    public static SchemaVersionSupplier create() {
        return SchemaVersionSupplierHolder.INSTANCE;
    }

    /**
     * Reads SchemaConfig.schemaVersion on every call, so nothing is cached here.
     */
    public static int schemaVersion() {
        return SchemaConfig.schemaVersion;
    }

    @Override
    public Integer get() {
        return Integer.valueOf(schemaVersion());
    }
}
