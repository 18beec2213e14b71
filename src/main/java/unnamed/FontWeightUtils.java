/*
 * Singleton helper returning the font weight adjustment from the context's current resource
 * configuration.
 */
package unnamed;

import android.content.Context;

public final class FontWeightUtils {

    public static final int $stable = 0;
    public static final FontWeightUtils INSTANCE = new FontWeightUtils();

    public final int fontWeightAdjustment(Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }
}
