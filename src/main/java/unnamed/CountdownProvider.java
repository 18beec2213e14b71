/*
 * Picks which of two providers supplies an object from the remaining count on the page of a third
 * provider, cast to PageProvider. The first two providers are cast to QuadProvider when used, and
 * the count is read again on every get() call.
 */
package unnamed;

public final class CountdownProvider implements ObjectProvider {
    public final CompositeResponse firstProvider;

    public final CompositeResponse secondProvider;

    public final CompositeResponse counterProvider;

    public CountdownProvider(CompositeResponse firstProvider, CompositeResponse secondProvider, CompositeResponse counterProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.counterProvider = counterProvider;
    }

    public static CountdownProvider create(CompositeResponse firstProvider, CompositeResponse secondProvider, CompositeResponse counterProvider) {
        return new CountdownProvider(firstProvider, secondProvider, counterProvider);
    }

    @Override
    public final Object get() {
        // The value counts from 1; 0 is not a valid value.
        switch (((PageProvider) counterProvider).getPage().settings.remaining) {
            // `throw null` raises a NullPointerException, so a count of 0 never reaches either
            // provider.
            case 0: throw null;
            case 1: return ((QuadProvider) firstProvider).get();
        }
        // Any count other than 0 or 1, such as 2 or a negative value, falls through to the second
        // provider.
        return ((QuadProvider) secondProvider).get();
    }
}
