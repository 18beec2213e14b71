package unnamed;

public abstract class KeyNames {

    public static final JsonStringQuoter KEYS;

    static {
        // Built once when the class loads and shared through KEYS.
        KEYS = JsonStringQuoter.of("nm", "p", "s", "hd", "d");
    }
}
