/*
 * Turns a Lottie layer model into a TreeNode2 content object for the given drawable and cache
 * result.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public interface ContentFactory {
    TreeNode2 toContent(LottieDrawable lottieDrawable, CacheResult cacheResult, BaseLayer layerModel);
}
