package unnamed;

import android.content.Context;

/**
 * Builds a new EditMyCafeItemView for each call from the given context.
 */
public final class ContextualBuilderFactory implements ViewBuilder3 {
    @Override
    public EditMyCafeItemView build(Context context) {
        return new EditMyCafeItemView(context);
    }
}
