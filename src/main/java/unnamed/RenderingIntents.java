/*
 * Exposes the four RenderingIntent constants through int getters. The constructor ignores its
 * ConstructorMarker, and the class keeps no state.
 */
package unnamed;

public final class RenderingIntents {

    public RenderingIntents(ConstructorMarker marker) {
    }

    public final int getAbsolute_uksYyKA() {
        return RenderingIntent.Absolute;
    }

    public final int getPerceptual_uksYyKA() {
        return RenderingIntent.Perceptual;
    }

    public final int getRelative_uksYyKA() {
        return RenderingIntent.Relative;
    }

    public final int getSaturation_uksYyKA() {
        return RenderingIntent.Saturation;
    }
}
