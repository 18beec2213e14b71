/*
 * Static predicates over two packed int bitmasks: pointer buttons for the _aHzCx_E methods, and
 * keyboard meta state for the _5xRPYO0 methods. The primary button counts as bit 0 or bit 5 (mask
 * 33), and the secondary button counts as bit 1 or bit 6 (mask 66). The index helpers fold bits 5
 * and 6 onto bits 0 and 1 before scanning.
 */
package unnamed;

public abstract class InputModifiersKt {
    public static final boolean getAreAnyPressed_aHzCx_E(int i) {
        return i != 0;
    }

    public static final int indexOfFirstPressed_aHzCx_E(int i) {
        if (!getAreAnyPressed_aHzCx_E(i)) {
            // With no bits set, there is no pressed button, and the result is -1.
            return -1;
        }
        // bits 5 and 6 are folded back onto the primary and secondary button bits
        int buttons = (i & -97) | ((i & 96) >>> 5);
        int index = 0;
        // Scans upward for the lowest set bit. For example, i = 32 folds to 1, which gives index
        // 0, and i = 8 gives index 3.
        while (((buttons >>> index) & 1) == 0) {
            index++;
        }
        return index;
    }

    public static final int indexOfLastPressed_aHzCx_E(int i) {
        int count = -1;
        int buttons = (i & -97) | ((i & 96) >>> 5);
        // Counts the bit length minus one, which is the highest set bit. For example, i = 64 folds
        // to 2, which gives 1, and i = 0 gives -1.
        while (buttons != 0) {
            count++;
            buttons >>>= 1;
        }
        return count;
    }

    public static final boolean isAltGraphPressed_5xRPYO0(int i) {
        // Always false, whatever the state value.
        return false;
    }

    public static final boolean isAltPressed_5xRPYO0(int i) {
        return (i & 2) != 0;
    }

    public static final boolean isBackPressed_aHzCx_E(int i) {
        return (i & 8) != 0;
    }

    public static final boolean isCapsLockOn_5xRPYO0(int i) {
        return (i & 1048576) != 0;
    }

    public static final boolean isCtrlPressed_5xRPYO0(int i) {
        return (i & 4096) != 0;
    }

    public static final boolean isForwardPressed_aHzCx_E(int i) {
        return (i & 16) != 0;
    }

    public static final boolean isFunctionPressed_5xRPYO0(int i) {
        return (i & 8) != 0;
    }

    public static final boolean isMetaPressed_5xRPYO0(int i) {
        return (i & 65536) != 0;
    }

    public static final boolean isNumLockOn_5xRPYO0(int i) {
        return (i & 2097152) != 0;
    }

    public static final boolean isPressed_bNIWhpI(int i, int i2) {
        // Indexes 0 and 1 use the combined primary and secondary masks. Indexes 2 to 4 test their
        // own bit.
        if (i2 == 0) {
            return isPrimaryPressed_aHzCx_E(i);
        }
        if (i2 != 1) {
            if (i2 == 2) {
                return (i & (1 << i2)) != 0;
            }
            if (i2 == 3) {
                return (i & (1 << i2)) != 0;
            }
            if (i2 == 4) {
                return (i & (1 << i2)) != 0;
            }
            // Indexes of 5 or more skip the folded bits 5 and 6, so index 5 tests bit 7 (value
            // 128).
            return (i & (1 << (i2 + 2))) != 0;
        }
        return isSecondaryPressed_aHzCx_E(i);
    }

    public static final boolean isPrimaryPressed_aHzCx_E(int i) {
        return (i & 33) != 0;
    }

    public static final boolean isScrollLockOn_5xRPYO0(int i) {
        return (4194304 & i) != 0;
    }

    public static final boolean isSecondaryPressed_aHzCx_E(int i) {
        return (i & 66) != 0;
    }

    public static final boolean isShiftPressed_5xRPYO0(int i) {
        return (i & 1) != 0;
    }

    public static final boolean isSymPressed_5xRPYO0(int i) {
        return (i & 4) != 0;
    }

    public static final boolean isTertiaryPressed_aHzCx_E(int i) {
        return (i & 4) != 0;
    }
}
