/*
 * Lottie shape model that holds a name and an animatable corner radius. toContent turns it into a
 * RoundedRectangleContent, passing this model along with the drawable and layer.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.layer.BaseLayer;

public class RoundedRectangleShape implements ContentFactory {
    public final AnimatableFloatValue cornerRadius;
    public final String name;

    public RoundedRectangleShape(String name, AnimatableFloatValue cornerRadius) {
        this.name = name;
        this.cornerRadius = cornerRadius;
    }

    public AnimatableFloatValue getCornerRadius() {
        return cornerRadius;
    }

    public String getName() {
        return name;
    }

    @Override
    public TreeNode2 toContent(LottieDrawable drawable, CacheResult cacheResult, BaseLayer layer) {
        return new RoundedRectangleContent(drawable, layer, this);
    }
}
