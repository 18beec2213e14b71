/*
 * Draws a haze effect for a HazeEffectNode inside a scaled content layer. The content is drawn
 * first. When effectLayer and an effect config are both present and alpha is above zero, the tint
 * and noise are drawn, the layer is recorded and the effect is drawn from it. If effectLayer is
 * left null, only the content appears.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope

import dev.chrisbanes.haze.HazeEffectNode

/**
 * Draws the effect of [node] into a scaled content layer.
 */
class HazeEffectDrawer(
    internal val node: HazeEffectNode,
) : HazeDrawEffect {
    var effectLayer: EffectLayer? = null
    override fun drawEffect(scope: DrawScope) {
        createAndDrawScaledContentLayer(scope, node) { contentScale, effectBounds, datasourceSize ->
            drawContent(this)
            effectLayer?.let { effectLayer ->
                    effectConfig?.let { effect ->
                        val currentAlpha = alpha
                        // Zero alpha skips all effect drawing. Noise is scaled by contentAlpha:
                        // alpha 0.8 with content alpha 0.5 gives 0.4, so noise at 0.2 is drawn at
                        // 0.08. Tint keeps its own alpha.
                        if (currentAlpha > 0f) {
                            val resolvedAlpha = effect.contentDrawInfo?.alpha?.value ?: 1f
                            contentAlpha = if (resolvedAlpha == 1f) currentAlpha else currentAlpha * resolvedAlpha

                            effect.tintDrawInfo?.let { tint ->
                                drawRect(tint.color, alpha = tint.alpha, blendMode = tint.blendMode)
                            }

                            effect.noiseDrawInfo?.noise?.let { noise ->
                                drawRect(noise.brush, alpha = (noise.alpha * contentAlpha), blendMode = noise.blendMode)
                            }

                            effectLayer.recordLayer(this@HazeEffectDrawer, effect, effectBounds, contentScale)

                            // contentAlpha and colorEffects are set again after recording so that
                            // drawEffect sees them; without content info they fall back to full
                            // alpha and no color effects.
                            effect.contentDrawInfo?.let { contentDrawInfo ->
                                contentAlpha = currentAlpha * contentDrawInfo.alpha.value
                                colorEffects = contentDrawInfo.colorEffects
                            } ?: run {
                                contentAlpha = currentAlpha
                                colorEffects = null
                            }
                            drawEffect(this@HazeEffectDrawer, effectLayer, effect, effectBounds.positionOnScreen, effectBounds.size, contentScale)
                        }
                }
            }
        }
    }

    override fun cleanup() {
        super.cleanup()
    }
}
