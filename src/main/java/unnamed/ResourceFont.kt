/*
 * Describes a Compose font loaded from an Android resource id, carrying weight, style, variation
 * settings and loading strategy as plain values. Equality and hashing cover all five fields, so
 * two instances with the same values are interchangeable as map or set keys.
 */
package unnamed

import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.Font

/**
 * Implementation for a [FontSource] backed by a font resource.
 *
 * @param resId The resource identifier.
 * @param weight Weight of the font, default is [FontWeight.Normal]
 * @param style The style for the font, default is [FontStyle.Normal]
 */
class ResourceFont(
    val resId: Int,
    override val weight: FontWeight = FontWeight.Normal,
    override val style: FontStyle = FontStyle.Normal,
    val variationSettings: FontVariation.Settings = FontVariation.Settings(weight, style),
    override val loadingStrategy: FontLoadingStrategy = FontLoadingStrategy.Async,
) : Font {
    fun copy(
        resId: Int = this.resId,
        weight: FontWeight = this.weight,
        style: FontStyle = this.style,
        loadingStrategy: FontLoadingStrategy = this.loadingStrategy,
        variationSettings: FontVariation.Settings = this.variationSettings,
    ): ResourceFont = ResourceFont(resId, weight, style, variationSettings, loadingStrategy)

    /**
     * Narrow copy that forwards to the full copy; loadingStrategy and variationSettings keep this
     * instance's values.
     */
    fun copy(
        resId: Int = this.resId,
        weight: FontWeight = this.weight,
        style: FontStyle = this.style,
    ): ResourceFont = copy(resId, weight, style, loadingStrategy = loadingStrategy)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResourceFont) return false

        if (resId != other.resId) return false
        if (weight != other.weight) return false
        if (style != other.style) return false
        if (variationSettings != other.variationSettings) return false
        if (loadingStrategy != other.loadingStrategy) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier fold over the same five fields that equals compares, so fonts
     * that are equal always produce the same hash.
     */
    override fun hashCode(): Int {
        var result = resId
        result = 31 * result + weight.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + loadingStrategy.hashCode()
        result = 31 * result + variationSettings.hashCode()
        return result
    }

    override fun toString(): String {
        return "ResourceFont(resId=$resId, weight=$weight, style=$style, loadingStrategy=$loadingStrategy)"
    }
}
