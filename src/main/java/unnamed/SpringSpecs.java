/*
 * Singleton of fixed spring parameters at three speeds (fast, default, slow), each split into
 * effects and spatial variants with a damping and a stiffness value.
 */
package unnamed;

public final class SpringSpecs {
    public static final int $stable = 0;
    public static final SpringSpecs INSTANCE = new SpringSpecs();

    /**
     * Every effects spring uses damping 1.0, so only stiffness changes with speed: 3800 fast, 1600
     * default, 800 slow.
     */
    public final float getSpringDefaultEffectsDamping() {
        return 1.0F;
    }

    public final float getSpringDefaultEffectsStiffness() {
        return 1600.0F;
    }

    /**
     * Spatial springs use damping 0.6 when fast and 0.8 otherwise, with stiffness 800, 380 and
     * 200.
     */
    public final float getSpringDefaultSpatialDamping() {
        return 0.8F;
    }

    public final float getSpringDefaultSpatialStiffness() {
        return 380.0F;
    }

    public final float getSpringFastEffectsDamping() {
        return 1.0F;
    }

    public final float getSpringFastEffectsStiffness() {
        return 3800.0F;
    }

    public final float getSpringFastSpatialDamping() {
        return 0.6F;
    }

    public final float getSpringFastSpatialStiffness() {
        return 800.0F;
    }

    public final float getSpringSlowEffectsDamping() {
        return 1.0F;
    }

    public final float getSpringSlowEffectsStiffness() {
        return 800.0F;
    }

    public final float getSpringSlowSpatialDamping() {
        return 0.8F;
    }

    public final float getSpringSlowSpatialStiffness() {
        return 200.0F;
    }
}
