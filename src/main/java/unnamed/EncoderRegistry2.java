/*
 * Ordered, synchronized list of class-to-encoder entries. getEncoder returns the first entry whose
 * class equals the requested class or is a supertype of it, so prepended entries take priority
 * over earlier ones and appended entries come after them. It returns null when no entry matches.
 */
package unnamed;

import java.util.ArrayList;

public class EncoderRegistry2 {
    public final ArrayList encoders = new ArrayList();

    public synchronized <T> void append(Class<T> cls, Encoder encoder) {
        this.encoders.add(new EncoderEntry(cls, encoder));
    }

    public <T> Encoder getEncoder(Class<T> cls) {
        synchronized (this) {
            for (Object item : this.encoders) {
                EncoderEntry entry = (EncoderEntry) item;
                if (entry.dataClass.isAssignableFrom(cls)) {
                    return entry.encoder;
                }
            }
            return null;
        }
    }

    public synchronized <T> void prepend(Class<T> cls, Encoder encoder) {
        this.encoders.add(0, new EncoderEntry(cls, encoder));
    }
}
