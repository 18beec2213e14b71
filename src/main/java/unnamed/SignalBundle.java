/*
 * Holder that pairs a signal source and format with raw bytes and flag configs; the fifth
 * constructor argument is accepted but not stored.
 */
package unnamed;

public final class SignalBundle {
    public final SignalSource source;
    public final SignalFormat format;
    public final byte[] data;
    public final FlagConfig[] flags;

    public SignalBundle(final SignalSource source, final SignalFormat format, final byte[] data, final FlagConfig[] array, final int reserved) {
        this.source = source;
        this.format = format;
        this.data = data;
        this.flags = array;
    }
}
