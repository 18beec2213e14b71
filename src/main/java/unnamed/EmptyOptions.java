package unnamed;

public abstract class EmptyOptions {
    public static final JsonStringQuoter EMPTY = JsonStringQuoter.of("", "", "", "");
}
