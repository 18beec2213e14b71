/*
 * Fixed set of named key-prefix variants. equals is not overridden, so instances compare by
 * identity, and toString returns the stored name, which for UNKNOWN is "UNKNOWN_PREFIX".
 */
package unnamed;

public final class KeyParams {

    public static final KeyParams UNKNOWN = new KeyParams("UNKNOWN_PREFIX");
    public static final KeyParams TINK = new KeyParams("TINK");
    public static final KeyParams LEGACY = new KeyParams("LEGACY");
    public static final KeyParams RAW = new KeyParams("RAW");
    public static final KeyParams CRUNCHY = new KeyParams("CRUNCHY");
    public static final KeyParams WITH_ID_REQUIREMENT = new KeyParams(
            "WITH_ID_REQUIREMENT"
    );
    public final String name;

    public KeyParams(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return name;
    }
}
