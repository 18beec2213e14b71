package unnamed;

import android.view.View;

public final class CollapseOnClickListener implements View.OnClickListener {
    public final CollapsibleOwner collapsible;

    public CollapseOnClickListener(CollapsibleOwner collapsibleOwner) {
        this.collapsible = collapsibleOwner;
    }

    @Override
    public final void onClick(View view) {
        // The read value is unused; the click only collapses the header.
        int i = CafeHomeView.$stable;
        ((CollapsibleHeader) this.collapsible).collapse();
    }
}
