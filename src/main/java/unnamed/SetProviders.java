/*
 * Gets a Set from a ValueProvider for a SetSource and checks it with Checks.requireNonNull before
 * returning it.
 */
package unnamed;

import java.util.Set;

public abstract class SetProviders implements ObjectProvider {
    public static Set provideSet(ValueProvider provider, SetSource source) {
        Set set = provider.createSet(source);
        Checks.requireNonNull(set);
        return set;
    }
}
