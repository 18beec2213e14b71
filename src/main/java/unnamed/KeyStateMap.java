/*
 * Builds a WriterBuilder whose fallback is the shared defaultSecondPolicy. Each given key is
 * sorted into the builder's repeatingKeys or singleKeys map by isRepeating, with a placeholder as
 * its value.
 */
package unnamed;

import java.util.HashMap;
import java.util.Set;

public abstract class KeyStateMap {
    public static final FallbackWriter defaultFirstPolicy = new FallbackWriter();
    public static final IteratorFieldWriter defaultSecondPolicy = new IteratorFieldWriter();

    public static WriterBuilder buildKeyState(Set keys) {
        WriterBuilder toolbarBuilder = new WriterBuilder();
        toolbarBuilder.setFallback(KeyStateMap.defaultSecondPolicy);
        // Each element of keys must be a ConsumerContext, or the cast fails during iteration.
        for (ConsumerContext key : (Set<ConsumerContext>) keys) {
            Checks.checkNotNull(key, "key");
            boolean repeating = key.isRepeating();
            HashMap repeatingKeys = toolbarBuilder.repeatingKeys;
            HashMap singleKeys = toolbarBuilder.singleKeys;
            if (repeating) {
                Checks.checkNotNull(key, "key");
                Checks.checkArgument(key.isRepeating(), "key must be repeating");
                // Removing the key from the other map first keeps it out of both maps at once. A
                // key given twice just overwrites its own placeholder.
                singleKeys.remove(key);
                repeatingKeys.put(key, WriterBuilder.repeatedPlaceholder);
                continue;
            }
            Checks.checkNotNull(key, "key");
            repeatingKeys.remove(key);
            singleKeys.put(key, WriterBuilder.singlePlaceholder);
        }
        return toolbarBuilder;
    }
}
