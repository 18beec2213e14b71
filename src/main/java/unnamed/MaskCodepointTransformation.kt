/*
 * Replaces every codepoint, at any offset, with the code of character.
 */
package unnamed

public data class MaskCodepointTransformation(
    public val character: Char,
) : IntTransformer {
    public override fun transform(
        offset: Int,
        codepoint: Int,
    ): Int = character.code
}
