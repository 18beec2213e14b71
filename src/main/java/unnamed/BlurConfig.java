/*
 * Holds the keyframe animation that supplies the blurriness value and exposes it through a getter.
 */
package unnamed;

public class BlurConfig {
    public final ShapeKeyframeAnimation blurriness;

    public BlurConfig(ShapeKeyframeAnimation blurriness) {
        this.blurriness = blurriness;
    }

    public ShapeKeyframeAnimation getBlurriness() {
        return blurriness;
    }
}
