/*
 * Holds the values a graphics layer block writes, such as transforms, alpha, shadow, shape and
 * clipping, and records in a bit mask which of them changed. Every setter except size's stores the
 * value and sets its own bit only when the value differs, so a reader of mutatedFields can tell
 * which properties to apply. reset returns all values to their defaults and then clears the mask.
 * updateOutline rebuilds the outline from the current shape, size, layout direction and density,
 * so it must run after those are set.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.DefaultCameraDistance
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class GraphicsLayerImpl : GraphicsLayerScope {
    /**
     * Each setter follows the same pattern, and an unchanged value sets no bit. Example: setting
     * scaleX to 2f and alpha to 0.5f leaves mutatedFields at 0x1 or 0x4, which is 0x5; setting
     * scaleX to 2f again adds nothing.
     */
    override var translationX: Float = 0f
        set(value) {
            if (field != value) {
                field = value
                mutatedFields = mutatedFields or 0x8
            }
        }

    override var translationY: Float = 0f
        set(value) {
            if (field != value) {
                field = value
                mutatedFields = mutatedFields or 0x10
            }
        }

    override var shadowElevation: Float = 0f
        set(value) {
            if (field != value) {
                field = value
                mutatedFields = mutatedFields or 0x20
            }
        }

    override var rotationX: Float = 0f
        set(value) {
            if (field != value) {
                field = value
                mutatedFields = mutatedFields or 0x100
            }
        }

    override var rotationY: Float = 0f
        set(value) {
            if (field != value) {
                field = value
                mutatedFields = mutatedFields or 0x200
            }
        }

    override var rotationZ: Float = 0f
        set(value) {
            if (field != value) {
                field = value
                mutatedFields = mutatedFields or 0x400
            }
        }

    override var scaleX: Float = 1f
        set(value) {
            if (field != value) {
                field = value
                mutatedFields = mutatedFields or 0x1
            }
        }

    override var scaleY: Float = 1f
        set(value) {
            if (field != value) {
                field = value
                mutatedFields = mutatedFields or 0x2
            }
        }

    override var alpha: Float = 1f
        set(value) {
            if (field != value) {
                field = value
                mutatedFields = mutatedFields or 0x4
            }
        }

    override var cameraDistance: Float = DefaultCameraDistance
        set(value) {
            if (field != value) {
                field = value
                mutatedFields = mutatedFields or 0x800
            }
        }

    override var ambientShadowColor: Color = DefaultShadowColor
        set(value) {
            if (field != value) {
                field = value
                mutatedFields = mutatedFields or 0x40
            }
        }

    override var spotShadowColor: Color = DefaultShadowColor
        set(value) {
            if (field != value) {
                field = value
                mutatedFields = mutatedFields or 0x80
            }
        }

    override var transformOrigin: TransformOrigin = TransformOrigin.Center
        set(value) {
            if (field != value) {
                field = value
                mutatedFields = mutatedFields or 0x1000
            }
        }

    override var shape: Shape = RectangleShape
        set(value) {
            if (field != value) {
                field = value
                mutatedFields = mutatedFields or 0x2000
            }
        }

    override var clip: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                mutatedFields = mutatedFields or 0x4000
            }
        }

    override var compositingStrategy: CompositingStrategy = CompositingStrategy.Auto
        set(value) {
            if (field != value) {
                field = value
                mutatedFields = mutatedFields or 0x8000
            }
        }

    /**
     * The bits are not in declaration order: blendMode uses 0x80000, colorFilter 0x40000 and
     * renderEffect 0x20000, so a reader of the mask must use these exact values.
     */
    override var blendMode: BlendMode = BlendMode.SrcOver
        set(value) {
            if (field != value) {
                field = value
                mutatedFields = mutatedFields or 0x80000
            }
        }

    override var colorFilter: ColorFilter? = null
        set(value) {
            if (field != value) {
                field = value
                mutatedFields = mutatedFields or 0x40000
            }
        }

    override var renderEffect: RenderEffect? = null
        set(value) {
            if (field != value) {
                field = value
                mutatedFields = mutatedFields or 0x20000
            }
        }

    override var outsets: LayerOutsets = LayerOutsets.Zero
        set(value) {
            if (field != value) {
                field = value
                mutatedFields = mutatedFields or 0x100000
            }
        }

    /**
     * size has no bit, so changing it never shows in mutatedFields; it feeds updateOutline.
     */
    override var size: Size = Size.Unspecified

    /**
     * Bit mask of changed properties, built up by the setters with bitwise or and set to 0 at the
     * end of reset.
     */
    internal var mutatedFields: Int = 0

    /**
     * Each assignment goes through its setter and may set bits, which is why mutatedFields is
     * zeroed last; zeroing it earlier would leave bits for every property that was not already at
     * its default. The outline is dropped too, so updateOutline has to run again before the
     * outline is read.
     */
    fun reset() {
        scaleX = 1f
        scaleY = 1f
        alpha = 1f
        translationX = 0f
        translationY = 0f
        shadowElevation = 0f
        ambientShadowColor = DefaultShadowColor
        spotShadowColor = DefaultShadowColor
        rotationX = 0f
        rotationY = 0f
        rotationZ = 0f
        cameraDistance = DefaultCameraDistance
        transformOrigin = TransformOrigin.Center
        shape = RectangleShape
        clip = false
        renderEffect = null
        colorFilter = null
        blendMode = BlendMode.SrcOver
        compositingStrategy = CompositingStrategy.Auto
        outsets = LayerOutsets.Zero
        size = Size.Unspecified
        outline = null
        mutatedFields = 0
    }

    /**
     * Density behind the density and fontScale readings and behind outline creation; it starts at
     * a density of 1f.
     */
    internal var graphicsDensity: Density = Density(1f)

    override val density: Float
        get() = graphicsDensity.density

    override val fontScale: Float
        get() = graphicsDensity.fontScale

    internal var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    /**
     * Null until updateOutline runs, and null again after reset.
     */
    internal var outline: androidx.compose.ui.graphics.Outline? = null

    /**
     * Uses the shape's createOutline with the current size, so a call while size is still
     * Unspecified passes that unspecified size to the shape.
     */
    internal fun updateOutline() {
        outline = shape.createOutline(size, layoutDirection, graphicsDensity)
    }
}
