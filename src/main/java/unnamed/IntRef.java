/*
 * Mutable holder for a single int that can be shared and updated in place.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntRef {
    public static final int $stable = 8;
    public int element;

    public IntRef(int i) {
        this.element = i;
    }

    public final int getElement() {
        return this.element;
    }

    public final void setElement(int i) {
        this.element = i;
    }

    @Override
    public String toString() {
        // The output looks like IntRef(element = 3)@1b6d3586, where the suffix is the identity
        // hash in hex.
        return "IntRef(element = " + this.element + ")@" + Integer.toString(hashCode(), kotlin.text.CharsKt.checkRadix(16));
    }

    public IntRef() {
        this(0, 1, (DefaultConstructorMarker) null);
    }

    /**
     * Kotlin default-argument bridge: if bit 0 of the mask is set, 0 is used. The no-arg
     * constructor passes mask 1 and so starts at 0.
     */
    public IntRef(int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? 0 : i);
    }
}
