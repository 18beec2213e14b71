/*
 * Opens a fixed ad-information policy page in the app's inner browser when the bound view is
 * clicked, using the context of the fragment passed at construction.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class AdInfoClickListener implements View.OnClickListener {
  public final ServiceInfoFragment fragment;

  public AdInfoClickListener(ServiceInfoFragment serviceInfoFragment) {
    this.fragment = serviceInfoFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    ServiceInfoFragment.Companion companion = ServiceInfoFragment.Companion;
    // requireContext throws IllegalStateException if the fragment is not attached when the click
    // arrives.
    Context requireContext = this.fragment.requireContext();
    requireContext.getClass();
    companion.openWithInnerBrowser(requireContext, "https://policy.example/policy/adinfo");
  }
}
