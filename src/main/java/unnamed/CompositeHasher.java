/*
 * A Guava Hasher that sends every input to several child hashers and, in hash(), joins their
 * results into one HashCode. Each put method feeds the children in array order and returns this,
 * so calls can be chained. All running state lives in the children. Because hash() reads every
 * child's result, all input has to be added before it is called.
 */
package unnamed;

import com.google.common.hash.Funnel;
import com.google.common.hash.HashCode;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import com.google.common.hash.HashFunction;
import com.google.common.hash.Hasher;

public final class CompositeHasher implements Hasher {
    /**
     * Gives the combined width in bits. It must be a SizedHashFunction, or hash() throws
     * ClassCastException.
     */
    public final HashFunction hashFunction;
    /**
     * Child hashers; their order decides where each result lands in the combined bytes.
     */
    public final Hasher[] hashers;

    @Override
    public Hasher putBoolean(boolean z) {
        for (Hasher hasher : this.hashers) {
            hasher.putBoolean(z);
        }
        return this;
    }

    @Override
    public Hasher putByte(byte b) {
        for (Hasher hasher : this.hashers) {
            hasher.putByte(b);
        }
        return this;
    }

    @Override
    public Hasher putBytes(byte[] bytes) {
        for (Hasher hasher : this.hashers) {
            hasher.putBytes(bytes);
        }
        return this;
    }

    @Override
    public Hasher putChar(char c) {
        for (Hasher hasher : this.hashers) {
            hasher.putChar(c);
        }
        return this;
    }

    @Override
    public Hasher putDouble(double d) {
        for (Hasher hasher : this.hashers) {
            hasher.putDouble(d);
        }
        return this;
    }

    @Override
    public Hasher putFloat(float f) {
        for (Hasher hasher : this.hashers) {
            hasher.putFloat(f);
        }
        return this;
    }

    @Override
    public Hasher putInt(int i) {
        for (Hasher hasher : this.hashers) {
            hasher.putInt(i);
        }
        return this;
    }

    @Override
    public Hasher putLong(long l) {
        for (Hasher hasher : this.hashers) {
            hasher.putLong(l);
        }
        return this;
    }

    @Override
    public <T> Hasher putObject(T t, Funnel<? super T> funnel) {
        for (Hasher hasher : this.hashers) {
            hasher.putObject(t, funnel);
        }
        return this;
    }

    @Override
    public Hasher putShort(short s) {
        for (Hasher hasher : this.hashers) {
            hasher.putShort(s);
        }
        return this;
    }

    @Override
    public Hasher putString(CharSequence charSequence, Charset charset) {
        for (Hasher hasher : this.hashers) {
            hasher.putString(charSequence, charset);
        }
        return this;
    }

    @Override
    public Hasher putUnencodedChars(CharSequence charSequence) {
        for (Hasher hasher : this.hashers) {
            hasher.putUnencodedChars(charSequence);
        }
        return this;
    }

    public CompositeHasher(HashFunction hashFunction, Hasher[] hashers) {
        this.hashFunction = hashFunction;
        this.hashers = hashers;
    }

    @Override
    public Hasher putBytes(ByteBuffer byteBuffer) {
        // Every hasher reads the buffer from the same starting position.
        int position = byteBuffer.position();
        for (Hasher hasher : this.hashers) {
            // Without this reset, the first child would use up the buffer and later ones would see
            // no bytes. After the loop, the position is wherever the last child left it.
            byteBuffer.position(position);
            hasher.putBytes(byteBuffer);
        }
        return this;
    }

    @Override
    public Hasher putBytes(byte[] bytes, int off, int len) {
        for (Hasher hasher : this.hashers) {
            hasher.putBytes(bytes, off, len);
        }
        return this;
    }

    @Override
    public HashCode hash() {
        // Output size comes from the function's total bit width; for example, 256 bits gives a
        // 32-byte array.
        byte[] bytes = new byte[((SizedHashFunction) this.hashFunction).bits() / 8];
        int offset = 0;
        for (Hasher hasher : this.hashers) {
            HashCode hashCode = hasher.hash();
            // writeBytesTo returns the count written, so offset moves forward. With two 128-bit
            // children, the first fills bytes 0 to 15 and the second fills bytes 16 to 31.
            offset += hashCode.writeBytesTo(bytes, offset, hashCode.bits() / 8);
        }
        // Wraps the fresh array without copying; nothing else holds a reference to it.
        return HashCode.fromBytesNoCopy(bytes);
    }
}
