/*
 * Mutable int address holder used as an anchor.
 */
package unnamed;

public final class MemoryAddress implements CompositionAnchor {
    public static final int $stable = 8;
    public int address;

    public MemoryAddress(int address) {
        this.address = address;
    }

    public final int getAddress() {
        return this.address;
    }

    @Override
    public boolean getValid() {
        // Only -1 marks the address invalid; any other value, including other negatives, counts as
        // valid.
        return this.address != -1;
    }

    public final void setAddress(int address) {
        this.address = address;
    }

    @Override
    public String toString() {
        return super.toString() + "{ address: " + this.address + " }";
    }
}
