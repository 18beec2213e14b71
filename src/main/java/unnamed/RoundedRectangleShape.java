package unnamed;

import com.airbnb.lottie.LottieDrawable;

public class RoundedRectangleShape implements ContentFactory {
    public final AnimatableFloat cornerRadius;
    public final String name;

    public RoundedRectangleShape(String name, AnimatableFloat cornerRadius) {
        this.name = name;
        this.cornerRadius = cornerRadius;
    }

    public AnimatableFloat getCornerRadius() {
        return cornerRadius;
    }

    public String getName() {
        return name;
    }

    @Override
    public TreeNode2 toContent(LottieDrawable drawable, CacheResult cacheResult, com.airbnb.lottie.model.layer.b layer) {
        return new RoundedRectangleContent(drawable, layer, this);
    }
}
