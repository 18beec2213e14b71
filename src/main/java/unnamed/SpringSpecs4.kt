/*
 * Supplies six spring animation specs for a motion scheme: fast, default and slow, each for
 * spatial and for effects motion. Each spec is built once, when the object initializes, from a
 * damping and stiffness pair in SpringTokens. Each accessor returns the stored instance cast to
 * FiniteAnimationSpec<T>, so every caller shares one object per kind whatever T is.
 */
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec

public object SpringSpecs : MotionSpecProvider {

    /**
     * The cast is unchecked and relies on the type argument being erased at runtime.
     */
    override fun <T> defaultSpatialSpec(): FiniteAnimationSpec<T> = defaultSpatialSpec as FiniteAnimationSpec<T>
    /**
     * Properties are initialized in declaration order when the object is first accessed, before
     * any accessor can run, so reading a property declared after its accessor is fine.
     */
    val defaultSpatialSpec = AnimationSpecs.`spring$default`(
        SpringTokens.INSTANCE.springDefaultSpatialDamping,
        SpringTokens.INSTANCE.springDefaultSpatialStiffness,
        null, 4, null
    )

    override fun <T> fastSpatialSpec(): FiniteAnimationSpec<T> = fastSpatialSpec as FiniteAnimationSpec<T>
    val fastSpatialSpec = AnimationSpecs.`spring$default`(
        SpringTokens.INSTANCE.springFastSpatialDamping,
        SpringTokens.INSTANCE.springFastSpatialStiffness,
        null, 4, null
    )

    override fun <T> slowSpatialSpec(): FiniteAnimationSpec<T> = slowSpatialSpec as FiniteAnimationSpec<T>
    val slowSpatialSpec = AnimationSpecs.`spring$default`(
        SpringTokens.INSTANCE.springSlowSpatialDamping,
        SpringTokens.INSTANCE.springSlowSpatialStiffness,
        null, 4, null
    )

    override fun <T> defaultEffectsSpec(): FiniteAnimationSpec<T> = defaultEffectsSpec as FiniteAnimationSpec<T>
    val defaultEffectsSpec = AnimationSpecs.`spring$default`(
        SpringTokens.INSTANCE.springDefaultEffectsDamping,
        SpringTokens.INSTANCE.springDefaultEffectsStiffness,
        null, 4, null
    )

    override fun <T> fastEffectsSpec(): FiniteAnimationSpec<T> = fastEffectsSpec as FiniteAnimationSpec<T>
    val fastEffectsSpec = AnimationSpecs.`spring$default`(
        SpringTokens.INSTANCE.springFastEffectsDamping,
        SpringTokens.INSTANCE.springFastEffectsStiffness,
        null, 4, null
    )

    override fun <T> slowEffectsSpec(): FiniteAnimationSpec<T> = slowEffectsSpec as FiniteAnimationSpec<T>
    val slowEffectsSpec = AnimationSpecs.`spring$default`(
        SpringTokens.INSTANCE.springSlowEffectsDamping,
        SpringTokens.INSTANCE.springSlowEffectsStiffness,
        null, 4, null
    )
}
