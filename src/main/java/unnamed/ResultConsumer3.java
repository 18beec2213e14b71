package unnamed;

import com.airbnb.lottie.LottieComposition;

/**
 * Callback that receives one LottieComposition.
 */
public interface ResultConsumer3 {
    void run(LottieComposition cacheResult);
}
