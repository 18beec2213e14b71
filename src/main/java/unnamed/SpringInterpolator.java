/*
 * Simulates a damped spring whose state is position and velocity, moving toward finalPosition.
 * springConfig must run first to set mass, stiffness and threshold; a zero mass makes the math
 * divide by zero. Each getInterpolation call moves the spring from lastInput to the new input in
 * equal substeps. It can mirror the spring at 0 or 1, and snaps to finalPosition once isStopped
 * holds.
 */
package unnamed;

public class SpringInterpolator implements MotionEngine {
    public double stiffness;
    public double finalPosition;
    public double dampingRatio = 0.5d;
    public float lastInput = 0.0f;
    public int reflectFlags = 0;

    public float getAcceleration() {
        // Computes a = (-stiffness * (position - finalPosition) - dampingRatio * velocity) / mass,
        // using dampingRatio directly as the damping coefficient.
        return (float) (((-this.stiffness) * (this.position - this.finalPosition)) - (this.dampingRatio * this.velocity)) / this.mass;
    }

    @Override // unnamed.MotionEngine
    public float getInterpolation(float f) {
        double d = f - this.lastInput;
        // The spring moves only when the input increases, yet lastInput is updated in every case.
        if (!(d <= 0.0d)) {
            double d2 = this.stiffness;
            double d3 = this.dampingRatio;
            double sqrt = Math.sqrt(d2 / this.mass);
            // Sets the number of substeps. For stiffness 100, mass 1 and d 0.1, sqrt is 10 and
            // 9/(10*0.1*4)+1 = 3.25, which truncates to 3 substeps of about 0.0333 each.
            int i = (int) ((9.0d / ((sqrt * d) * 4.0d)) + 1.0d);
            double d4 = d / i;
            for (int i2 = 0; i2 < i; i2++) {
                float f2 = this.position;
                double d5 = f2;
                double d9 = this.finalPosition;
                float f4 = this.velocity;
                double d6 = f4;
                double d7 = this.mass;
                // velocity at the half step
                double d8 = ((((-d2) * (d5 - d9)) - (d3 * d6)) / d7) * d4 / 2.0d + d6;
                // velocity change over the full step
                double d10 = (((-(((d4 * d8) / 2.0d) + d5 - d9)) * d2) - (d8 * d3)) / d7 * d4;
                float f5 = f4 + (float) d10;
                this.velocity = f5;
                // Moves the position by the mean of the old and new velocity over the substep: x +
                // (v + dv/2) * dt.
                float f6 = f2 + (float) (((d10 / 2.0d) + d6) * d4);
                this.position = f6;
                // Bit 1 mirrors the spring at 0 and bit 2 at 1. For example, with bit 2 set,
                // position 1.1 becomes 0.9 and the velocity changes sign.
                int i3 = this.reflectFlags;
                if (i3 > 0) {
                    if (f6 < 0.0f && (i3 & 1) == 1) {
                        f6 = -f6;
                        this.position = f6;
                        f5 = -f5;
                        this.velocity = f5;
                    }
                    if (f6 > 1.0f && (i3 & 2) == 2) {
                        this.position = 2.0f - f6;
                        this.velocity = -f5;
                    }
                }
            }
        }
        this.lastInput = f;
        // Once the spring is inside the threshold, the exact target is returned instead of a value
        // that keeps drifting.
        if (isStopped()) {
            this.position = (float) this.finalPosition;
        }
        return this.position;
    }

    @Override // unnamed.MotionEngine
    public float getVelocity() {
        // Always returns 0, while the overload that takes a float returns the stored velocity.
        return 0.0f;
    }

    public float mass;
    public float threshold;
    public float position;
    public float velocity;

    @Override // unnamed.MotionEngine
    public String debug(String str, float f) {
        return null;
    }

    @Override // unnamed.MotionEngine
    public float getVelocity(float f) {
        return this.velocity;
    }

    @Override // unnamed.MotionEngine
    public boolean isStopped() {
        float f = this.position;
        double d = this.finalPosition;
        double d2 = f - d;
        double d3 = this.stiffness;
        double d4 = this.velocity;
        // Converts the spring's energy into an equivalent amplitude, sqrt((k*dx^2 + m*v^2)/k).
        // With k 100, m 1, dx 0.01 and v 0 this is 0.01, which is then compared with threshold.
        return Math.sqrt((((d3 * d2) * d2) + ((d4 * d4) * this.mass)) / d3) <= this.threshold;
    }

    /**
     * Argument order is start position, final position, then a value that is not stored, then
     * mass, stiffness, damping, threshold and reflect flags. Resetting lastInput to 0 makes the
     * next input count from 0.
     */
    public void springConfig(float f, float f2, float f3, float f4, float f5, float f6, float f7, int i) {
        this.finalPosition = f2;
        this.dampingRatio = f6;
        this.position = f;
        this.stiffness = f5;
        this.mass = f4;
        this.threshold = f7;
        this.reflectFlags = i;
        this.lastInput = 0.0f;
    }
}
