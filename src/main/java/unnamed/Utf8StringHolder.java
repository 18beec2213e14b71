/*
 * Holds one string read from a ParsableByteArray and reports a fixed int from getValue.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import com.google.android.exoplayer2.util.ParsableByteArray;

public final class Utf8StringHolder implements IntValueSupplier {
    public final String value;

    public Utf8StringHolder(String str) {
        this.value = str;
    }

    public static Utf8StringHolder fromBytes(ParsableByteArray byteBufferWindow) {
        // readInt consumes a 4-byte length first, then that many bytes are decoded as UTF-8, which
        // advances the array past both.
        return new Utf8StringHolder(byteBufferWindow.readString(byteBufferWindow.readInt(), StandardCharsets.UTF_8));
    }

    @Override
    public final int getValue() {
        return 1852994675;
    }
}
