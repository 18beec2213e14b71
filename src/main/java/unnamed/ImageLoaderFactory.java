/*
 * Builds the app image loader for a context by delegating to AppImageLoader.build.
 */
package unnamed;

import android.content.Context;

public final class ImageLoaderFactory implements ViewBuilder3 {
    @Override
    public AppImageLoader build(Context context) {
        return AppImageLoader.build(context);
    }
}
