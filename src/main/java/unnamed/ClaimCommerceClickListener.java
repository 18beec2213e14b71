/*
 * Click handler that opens a fixed community page in the app's inner browser, using the hosting
 * fragment's context.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class ClaimCommerceClickListener implements View.OnClickListener {
    public final ServiceInfoFragment fragment;

    public ClaimCommerceClickListener(ServiceInfoFragment serviceInfoFragment) {
        this.fragment = serviceInfoFragment;
    }

    public final void onClick(View view) {
        ServiceInfoFragment.Companion companion = ServiceInfoFragment.Companion;
        // requireContext throws if the fragment is not attached, so a click after detach fails
        // instead of opening the page.
        Context requireContext = this.fragment.requireContext();
        companion.openWithInnerBrowser(requireContext, "https://community.example/_c21_/conflict");
    }
}
