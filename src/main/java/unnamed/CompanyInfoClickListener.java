/*
 * Opens the business info's provision URL in the in-app web browser activity, using the fragment's
 * context, when the view is clicked.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import net.daum.android.cafe.activity.cafe.home.CafeCompanyInfoFragment;
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;
import net.daum.android.cafe.activity.webbrowser.WebBrowserType;
import net.daum.android.cafe.model.CafeBizInfo;

public final class CompanyInfoClickListener implements View.OnClickListener {
    public CompanyInfoClickListener(CafeCompanyInfoFragment fragment, CafeBizInfo bizInfo) {
        this.fragment = fragment;
        this.bizInfo = bizInfo;
    }

    @Override
    public final void onClick(View view) {
        WebBrowserActivity.Companion intentFactory = WebBrowserActivity.Companion;
        // requireContext throws IllegalStateException if the fragment is no longer attached, so a
        // late click fails instead of starting the browser.
        Context context = fragment.requireContext();

        // The URL is read from bizInfo at click time and opened with the default browser type.
        intentFactory.intent(context).type(WebBrowserType.Default).url(bizInfo.getProvisionurl()).start();
    }

    public final CafeCompanyInfoFragment fragment;
    public final CafeBizInfo bizInfo;
}
