/*
 * Shows a service-info screen whose rows open policy, help and account pages in the in-app web
 * browser. The companion's helpers build a WebBrowserActivity intent with the default type and PC
 * view off, and the ad variant also flags the page as coming from an ad. The view is inflated in
 * onCreateView, then bound again in onViewCreated, where each row gets its click listener. Three
 * rows use separate listener classes that receive the fragment.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import net.daum.android.cafe.activity.CafeBaseFragment
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity
import net.daum.android.cafe.activity.webbrowser.WebBrowserType
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType

class ServiceInfoFragment : CafeBaseFragment() {
    companion object {
        @JvmField
        val TAG = ServiceInfoFragment::class.java.simpleName

        fun goCustomerCenter(context: Context) {
            // Goes through openWithInnerBrowser, so the customer center gets the same browser
            // settings as the policy links.
            val customerCenterUrl = "https://cs.daum.net/m/ask?serviceId=283"
            openWithInnerBrowser(context, customerCenterUrl)
        }

        fun openWithInnerBrowser(context: Context, url: String) {
            WebBrowserActivity.intent(context)
                .type(WebBrowserType.Default)
                .url(url)
                .pcView(false)
                .start()
        }

        /**
         * Same chain as openWithInnerBrowser plus isFromAd(true); the two must be kept in step
         * when browser options change.
         */
        fun openWithInnerBrowserAd(context: Context, url: String) {
            WebBrowserActivity.intent(context)
                .type(WebBrowserType.Default)
                .url(url)
                .pcView(false)
                .isFromAd(true)
                .start()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentServiceInfoBinding.inflate(inflater).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // run makes the binding the receiver, so this@ServiceInfoFragment is needed to pass the
        // fragment itself.
        FragmentServiceInfoBinding.bind(view).run {
            // Each link opens its page in the in-app browser with the fragment's context at click
            // time.
            fragmentServiceInfoAgreement.setOnClickListener { openWithInnerBrowser(requireContext(), "https://policy.example/policy/terms") }
            fragmentServiceInfoPrivarcyAgreement.setOnClickListener(PrivacyPolicyClickListener(this@ServiceInfoFragment))
            fragmentServiceInfoOpensource.setOnClickListener { openWithInnerBrowser(requireContext(), "https://policy.example/policy/opensource") }
            fragmentServiceInfoCafeAgreement.setOnClickListener { openWithInnerBrowser(requireContext(), "https://policy.example/policy/cafe") }
            fragmentServiceInfoYouthPolicy.setOnClickListener { openWithInnerBrowser(requireContext(), "https://policy.example/policy/youth") }
            fragmentServiceInfoCustomerCenter.setOnClickListener { goCustomerCenter(requireContext()) }
            fragmentServiceInfoClaimCommerce.setOnClickListener(ClaimCommerceClickListener(this@ServiceInfoFragment))
            fragmentServiceInfoAd.setOnClickListener(AdInfoClickListener(this@ServiceInfoFragment))
            fragmentServiceInfoWithdraw.setOnClickListener { openWithInnerBrowser(requireContext(), "https://policy.example/withdraw") }
            // Only the back button is handled: it goes through the dispatcher, so registered back
            // callbacks can intercept it.
            cafeLayout.setOnClickNavigationBarMenuListener { type, _ ->
                if (type == NavigationButtonType.BACK) {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }
}
