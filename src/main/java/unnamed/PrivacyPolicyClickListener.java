/*
 * Click handler that opens the privacy policy page in the fragment's inner browser.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class PrivacyPolicyClickListener implements View.OnClickListener {

    public final ServiceInfoFragment fragment;

    public PrivacyPolicyClickListener(ServiceInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ServiceInfoFragment.Companion companion = ServiceInfoFragment.Companion;
        // requireContext throws IllegalStateException when the fragment is not attached, so a
        // click after detachment throws instead of doing nothing.
        Context context = fragment.requireContext();
        context.getClass();
        companion.openWithInnerBrowser(context, "https://policy.example/policy/privacy");
    }
}
