package unnamed

/**
 * Six springs are built once from the SpringTokens damping and stiffness values. Each getter
 * returns the same shared instance, cast unchecked to the requested type.
 */
public object SpringSpecs : MotionSpecProvider {

    override fun <T> defaultSpatialSpec(): AnimationSpec2<T> = defaultSpatialSpec as AnimationSpec2<T>
    /**
     * The spatial group comes in default, fast and slow variants. The effects group below mirrors
     * them with its own token values.
     */
    val defaultSpatialSpec = AnimationSpecs.`spring$default`(
        SpringTokens.INSTANCE.springDefaultSpatialDamping,
        SpringTokens.INSTANCE.springDefaultSpatialStiffness,
        null, 4, null
    )

    override fun <T> fastSpatialSpec(): AnimationSpec2<T> = fastSpatialSpec as AnimationSpec2<T>
    val fastSpatialSpec = AnimationSpecs.`spring$default`(
        SpringTokens.INSTANCE.springFastSpatialDamping,
        SpringTokens.INSTANCE.springFastSpatialStiffness,
        null, 4, null
    )

    override fun <T> slowSpatialSpec(): AnimationSpec2<T> = slowSpatialSpec as AnimationSpec2<T>
    val slowSpatialSpec = AnimationSpecs.`spring$default`(
        SpringTokens.INSTANCE.springSlowSpatialDamping,
        SpringTokens.INSTANCE.springSlowSpatialStiffness,
        null, 4, null
    )

    override fun <T> defaultEffectsSpec(): AnimationSpec2<T> = defaultEffectsSpec as AnimationSpec2<T>
    val defaultEffectsSpec = AnimationSpecs.`spring$default`(
        SpringTokens.INSTANCE.springDefaultEffectsDamping,
        SpringTokens.INSTANCE.springDefaultEffectsStiffness,
        null, 4, null
    )

    override fun <T> fastEffectsSpec(): AnimationSpec2<T> = fastEffectsSpec as AnimationSpec2<T>
    val fastEffectsSpec = AnimationSpecs.`spring$default`(
        SpringTokens.INSTANCE.springFastEffectsDamping,
        SpringTokens.INSTANCE.springFastEffectsStiffness,
        null, 4, null
    )

    override fun <T> slowEffectsSpec(): AnimationSpec2<T> = slowEffectsSpec as AnimationSpec2<T>
    val slowEffectsSpec = AnimationSpecs.`spring$default`(
        SpringTokens.INSTANCE.springSlowEffectsDamping,
        SpringTokens.INSTANCE.springSlowEffectsStiffness,
        null, 4, null
    )
}
