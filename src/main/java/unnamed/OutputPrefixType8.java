/*
 * Named output-prefix constants NO_PREFIX and TINK, whose toString returns the given name. Since
 * equals is not overridden, instances compare by identity.
 */
package unnamed;

public final class OutputPrefixType8 {
    public static final OutputPrefixType8 NO_PREFIX = new OutputPrefixType8("NO_PREFIX");
    public static final OutputPrefixType8 TINK = new OutputPrefixType8("TINK");
    public final String name;

    public OutputPrefixType8(String str) {
        this.name = str;
    }

    public final String toString() {
        return this.name;
    }
}
