package unnamed;

public abstract class FieldNames {
    /**
     * One shared constant built when the class loads, holding the names nm, hd and it in that
     * order.
     */
    public static final JsonStringQuoter NAMES = JsonStringQuoter.of("nm", "hd", "it");

}
