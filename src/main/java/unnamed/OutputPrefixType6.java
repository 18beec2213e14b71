/*
 * Named constants whose string form is their name, e.g. CRUNCHY prints as "CRUNCHY".
 */
package unnamed;

public final class OutputPrefixType6 {
    public static final OutputPrefixType6 TINK = new OutputPrefixType6("TINK");
    public static final OutputPrefixType6 CRUNCHY = new OutputPrefixType6("CRUNCHY");
    public static final OutputPrefixType6 NO_PREFIX = new OutputPrefixType6("NO_PREFIX");
    /**
     * equals is not overridden, so a new instance with the name "TINK" is not equal to the TINK
     * constant; only the same instance matches.
     */
    public final String name;

    public OutputPrefixType6(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
