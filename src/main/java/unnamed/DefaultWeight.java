/*
 * Supplies a default weight by appending an FqcMarker that holds ZeroStateHolder.INSTANCE to the
 * given modifier chain.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class DefaultWeight implements WeightDefaults {
    public static final DefaultWeight INSTANCE = new DefaultWeight();

    @Override
    public Modifier defaultWeight(Modifier modifier) {
        return modifier.then(new FqcMarker(ZeroStateHolder.INSTANCE));
    }
}
