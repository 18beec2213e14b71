/*
 * Base for values read during composition: getCurrent asks the composer to consume this provider,
 * and a holder built lazily from the factory supplies the default value. Subclasses decide how a
 * new value replaces the previous holder.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class SnapshotStateProvider {
    public static final int $stable = 0;
    public final LazyDefaultHolder defaultValueHolder;

    /**
     * The marker argument is ignored.
     */
    public SnapshotStateProvider(DefaultValueFactory factory, ConstructorMarker marker) {
        this.defaultValueHolder = new LazyDefaultHolder(factory);
    }

    public static void getCurrent$annotations(Composer composer, int i) {
    }

    public final Object getCurrent(Composer composer, int i) {
        return composer.consume(this);
    }

    public ValueHolderState getDefaultValueHolder$runtime() {
        return this.defaultValueHolder;
    }

    public abstract ValueHolderState updatedStateOf$runtime(ThemeStableFlags themeStableFlags, ValueHolderState previous);
}
