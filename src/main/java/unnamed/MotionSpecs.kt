/*
 * Builds six spring specs once from SpringMotionTokens damping and stiffness pairs and hands them
 * out through MotionSpecProvider, one getter per speed and animation kind. Each getter returns the
 * same shared instance cast to the caller's value type, so repeated calls allocate nothing.
 */
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring

/**
 * Spring-based motion specs for spatial and effects animations at default, fast and slow speeds.
 */
internal object MotionSpecs : MotionSpecProvider {
  /**
   * Arguments are passed positionally as damping ratio then stiffness, matching the order of
   * spring's parameters; no visibility threshold is given.
   */
  private val defaultSpatialSpring = spring<Any>(SpringMotionTokens.springDefaultSpatialDamping, SpringMotionTokens.springDefaultSpatialStiffness)
  private val fastSpatialSpring = spring<Any>(SpringMotionTokens.springFastSpatialDamping, SpringMotionTokens.springFastSpatialStiffness)
  private val slowSpatialSpring = spring<Any>(SpringMotionTokens.springSlowSpatialDamping, SpringMotionTokens.springSlowSpatialStiffness)

  /**
   * Effects springs read their own token pairs, separate from the spatial ones above, one pair per
   * speed.
   */
  private val defaultEffectsSpring = spring<Any>(SpringMotionTokens.springDefaultEffectsDamping, SpringMotionTokens.springDefaultEffectsStiffness)
  private val fastEffectsSpring = spring<Any>(SpringMotionTokens.springFastEffectsDamping, SpringMotionTokens.springFastEffectsStiffness)
  private val slowEffectsSpring = spring<Any>(SpringMotionTokens.springSlowEffectsDamping, SpringMotionTokens.springSlowEffectsStiffness)

  override fun <T> defaultSpatialSpec(): FiniteAnimationSpec<T> {
    // The cast is unchecked because generic types are erased at runtime, which lets one spring
    // built for Any serve every T.
    @Suppress("UNCHECKED_CAST")
    return defaultSpatialSpring as FiniteAnimationSpec<T>
  }

  override fun <T> defaultEffectsSpec(): FiniteAnimationSpec<T> {
    @Suppress("UNCHECKED_CAST")
    return defaultEffectsSpring as FiniteAnimationSpec<T>
  }

  override fun <T> fastSpatialSpec(): FiniteAnimationSpec<T> {
    @Suppress("UNCHECKED_CAST")
    return fastSpatialSpring as FiniteAnimationSpec<T>
  }

  override fun <T> fastEffectsSpec(): FiniteAnimationSpec<T> {
    @Suppress("UNCHECKED_CAST")
    return fastEffectsSpring as FiniteAnimationSpec<T>
  }

  override fun <T> slowSpatialSpec(): FiniteAnimationSpec<T> {
    @Suppress("UNCHECKED_CAST")
    return slowSpatialSpring as FiniteAnimationSpec<T>
  }

  override fun <T> slowEffectsSpec(): FiniteAnimationSpec<T> {
    @Suppress("UNCHECKED_CAST")
    return slowEffectsSpring as FiniteAnimationSpec<T>
  }
}
