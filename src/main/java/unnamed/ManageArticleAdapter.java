/*
 * Configures the slide-expandable list adapter base for a wrapped ListAdapter. In each row it
 * marks one child view as the expand toggle and another as the part that expands, both found by
 * view id.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.View;
import android.widget.ListAdapter;

import net.daum.android.cafe.widget.slideexpandablelistview.AbstractSlideExpandableListAdapter;

public class ManageArticleAdapter extends AbstractSlideExpandableListAdapter {

    public final int toggleButtonId;
    public final int expandableViewId;

    public ManageArticleAdapter(final ListAdapter wrapped) {
        // Uses the layout ids expandable_toggle_button and expandable when the caller gives none.
        this(wrapped, R.id.expandable_toggle_button, R.id.expandable);
    }

    public ManageArticleAdapter(
        final ListAdapter wrapped,
        final int toggleButtonId,
        final int expandableViewId
    ) {
        super(wrapped);
        this.toggleButtonId = toggleButtonId;
        this.expandableViewId = expandableViewId;
    }

    @Override
    public View getExpandToggleButton(final View parent) {
        // findViewById returns null when the row has no view with this id.
        return parent.findViewById(this.toggleButtonId);
    }

    @Override
    public View getExpandableView(final View parent) {
        return parent.findViewById(this.expandableViewId);
    }
}
