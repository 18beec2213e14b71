/*
 * Forwards a cafe selection from NameSearchResultFragment to the fragment's hosting activity, but
 * only when that activity implements CafeSelectListener; otherwise the selection is dropped
 * silently.
 */
package unnamed;

import net.daum.android.cafe.activity.search.result.name.NameSearchResultFragment;

public final class CafeSelectionForwarder implements CafeSelectListener {
    public final NameSearchResultFragment fragment;

    public CafeSelectionForwarder(NameSearchResultFragment nameSearchResultFragment) {
        this.fragment = nameSearchResultFragment;
    }

    @Override
    public void onSelectCafe(String grpCode, String cafeName) {
        CafeSelectListener listener = null;
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // callback must fire while attached.
        androidx.fragment.app.FragmentActivity activity = this.fragment.requireActivity();
        if (activity instanceof CafeSelectListener) {
            listener = (CafeSelectListener) activity;
        }
        if (listener != null) {
            listener.onSelectCafe(grpCode, cafeName);
        }
    }
}
