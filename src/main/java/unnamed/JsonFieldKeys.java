package unnamed;

/**
 * Pre-built key sets for JSON field names, created once at class load.
 */
public abstract class JsonFieldKeys {
    public static final JsonStringQuoter efKeys;
    public static final JsonStringQuoter tyVKeys;

    static {
        JsonStringQuoter jsonStringQuoterOf = JsonStringQuoter.of("ef");
        efKeys = jsonStringQuoterOf;
        tyVKeys = JsonStringQuoter.of("ty", "v");
    }
}
