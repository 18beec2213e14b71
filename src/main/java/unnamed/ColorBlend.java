/*
 * Color blending helpers that work on ARGB ints through the CAM16 and HCT color models.
 */
package unnamed;

public abstract class ColorBlend {
    /**
     * Interpolates J*, a* and b* linearly in CAM16-UCS: d = 0 takes the first color's coordinates,
     * d = 1 the second's, and d = 0.5 the midpoint.
     */
    public static int cam16Ucs(int i, int i2, double d) {
        Cam16 fromInt = Cam16.fromInt(i);
        Cam16 fromInt2 = Cam16.fromInt(i2);
        double jstar = fromInt.getJstar();
        double astar = fromInt.getAstar();
        double bstar = fromInt.getBstar();
        return Cam16.fromUcs(((fromInt2.getJstar() - jstar) * d) + jstar, ((fromInt2.getAstar() - astar) * d) + astar,
                ((fromInt2.getBstar() - bstar) * d) + bstar).toInt();
    }

    /**
     * Rotates the first hue toward the second by half their distance, capped at 15 degrees, and
     * keeps the first color's chroma and tone. Example: hues 10 and 50 differ by 40, half is 20,
     * so the shift is capped at 15 and the result hue is 25.
     */
    public static int harmonize(int i, int i2) {
        Hct fromInt = Hct.fromInt(i);
        Hct fromInt2 = Hct.fromInt(i2);
        double min = Math.min(MathUtils.differenceDegrees(fromInt.getHue(), fromInt2.getHue()) * 0.5d, 15.0d);
        double hue = fromInt.getHue();
        double rotationDirection = MathUtils.rotationDirection(fromInt.getHue(), fromInt2.getHue());
        return Hct.from(MathUtils.sanitizeDegreesDouble((rotationDirection * min) + hue), fromInt.getChroma(), fromInt.getTone()).toInt();
    }

    /**
     * Takes only the hue of the UCS blend, and keeps the first color's chroma and L* tone.
     */
    public static int hctHue(int i, int i2, double d) {
        return Hct.from(Cam16.fromInt(cam16Ucs(i, i2, d)).getHue(), Cam16.fromInt(i).getChroma(), ColorUtils.lstarFromArgb(i)).toInt();
    }
}
