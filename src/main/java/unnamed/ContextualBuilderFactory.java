/*
 * An item view builder that creates a new EditMyCafeItemView for the given Context on every build.
 */
package unnamed;

import android.content.Context;

import net.daum.android.cafe.view.base.ItemViewBuilder;

public final class ContextualBuilderFactory implements ItemViewBuilder<EditMyCafeItemView> {
    @Override
    public EditMyCafeItemView build(Context context) {
        return new EditMyCafeItemView(context);
    }
}
