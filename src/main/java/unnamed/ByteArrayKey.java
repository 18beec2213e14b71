/*
 * A key made of a string id and a byte array, equal to another only when both the id and the array
 * contents match.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKey extends BaseKey {
    public final byte[] bytes;

    public ByteArrayKey(String string, byte[] bytes) {
        super(string);
        // The array is kept by reference, so changing its contents later changes both equality and
        // the hash.
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            Class<?> clazz = object.getClass();
            // Exact class match, so an instance of a subclass is never equal.
            if (ByteArrayKey.class == clazz) {
                ByteArrayKey that = (ByteArrayKey) object;
                if (this.id.equals(that.id) && Arrays.equals(this.bytes, that.bytes)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int n = this.id.hashCode() + 527;
        // Example: an id hashing to 0 and an empty array (whose array hash is 1) give (0 + 527) *
        // 31 + 1 = 16338.
        return Arrays.hashCode(this.bytes) + n * 31;
    }
}
