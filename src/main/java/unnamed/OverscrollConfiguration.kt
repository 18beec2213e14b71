/*
 * Holds an overscroll glow colour and draw padding as an immutable value with structural equality.
 * equals, hashCode and toString all use exactly these two properties, so the class can serve as a
 * map key or be compared.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues

/**
 * Both parameters have defaults, so a no-argument instance uses the fixed colour and zero padding.
 */
public class OverscrollConfiguration public constructor(
    public val glowColor: BoxedValue = Color(4284900966L),
    public val drawPadding: PaddingValues = PaddingValues()
) : Any() {
    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) {
            return true
        }
        val cls = `object`?.javaClass
        // The class must match exactly, so an instance of a subclass never equals this one, and
        // null fails here.
        if (OverscrollConfiguration::class.java != cls) {
            return false
        }
        val overscrollConfiguration = `object` as OverscrollConfiguration
        if (this.glowColor != overscrollConfiguration.glowColor) {
            return false
        }
        if (this.drawPadding != overscrollConfiguration.drawPadding) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val color = this.glowColor
        var result = color.hashCode()
        // Combines the two property hashes with the usual 31 multiplier, consistent with equals.
        result = (31 * result) + this.drawPadding.hashCode()
        return result
    }

    override fun toString(): String {
        val color = this.glowColor
        val colorString = color.toString()
        return "OverscrollConfiguration(glowColor=$colorString, drawPadding=${this.drawPadding})"
    }
}
