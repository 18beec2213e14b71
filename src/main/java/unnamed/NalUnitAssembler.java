/*
 * Collects the bytes of one unit from a stream that is split at start codes. A start code with
 * value 179 starts collection. While a unit is collecting, the first code with value 181 is
 * absorbed, and any other code, or a second 181, ends the unit. Each absorbed code's three prefix
 * bytes are added before the data that follows it. bytesRemaining counts the bytes held in the
 * buffer.
 */
package unnamed;

import java.util.Arrays;

public final class NalUnitAssembler {
    public static final byte[] START_CODE = {0, 0, 1};
    public byte[] buffer = new byte[128];
    public int bytesRemaining;
    public boolean inUnit;
    public int savedRemaining;

    public NalUnitAssembler(int i) {
    }

    public final void reset() {
        // The buffer is kept at its current size and reused for the next unit.
        this.inUnit = false;
        this.bytesRemaining = 0;
        this.savedRemaining = 0;
    }

    // Returns true once the collected unit is complete
    public final boolean onStartCode(int startCodeValue, int bytesAlreadyPassed) {
        if (this.inUnit) {
            // bytesAlreadyPassed bytes already appended past this code are dropped from the count.
            // With 20 held and 3 passed, a first 181 saves 17 in savedRemaining, and the start
            // code bytes then bring the count back to 20.
            int remaining = this.bytesRemaining -= bytesAlreadyPassed;
            if (this.savedRemaining != 0 || startCodeValue != 181) {
                this.inUnit = false;
                return true;
            }
            this.savedRemaining = remaining;
        } else if (startCodeValue == 179) {
            this.inUnit = true;
        }
        appendBytes(START_CODE, 0, 3);
        return false;
    }

    public final void appendBytes(byte[] data, int start, int end) {
        // Bytes that arrive while no unit is being collected are discarded.
        if (!this.inUnit) {
            return;
        }
        int newCapacity = end - start;
        if (this.buffer.length < this.bytesRemaining + newCapacity) {
            // The buffer grows to twice the size needed: 120 held plus 20 new needs 140, so the
            // buffer becomes 280 bytes.
            this.buffer = Arrays.copyOf(this.buffer, (this.bytesRemaining + newCapacity) * 2);
        }
        System.arraycopy(data, start, this.buffer, this.bytesRemaining, newCapacity);
        this.bytesRemaining += newCapacity;
    }
}
