/*
 * ValueField that holds a fixed long and returns it boxed as a Long from getValue.
 */
package unnamed;

public final class LongValueField extends ValueField {
    public final long value;
    
    public LongValueField(String str, AppMeasurementFactory measurementFactory, long value) {
        super(str, measurementFactory);
        this.value = value;
    }

    @Override // unnamed.ValueField
    public final Object getValue() {
        return this.value;
    }
}
