package unnamed;

import android.view.View;

/**
 * Click on the fan cafe home's unfold bar: asks the home listener to collapse the header.
 */
public final class CollapseOnClickListener implements View.OnClickListener {
    public final ExpandCollapseListener collapsible;

    public CollapseOnClickListener(ExpandCollapseListener collapsible) {
        this.collapsible = collapsible;
    }

    @Override
    public final void onClick(View view) {
        this.collapsible.collapse();
    }
}
