package unnamed;

import android.view.View;

/**
 * Builder requires a view to be set before build is called.
 */
public final class ViewComponentBuilder implements ComponentBuilder {
    public View view;

    @Override
    public Component build() {
        // Fails when no view has been supplied.
        Preconditions2.checkBuilderRequirement(this.view, View.class);
        return new ViewComponentC();
    }

    @Override
    public ViewComponentBuilder view(View view) {
        // A null view is rejected here instead of at build time.
        this.view = Preconditions2.checkNotNull(view);
        return this;
    }
}
