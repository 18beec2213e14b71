/*
 * Fluent builder that collects width, height, channel count, sample rate, encoding and a byte
 * payload, then passes them to a new DrmSession.
 */
package unnamed;

public final class ParamsBuilder {

    public int width;
    public int height;
    public int channels;
    public int sampleRate;
    public byte[] data;
    public int encoding;

    /**
     * -1 marks each int as unset; data stays null until it is given.
     */
    public ParamsBuilder() {
        width = -1;
        height = -1;
        channels = -1;
        sampleRate = -1;
        encoding = -1;
    }

    public final ParamsBuilder width(int width) {
        this.width = width;

        return this;
    }

    public final ParamsBuilder height(int height) {
        this.height = height;

        return this;
    }

    public final ParamsBuilder channels(int channels) {
        this.channels = channels;

        return this;
    }

    public final ParamsBuilder sampleRate(int sampleRate) {
        this.sampleRate = sampleRate;

        return this;
    }

    public final ParamsBuilder encoding(int encoding) {
        this.encoding = encoding;

        return this;
    }

    public final ParamsBuilder data(byte[] data) {
        this.data = data;

        return this;
    }

    /**
     * The argument order differs from the field order: data comes before sampleRate and encoding.
     */
    public final DrmSession build() {
        return new DrmSession(width, height, channels, data, sampleRate, encoding);
    }

    /**
     * This constructor skips the defaults, so every int starts at 0 instead of -1.
     */
    public ParamsBuilder(int unused) {}
}
