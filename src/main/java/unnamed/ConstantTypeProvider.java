package unnamed;

public final class ConstantTypeProvider implements IntValueSupplier {
    public final FormatHolder format;

    public ConstantTypeProvider(FormatHolder format) {
        this.format = format;
    }

    @Override
    public final int getValue() {
        // fixed type tag, independent of the held format
        return 1718776947;
    }
}
