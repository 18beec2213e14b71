/*
 * Builds two 24 dp chevron arrow icons as Compose vector images on first access and returns the
 * cached instance afterwards. Both use a 24 by 24 viewport, so one path unit equals one dp. Each
 * has a black fill and no stroke brush, and autoMirror lets layouts flip them for right-to-left.
 */
package unnamed

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color

object KeyboardArrowIcons {

    private var _keyboardArrowLeft: ImageVector? = null

    private var _keyboardArrowRight: ImageVector? = null

    internal val KeyboardArrowLeft: ImageVector
        get() {
            // The path is built on the first read only; later reads return the same instance.
            if (_keyboardArrowLeft != null) {
                return _keyboardArrowLeft!!
            }
            _keyboardArrowLeft = ImageVector.Builder(
                "AutoMirrored.Filled.KeyboardArrowLeft",
                Dp(24.0f),
                Dp(24.0f),
                24.0f,
                24.0f,
                autoMirror = true
            ).addPath(
                PathBuilder().apply {
                    // The path runs from (15.41,16.59) to the inner tip (10.83,12), then
                    // relatively to (15.41,7.41), then to (14,6) and the outer tip (8,12). From
                    // there it goes to (14,18) and back by (+1.41,-1.41) to the start. The result
                    // is a left-pointing chevron about 2 units thick.
                    moveTo(15.41f, 16.59f)
                    lineTo(10.83f, 12.0f)
                    lineToRelative(4.58f, -4.59f)
                    lineTo(14.0f, 6.0f)
                    lineToRelative(-6.0f, 6.0f)
                    lineToRelative(6.0f, 6.0f)
                    lineToRelative(1.41f, -1.41f)
                    close()
                }.nodes,
                DefaultFillType,
                "",
                SolidColor(Color.Black),
                1.0f,
                null,
                1.0f,
                1.0f,
                StrokeCap.Butt,
                StrokeJoin.Bevel,
                1.0f
            ).build()
            return _keyboardArrowLeft!!
        }

    internal val KeyboardArrowRight: ImageVector
        get() {
            if (_keyboardArrowRight != null) {
                return _keyboardArrowRight!!
            }
            _keyboardArrowRight = ImageVector.Builder(
                "AutoMirrored.Filled.KeyboardArrowRight",
                Dp(24.0f),
                Dp(24.0f),
                24.0f,
                24.0f,
                autoMirror = true
            ).addPath(
                PathBuilder().apply {
                    // This is the mirror of the left path about x=12: (8.59,16.59), (13.17,12),
                    // (8.59,7.41), (10,6), the outer tip (16,12), (10,18), then back to the start.
                    moveTo(8.59f, 16.59f)
                    lineTo(13.17f, 12.0f)
                    lineTo(8.59f, 7.41f)
                    lineTo(10.0f, 6.0f)
                    lineToRelative(6.0f, 6.0f)
                    lineToRelative(-6.0f, 6.0f)
                    lineToRelative(-1.41f, -1.41f)
                    close()
                }.nodes,
                DefaultFillType,
                "",
                SolidColor(Color.Black),
                1.0f,
                null,
                1.0f,
                1.0f,
                StrokeCap.Butt,
                StrokeJoin.Bevel,
                1.0f
            ).build()
            return _keyboardArrowRight!!
        }
}
