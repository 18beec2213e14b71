/*
 * Named constant type with two shared instances, TINK and NO_PREFIX. Its string form is the name,
 * and instances compare by identity because equals is not overridden.
 */
package unnamed;

public final class OutputPrefixType5 {
    public static final OutputPrefixType5 TINK = new OutputPrefixType5("TINK");
    public static final OutputPrefixType5 NO_PREFIX = new OutputPrefixType5("NO_PREFIX");

    public final String name;

    public OutputPrefixType5(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

}
