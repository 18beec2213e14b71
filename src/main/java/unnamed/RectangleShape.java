/*
 * Lottie shape model for a rectangle. It holds the animatable position, size and corner radius,
 * along with a name and a hidden flag. toContent turns it into a RectangleContent tied to a
 * drawable and a layer.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.LottieComposition;

public class RectangleShape implements ContentFactory {
    public final AnimatableFloat cornerRadius;
    public final boolean hidden;
    public final String name;
    public final AnimatablePoint position;
    public final AnimatablePoint size;

    public RectangleShape(String name, AnimatablePoint position, AnimatablePoint size, AnimatableFloat cornerRadius, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.hidden = hidden;
    }

    public AnimatableFloat getCornerRadius() {
        return this.cornerRadius;
    }

    public String getName() {
        return this.name;
    }

    public AnimatablePoint getPosition() {
        return this.position;
    }

    public AnimatablePoint getSize() {
        return this.size;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    @Override
    public TreeNode2 toContent(LottieDrawable lottieDrawable, LottieComposition cacheResult, BaseLayer layer) {
        return new RectangleContent(lottieDrawable, layer, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RectangleShape{position=");
        sb.append(this.position);
        sb.append(", size=");
        sb.append(this.size);
        sb.append('}');
        return sb.toString();
    }
}
