package unnamed;

import android.content.Context;

import net.daum.android.cafe.view.base.ItemViewBuilder;

/**
 * Builds a new PendingJoinItemView for each call from the given context.
 */
public final class ContextComponentFactory implements ItemViewBuilder<PendingJoinItemView> {
    @Override
    public PendingJoinItemView build(Context context) {
        return new PendingJoinItemView(context);
    }
}
