/*
 * Frame that holds an owner string and a byte payload. Two frames are equal when their content
 * matches, not only when they are the same object.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class PrivFrame extends BaseFrame {
    public final String owner;
    public final byte[] payload;

    public PrivFrame(String owner, byte[] payload) {
        super("PRIV");
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PrivFrame privFrame = (PrivFrame) obj;
        // Payload arrays are compared element by element, so two frames with equal bytes in
        // different arrays are equal.
        return Objects.equals(this.owner, privFrame.owner) && Arrays.equals(this.payload, privFrame.payload);
    }

    @Override
    public final int hashCode() {
        String owner = this.owner;
        // 527 is 17 times 31, the usual seed-and-multiplier pattern. owner must be non-null here.
        return Arrays.hashCode(this.payload) + (owner.hashCode() + 527) * 31;
    }

    @Override
    public final String toString() {
        String frameId = this.frameId;
        String owner = this.owner;
        // The capacity is exact: 8 covers ": owner=". For frameId PRIV and owner abc it is
        // 3+8+4=15, which matches "PRIV: owner=abc".
        StringBuilder sb = new StringBuilder(owner.length() + 8 + String.valueOf(frameId).length());
        sb.append(frameId);
        sb.append(": owner=");
        sb.append(owner);
        return sb.toString();
    }
}
