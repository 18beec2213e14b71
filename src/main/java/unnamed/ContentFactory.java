package unnamed;

import com.airbnb.lottie.LottieDrawable;

public interface ContentFactory {
    /**
     * Turns a Lottie layer model into content for the drawable.
     */
    TreeNode2 toContent(LottieDrawable lottieDrawable, CacheResult cacheResult, com.airbnb.lottie.model.layer.b layerModel);
}
