/*
 * The base holder gets the first 25 bytes as a header copy, while getBytes returns the full
 * original array.
 */
package unnamed;

import java.util.Arrays;

public final class HeaderBytes extends BytesHolder {
    public final byte[] bytes;
    public HeaderBytes(byte[] bArr) {
        // copyOfRange pads with zero bytes when the input is shorter than 25.
        super(Arrays.copyOfRange(bArr, 0, 25));
        this.bytes = bArr;
    }
    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }
}
