/*
 * Immutable holder of a primary value, two secondary configs, a listener and a boxed Integer code,
 * exposed through SnapshotBase overrides and extra getters. getPrimary and getPrimaryAlias return
 * the same object; the first is typed as ProtoMessage6 for the base contract. newBuilder returns a
 * new ValueSnapshotBuilder.
 */
package unnamed;

public final class ValueSnapshot extends SnapshotBase {

    public final PrimaryValue primary;
    public final SecondaryConfig firstValue;
    public final SecondaryConfig secondValue;
    public final TertiaryConfig listener;
    public final Integer code;

    public ValueSnapshot(PrimaryValue primary, SecondaryConfig firstValue, SecondaryConfig secondValue, TertiaryConfig listener, Integer code) {
        this.primary = primary;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.listener = listener;
        this.code = code;
    }

    public static ValueSnapshotBuilder newBuilder() {
        return new ValueSnapshotBuilder();
    }

    @Override
    public final ProtoMessage6 getPrimary() {
        return primary;
    }

    /**
     * Boxed, so callers that unbox it must handle null.
     */
    @Override
    public final Integer getCode() {
        return code;
    }

    @Override
    public final TertiaryConfig getListener() {
        return listener;
    }

    public final SecondaryConfig getFirstValue() {
        return firstValue;
    }

    public final SecondaryConfig getSecondValue() {
        return secondValue;
    }

    public final PrimaryValue getPrimaryAlias() {
        return primary;
    }
}
