/*
 * transform never returns: throw null raises a NullPointerException on every call, whatever the
 * input.
 */
package unnamed;

public final class ThrowingByteTransform implements ByteTransform {
    @Override
    public final byte[] transform(byte[] bArr) {
        throw null;
    }
}
