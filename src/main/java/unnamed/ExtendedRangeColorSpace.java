/*
 * XYZ-model colour space whose conversions pass values through unchanged, except that each
 * component is clamped to the range −2 to 2. The same bounds are reported for every component.
 */
package unnamed;

public final class ExtendedRangeColorSpace
extends androidx.compose.ui.graphics.colorspace.b {
    public static final int $stable = 0;

    public ExtendedRangeColorSpace(String name, int id) {
        super(name, ColorModelType.Companion.getXyz_xdoWZVw(), id, null);
    }

    /**
     * Works in place: the caller's array is clamped and returned. For example, (3.5, −0.4, −7)
     * becomes (2, −0.4, −2).
     */
    @Override
    public float[] fromXyz(float[] v) {
        float x = v[0];
        if (x < -2.0f) {
            x = -2.0f;
        }
        v[0] = x > 2.0f ? 2.0f : x;
        float y = v[1];
        if (y < -2.0f) {
            y = -2.0f;
        }
        v[1] = y > 2.0f ? 2.0f : y;
        float z = v[2];
        if (z < -2.0f) {
            z = -2.0f;
        }
        v[2] = z > 2.0f ? 2.0f : z;
        return v;
    }

    /**
     * Ignores the component index, so every component shares the bounds −2 and 2.
     */
    @Override
    public float getMaxValue(int component) {
        return 2.0f;
    }

    @Override
    public float getMinValue(int component) {
        return -2.0f;
    }

    @Override
    public boolean isWideGamut() {
        return true;
    }

    /**
     * Clamps x and y, then packs their raw float bits: x goes in the high word, and y is masked to
     * 32 bits so that its sign extension cannot overwrite x.
     */
    @Override
    public long toXy$ui_graphics(float x, float y, float z) {
        if (x < -2.0f) {
            x = -2.0f;
        }
        if (x > 2.0f) {
            x = 2.0f;
        }
        if (y < -2.0f) {
            y = -2.0f;
        }
        if (y > 2.0f) {
            y = 2.0f;
        }
        // x in the high 32 bits, y in the low 32 bits
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Mirrors fromXyz: the same in-place clamp, with no other transform.
     */
    @Override
    public float[] toXyz(float[] v) {
        float x = v[0];
        if (x < -2.0f) {
            x = -2.0f;
        }
        v[0] = x > 2.0f ? 2.0f : x;
        float y = v[1];
        if (y < -2.0f) {
            y = -2.0f;
        }
        v[1] = y > 2.0f ? 2.0f : y;
        float z = v[2];
        if (z < -2.0f) {
            z = -2.0f;
        }
        v[2] = z > 2.0f ? 2.0f : z;
        return v;
    }

    /**
     * x and y are ignored; only z is clamped and returned.
     */
    @Override
    public float toZ$ui_graphics(float x, float y, float z) {
        if (z < -2.0f) {
            z = -2.0f;
        }
        if (z > 2.0f) {
            return 2.0f;
        }
        return z;
    }

    /**
     * Clamps x, y and z, then builds the colour in the given target colour space with alpha
     * unchanged.
     */
    @Override
    public long xyzaToColor_JlNiLsg$ui_graphics(float x, float y, float z, float alpha,
            androidx.compose.ui.graphics.colorspace.b colorSpace) {
        if (x < -2.0f) {
            x = -2.0f;
        }
        if (x > 2.0f) {
            x = 2.0f;
        }
        if (y < -2.0f) {
            y = -2.0f;
        }
        if (y > 2.0f) {
            y = 2.0f;
        }
        if (z < -2.0f) {
            z = -2.0f;
        }
        return ColorConversions.Color(x, y, z > 2.0f ? 2.0f : z, alpha, colorSpace);
    }
}
