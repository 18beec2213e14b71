/*
 * Deferred loader selected by kind. Kind 0 loads a Lottie composition synchronously from a raw
 * resource for the target view; any other kind reads temporarily written articles from the target
 * holder's writer.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class ResourceLoadCallable implements Callable {
    public final int kind;
    public final Object target;
    public final int resId;

    /**
     * Arguments come in the order target, id, kind, which differs from the field order.
     */
    public ResourceLoadCallable(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.resId = i;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        int i2 = this.resId;
        Object obj = this.target;
        switch (i) {
            case 0:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) obj;
                LottieConfig lottieConfig = LottieAnimationView.n0;
                boolean z = lottieAnimationView.j0;
                // The view's j0 flag picks between the two-argument and three-argument load forms.
                return z ? CacheRegistry.fromRawResSync(lottieAnimationView.getContext(), i2) : CacheRegistry.fromRawResSync(lottieAnimationView.getContext(), i2, null);
            default:
                return ((ArticleHolder) obj).writer.getTempWriteArticles(i2);
        }
    }
}
