package unnamed;

public abstract class VelocityKt {
    /**
     * Example: Velocity(1f, 0f) packs to 0x3F80000000000000. The 0xFFFFFFFF mask stops a negative
     * y from sign-extending over x's bits.
     */
    public static final long Velocity(float x, float y) {
        // x goes into the high 32 bits, y into the low 32 bits
        return Velocity.constructor_impl(Float.floatToRawIntBits(y) & 4294967295L | (long) Float.floatToRawIntBits(x) << 32);
    }

}
