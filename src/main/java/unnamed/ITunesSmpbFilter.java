/*
 * Predicate that matches metadata frames whose domain is com.apple.iTunes and whose description is
 * iTunSMPB, both exact and case-sensitive.
 */
package unnamed;

public final class ITunesSmpbFilter implements ObjectPredicate {
    public static final ITunesSmpbFilter INSTANCE;

    static {
        INSTANCE = new ITunesSmpbFilter();
    }

    @Override
    public final boolean test(Object object0) {
        // Input that is not a MetadataFrame throws ClassCastException, and a null domain throws
        // NullPointerException.
        return ((MetadataFrame)object0).domain.equals("com.apple.iTunes") && ((MetadataFrame)object0).description.equals("iTunSMPB");
    }
}
