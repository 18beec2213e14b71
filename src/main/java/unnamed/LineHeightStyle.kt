/*
 * Immutable value of alignment, trim and mode, with equality and a hash over all three, a copy
 * that swaps chosen fields, and one shared default.
 */
package unnamed

class LineHeightStyle(
    val alignment: kr9,
    val trim: pr9,
    val mode: nr9,
) {
    /**
     * The two-argument form fixes mode to nr9.Fixed.
     */
    constructor(alignment: kr9, trim: pr9) : this(alignment, trim, nr9.Fixed)

    fun copy(
        alignment: kr9 = this.alignment,
        trim: pr9 = this.trim,
        mode: nr9 = this.mode,
    ): LineHeightStyle = LineHeightStyle(alignment, trim, mode)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LineHeightStyle) return false
        if (alignment != other.alignment) return false
        if (trim != other.trim) return false
        if (mode != other.mode) return false
        return true
    }

    /**
     * Folds the three hashes with factor 31 over the same fields equals compares, so equal styles
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = alignment.hashCode()
        result = 31 * result + trim.hashCode()
        result = 31 * result + mode.hashCode()
        return result
    }

    override fun toString(): String = "LineHeightStyle(alignment=$alignment, trim=$trim,mode=$mode)"

    companion object {
        /**
         * Built once; the default getter returns this same instance on every access.
         */
        private val defaultStyle: LineHeightStyle = LineHeightStyle(
            alignment = kr9.Proportional,
            trim = pr9.Both,
            mode = nr9.Fixed,
        )

        val default: LineHeightStyle
            get() = defaultStyle
    }
}
