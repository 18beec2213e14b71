/*
 * Four named constants that hold only a name, which toString returns; with no equals override,
 * instances compare by identity.
 */
package unnamed;

public final class OutputPrefixType3 {
    public static final OutputPrefixType3 TINK = new OutputPrefixType3("TINK");
    public static final OutputPrefixType3 CRUNCHY = new OutputPrefixType3("CRUNCHY");
    public static final OutputPrefixType3 LEGACY = new OutputPrefixType3("LEGACY");
    public static final OutputPrefixType3 NO_PREFIX = new OutputPrefixType3("NO_PREFIX");
    public final String name;

    /**
     * Public constructor: a new instance named "TINK" is still not equal to TINK.
     */
    public OutputPrefixType3(String str) {
        this.name = str;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
