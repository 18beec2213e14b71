/*
 * Packs the shift, ctrl, alt and meta keys into one Int as bits 1, 2, 4 and 8. Combining uses
 * bitwise OR, so the order does not matter and repeats add nothing.
 */
package unnamed

/**
 * Keyboard modifiers as a bit flag.
 */
@JvmInline
value class KeyModifiers(val flags: Int) {

    /**
     * Each true flag sets its bit, so ctrl plus alt gives 2 or 4 = 6.
     */
    constructor(
        shift: Boolean = false,
        ctrl: Boolean = false,
        alt: Boolean = false,
        meta: Boolean = false
    ) : this(
        (if (shift) 1 else 0) or
            (if (ctrl) 2 else 0) or
            (if (alt) 4 else 0) or
            (if (meta) 8 else 0)
    )

    /**
     * Union of the two sets: Shift + Shift stays 1, Ctrl + Meta is 10.
     */
    operator fun plus(other: KeyModifiers): KeyModifiers = KeyModifiers(flags or other.flags)

    companion object {
        @JvmStatic val None: KeyModifiers = KeyModifiers(0)
        @JvmStatic val Shift: KeyModifiers = KeyModifiers(1)
        @JvmStatic val Ctrl: KeyModifiers = KeyModifiers(2)
        @JvmStatic val Alt: KeyModifiers = KeyModifiers(4)
        @JvmStatic val Meta: KeyModifiers = KeyModifiers(8)

        // Common compound modifiers
        @JvmStatic val ShiftMeta: KeyModifiers = Shift + Meta
        @JvmStatic val CtrlMeta: KeyModifiers = Ctrl + Meta
        @JvmStatic val AltMeta: KeyModifiers = Alt + Meta
        @JvmStatic val CtrlShift: KeyModifiers = Ctrl + Shift
        @JvmStatic val CtrlAlt: KeyModifiers = Ctrl + Alt
        @JvmStatic val AltShift: KeyModifiers = Alt + Shift
    }

}
