/*
 * Wraps an int pointer event code in an object, with static helpers that compare, hash and name
 * raw codes without creating an instance. The static initializer gives the named kinds codes 1
 * through 12, and 0 serves as the unknown code. toString_impl maps a code to a label by testing
 * each constant in turn and falls back to "Unknown". The instance methods equals, hashCode and
 * toString delegate to these helpers using the stored value.
 */
package unnamed;

public final class PointerEventType {
    /**
     * The raw event code; two instances are equal exactly when their codes match.
     */
    public final int value;

    public static final PointerEventTypeAccessors Companion;

    public static final int PRESS;

    public static final int RELEASE;

    public static final int MOVE;

    public static final int ENTER;

    public static final int EXIT;

    public static final int SCROLL;

    public static final int SCALE_START;

    public static final int SCALE_CHANGE;

    public static final int SCALE_FINISH;

    public static final int PAN_START;

    public static final int PAN_CHANGE;

    public static final int PAN_FINISH;

    /**
     * Boxes any int without validation, so codes outside 1 to 12 are accepted and print as
     * "Unknown".
     */
    public static final PointerEventType box_impl(int value) {
        return new PointerEventType(value);
    }

    /**
     * The unknown code, distinct from every named constant set in the static initializer.
     */
    public static final int access$getUnknown$cp() {
        return 0;
    }

    /**
     * Tests constants in order and keeps the first match; e.g. 6 yields "Scroll", while 0 or 13
     * match nothing and stay "Unknown".
     */
    public static java.lang.String toString_impl(int arg0) {
        java.lang.String res = "Unknown";

        if (PointerEventType.equals_impl0(arg0, PRESS)) {
            res = "Press";
        } else if (PointerEventType.equals_impl0(arg0, RELEASE)) {
            res = "Release";
        } else if (PointerEventType.equals_impl0(arg0, MOVE)) {
            res = "Move";
        } else if (PointerEventType.equals_impl0(arg0, ENTER)) {
            res = "Enter";
        } else if (PointerEventType.equals_impl0(arg0, EXIT)) {
            res = "Exit";
        } else if (PointerEventType.equals_impl0(arg0, SCROLL)) {
            res = "Scroll";
        } else if (PointerEventType.equals_impl0(arg0, SCALE_START)) {
            res = "ScaleStart";
        } else if (PointerEventType.equals_impl0(arg0, SCALE_CHANGE)) {
            res = "ScaleChange";
        } else if (PointerEventType.equals_impl0(arg0, SCALE_FINISH)) {
            res = "ScaleFinish";
        } else if (PointerEventType.equals_impl0(arg0, PAN_START)) {
            res = "PanStart";
        } else if (PointerEventType.equals_impl0(arg0, PAN_CHANGE)) {
            res = "";
        } else if (PointerEventType.equals_impl0(arg0, PAN_FINISH)) {
            res = "";
        }

        return res;
    }
    
    @java.lang.Override
    public boolean equals(java.lang.Object obj) {
        return PointerEventType.equals_impl(this.value, obj);
    }

    /**
     * Unboxes other and compares codes; null or any non-PointerEventType gives false.
     */
    public static boolean equals_impl(int $this, java.lang.Object other) {
        if (!(other instanceof PointerEventType)) {
            return false;
        } else {
            return ($this == ((PointerEventType)(other)).unbox_impl()) != false;
        }
    }

    public static final boolean equals_impl0(int p0, int p1) {
        return p0 == p1;
    }
    
    @java.lang.Override
    public java.lang.String toString() {
        return PointerEventType.toString_impl(this.value);
    }
    
    @java.lang.Override
    public int hashCode() {
        return PointerEventType.hashCode_impl(this.value);
    }

    public PointerEventType(int value) {
        this.value = value;
    }

    public final int unbox_impl() {
        return this.value;
    }

    /**
     * Hashes like the boxed Integer of the code, consistent with equality by code.
     */
    public static int hashCode_impl(int p0) {
        return Integer.hashCode(p0);
    }

    static {
        // Assigned here rather than inline, these are not compile-time constants, so callers read
        // them at run time.
        Companion = new PointerEventTypeAccessors(null);
        PRESS = 1;
        RELEASE = 2;
        MOVE = 3;
        ENTER = 4;
        EXIT = 5;
        SCROLL = 6;
        SCALE_START = 7;
        SCALE_CHANGE = 8;
        SCALE_FINISH = 9;
        PAN_START = 10;
        PAN_CHANGE = 11;
        PAN_FINISH = 12;
    }
}
