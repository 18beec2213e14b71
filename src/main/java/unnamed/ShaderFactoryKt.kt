/*
 * Top-level factory functions that each forward their arguments unchanged to a matching Actual
 * implementation and return its Shader. Where a parameter exists, the defaults are clamp tiling
 * and null color stops.
 */
package unnamed

import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color

public fun ImageShader(image: ImageBitmap, tileModeX: TileMode = TileMode.Clamp, tileModeY: TileMode = TileMode.Clamp): Shader =
    ActualImageShader(image, tileModeX, tileModeY)

public fun LinearGradientShader(from: Offset, to: Offset, colors: List<Color>, colorStops: List<Float>? = null, tileMode: TileMode = TileMode.Clamp): Shader =
    ActualLinearGradientShader(from, to, colors, colorStops, tileMode)

public fun RadialGradientShader(center: Offset, radius: Float, colors: List<Color>, colorStops: List<Float>? = null, tileMode: TileMode = TileMode.Clamp): Shader =
    ActualRadialGradientShader(center, radius, colors, colorStops, tileMode)

public fun SweepGradientShader(center: Offset, colors: List<Color>, colorStops: List<Float>? = null): Shader =
    ActualSweepGradientShader(center, colors, colorStops)

/**
 * destination is passed before source, and blendMode decides how source is combined with
 * destination.
 */
public fun CompositeShader(destination: Shader, source: Shader, blendMode: BlendMode): Shader =
    ActualCompositeShader(destination, source, blendMode)
