/*
 * Combines two view lookups. onFindViewById asks primary when primary reports a view and falls
 * back to the fragment field otherwise. onHasView is true if either one reports a view.
 */
package unnamed;

import android.view.View;

public final class FallbackViewFinder extends ViewContainer {
    public final androidx.fragment.app.g fragment;
    public final ViewContainer primary;

    public FallbackViewFinder(final androidx.fragment.app.g fragment, final ViewContainer primary) {
        super();
        this.fragment = fragment;
        this.primary = primary;
    }

    @Override
    public View onFindViewById(final int n) {
        View onFindViewById;
        // primary is checked first, so when both hold views the fragment field is never asked.
        if (this.primary.onHasView()) {
            onFindViewById = this.primary.onFindViewById(n);
        }
        else {
            onFindViewById = this.fragment.onFindViewById(n);
        }
        return onFindViewById;
    }

    @Override
    public boolean onHasView() {
        return this.primary.onHasView() || this.fragment.onHasView();
    }
}
