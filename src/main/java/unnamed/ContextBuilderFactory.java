/*
 * Creates a new ShareAppItemView for the given Context on each call.
 */
package unnamed;

import android.content.Context;

public final class ContextBuilderFactory implements ViewBuilder3 {
    @Override
    public ShareAppItemView build(Context context) {
        return new ShareAppItemView(context);
    }
}
