/*
 * Declares saving a value under a key when content exits composition, reading it back later with a
 * fallback, and enter and exit notifications.
 */
package unnamed;

public interface ExitingValueStore {
    Object consumeExitedValueOrDefault(Object bookKey, Object fallback);

    void onContentEnteredComposition();

    void onContentExitComposition();

    void saveExitingValue(Object bookKey, Object state);
}
