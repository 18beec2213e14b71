/*
 * Encoder context that accepts exactly one value: each add overload first marks the context
 * closed, then passes the value with the output field descriptor and the nullValue flag to the
 * FieldEncoder, and returns itself. A second add of any type throws EncodingException. output and
 * nullValue are public fields set from outside; the constructor leaves output null and nullValue
 * false.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

public final class ValueEncoderContext implements EncoderContext {
    public FieldDescriptor output;
    public boolean closed = false;
    public boolean nullValue = false;
    public final FieldEncoder encoder;

    @Override
    public EncoderContext add(float f) throws IOException {
        ensureSingleValue();
        this.encoder.encodeFloat(this.output, f, this.nullValue);
        return this;
    }

    @Override
    public EncoderContext add(double d) throws IOException {
        ensureSingleValue();
        this.encoder.encodeDouble(this.output, d, this.nullValue);
        return this;
    }

    @Override
    public EncoderContext add(int i) throws IOException {
        ensureSingleValue();
        this.encoder.encodeInt(this.output, i, this.nullValue);
        return this;
    }

    @Override
    public EncoderContext add(long j) throws IOException {
        ensureSingleValue();
        this.encoder.encodeLong(this.output, j, this.nullValue);
        return this;
    }

    @Override
    public EncoderContext add(boolean z) throws IOException {
        ensureSingleValue();
        // Booleans are written as ints, true as 1 and false as 0.
        this.encoder.encodeInt(this.output, z ? 1 : 0, this.nullValue);
        return this;
    }

    @Override
    public EncoderContext add(byte[] bArr) throws IOException {
        ensureSingleValue();
        this.encoder.encodeBytes(this.output, bArr, this.nullValue);
        return this;
    }

    public ValueEncoderContext(FieldEncoder encoder) {
        this.encoder = encoder;
    }

    /**
     * The flag is set before the encoder runs, so a value whose encoding throws still counts as
     * the single value.
     */
    public final void ensureSingleValue() {
        if (!this.closed) {
            this.closed = true;
            return;
        }
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }

    @Override
    public EncoderContext add(String str) throws IOException {
        ensureSingleValue();
        this.encoder.encodeString(this.output, str, this.nullValue);
        return this;
    }
}
