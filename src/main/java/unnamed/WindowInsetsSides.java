/*
 * Bit-flag set of window inset sides wrapped around an int, with static helpers that work on raw
 * ints. The four low bits are combined in pairs to form START, END, LEFT and RIGHT, while TOP and
 * BOTTOM use bits 16 and 32. box_impl wraps a raw int and unbox_impl returns it. equals, hashCode
 * and toString on an instance forward to the static helpers.
 */
package unnamed;


public final class WindowInsetsSides {
    public static final WindowInsetsSidesCompanion Companion = new WindowInsetsSidesCompanion(null);
    public static final int bit8;
    public static final int bit4;
    public static final int bit2;
    public static final int bit1;
    public static final int START;
    public static final int END;
    public static final int TOP;
    public static final int BOTTOM;
    public static final int LEFT;
    public static final int RIGHT;
    public static final int HORIZONTAL;
    public static final int VERTICAL;
    public final int bits;

    static {
        bit8 = 8;
        bit4 = 4;
        bit2 = 2;
        bit1 = 1;
        // START = 8|1 = 9, END = 4|2 = 6, LEFT = 8|2 = 10 and RIGHT = 4|1 = 5. START shares bit 8
        // with LEFT and bit 1 with RIGHT.
        START = plus_gK_yJZ4(8, 1);
        END = plus_gK_yJZ4(4, 2);
        TOP = 16;
        BOTTOM = 32;
        LEFT = plus_gK_yJZ4(8, 2);
        RIGHT = plus_gK_yJZ4(4, 1);
        // HORIZONTAL = 10|5 = 15 covers all four low bits; VERTICAL = 16|32 = 48.
        HORIZONTAL = plus_gK_yJZ4(LEFT, RIGHT);
        VERTICAL = plus_gK_yJZ4(16, 32);
    }

    public WindowInsetsSides(int bits) {
        this.bits = bits;
    }

    public static final void appendFlagName(StringBuilder stringBuilder, String str) {
        // A '+' goes only between names, never before the first.
        if (stringBuilder.length() > 0) {
            stringBuilder.append('+');
        }
        stringBuilder.append(str);
    }

    public static final boolean equals_impl0(int i, int i2) {
        return i == i2;
    }

    /**
     * True when the two sets share any bit; START (9) and LEFT (10) share bit 8.
     */
    public static final boolean hasAny_bkgdKaI$foundation_layout(int i, int i2) {
        return (i & i2) != 0;
    }

    public static int hashCode_impl(int i) {
        return Integer.hashCode(i);
    }

    /**
     * Union is a bitwise OR, so adding a side twice changes nothing.
     */
    public static final int plus_gK_yJZ4(int i, int i2) {
        return i | i2;
    }

    public static String toString_impl(int i) {
        StringBuilder stringBuilder = new StringBuilder();
        // A side is named only when all its bits are present. LEFT alone (10) prints Left but not
        // Start (9), since bit 1 is missing. HORIZONTAL (15) prints Start+Left+End+Right.
        if ((i & START) == START) {
            WindowInsetsSides.appendFlagName(stringBuilder, "Start");
        }
        if ((i & LEFT) == LEFT) {
            WindowInsetsSides.appendFlagName(stringBuilder, "Left");
        }
        if ((i & TOP) == TOP) {
            WindowInsetsSides.appendFlagName(stringBuilder, "Top");
        }
        if ((i & END) == END) {
            WindowInsetsSides.appendFlagName(stringBuilder, "End");
        }
        if ((i & RIGHT) == RIGHT) {
            WindowInsetsSides.appendFlagName(stringBuilder, "Right");
        }
        if ((i & BOTTOM) == BOTTOM) {
            WindowInsetsSides.appendFlagName(stringBuilder, "Bottom");
        }
        return StringFormat.concatStrings("WindowInsetsSides(", stringBuilder.toString(), ")");
    }

    public static final WindowInsetsSides box_impl(int i) {
        return new WindowInsetsSides(i);
    }

    @Override
    public boolean equals(Object object) {
        return WindowInsetsSides.equals_impl(this.bits, object);
    }

    @Override
    public int hashCode() {
        return WindowInsetsSides.hashCode_impl(this.bits);
    }

    @Override
    public String toString() {
        return WindowInsetsSides.toString_impl(this.bits);
    }

    public final int unbox_impl() {
        return this.bits;
    }

    /**
     * Equal only to another WindowInsetsSides with the same bits; a raw Integer never matches.
     */
    public static boolean equals_impl(int i, Object object) {
        if (!(object instanceof WindowInsetsSides)) {
            return false;
        }
        return i == ((WindowInsetsSides) object).unbox_impl();
    }
}
