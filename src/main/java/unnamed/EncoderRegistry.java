/*
 * Ordered registry of class-to-encoder entries. append adds an entry at the end and prepend at the
 * front, and get returns the first entry whose class accepts the requested one. Prepending
 * therefore gives an entry priority, and every method locks on the registry instance.
 */
package unnamed;

import java.util.ArrayList;

public class EncoderRegistry {
    public final ArrayList entries = new ArrayList<>();

    public synchronized <Z> void append(Class<Z> cls, StrategyEncoder strategyEncoder) {
        this.entries.add(new EncoderEntry(cls, strategyEncoder));
    }

    public synchronized <Z> void prepend(Class<Z> cls, StrategyEncoder strategyEncoder) {
        this.entries.add(0, new EncoderEntry(cls, strategyEncoder));
    }

    public <Z> StrategyEncoder get(Class<Z> cls) {
        synchronized (this) {
            int size = this.entries.size();
            for (int i = 0; i < size; i++) {
                EncoderEntry entry = (EncoderEntry) this.entries.get(i);
                // Matching uses assignability, not equality, so an entry for Object matches any
                // class. When nothing matches, get returns null.
                if (entry.dataClass.isAssignableFrom(cls)) {
                    return entry.encoder;
                }
            }
            return null;
        }
    }
}
