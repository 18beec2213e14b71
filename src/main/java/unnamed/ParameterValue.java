/*
 * Mutable record of a named parameter, with an int type and one slot each for a boolean, long,
 * double and string value; reset returns each field to its default.
 */
package unnamed;

public final class ParameterValue {
    public boolean booleanValue;
    public double doubleValue;
    public long longValue;
    public String name;
    public String stringValue;
    public int type;

    public ParameterValue(String name, int type, boolean booleanValue, long longValue, double doubleValue, String stringValue) {
        this.name = name;
        this.type = type;
        this.booleanValue = booleanValue;
        this.longValue = longValue;
        this.doubleValue = doubleValue;
        this.stringValue = stringValue;
    }

    public final void reset() {
        this.name = null;
        this.type = 0;
        this.booleanValue = false;
        this.longValue = 0L;
        this.doubleValue = 0.0d;
        this.stringValue = "";
    }

    public ParameterValue() {
        // Mask 63 sets all six low bits, so every argument is replaced by its default: null name,
        // 0, false, 0L, 0.0 and an empty string.
        this(null, 0, false, 0L, 0.0d, null, 63, null);
    }

    public ParameterValue(String name, int type, boolean booleanValue, long longValue, double doubleValue, String stringValue, int defaultsMask, ConstructorMarker marker) {
        // Bits 1, 2, 4, 8, 16 and 32 of defaultsMask pick the default for the first to sixth
        // parameter; for example, mask 5 defaults name and booleanValue and keeps the rest.
        this((defaultsMask & 1) != 0 ? null : name, (defaultsMask & 2) != 0 ? 0 : type, (defaultsMask & 4) == 0 ? booleanValue : false, (defaultsMask & 8) != 0 ? 0L : longValue, (defaultsMask & 16) != 0 ? 0.0d : doubleValue, (defaultsMask & 32) != 0 ? "" : stringValue);
    }
}
