/*
 * A stateless singleton exiting-value store that keeps nothing. Saved values are discarded, every
 * lookup returns the caller's default, and the composition enter and exit callbacks do nothing.
 */
package unnamed;

public final class EmptyCompositionHook implements ExitingValueStore {
    public static final EmptyCompositionHook INSTANCE = new EmptyCompositionHook();
    public static final int $stable = 0;

    @Override
    public void onContentEnteredComposition() {
    }

    @Override
    public void saveExitingValue(Object key, Object value) {
    }

    @Override
    public Object consumeExitedValueOrDefault(Object key, Object defaultValue) {
        return defaultValue;
    }

    @Override
    public void onContentExitComposition() {
    }
}
