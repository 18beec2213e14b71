package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import net.daum.android.cafe.activity.CafeBaseFragment
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity
import net.daum.android.cafe.activity.webbrowser.WebBrowserType

class ServiceInfoFragment : CafeBaseFragment() {
    companion object {
        @JvmField
        val TAG = ServiceInfoFragment::class.java.simpleName

        /**
         * Customer center requests go through the in-app browser like the other info links.
         */
        fun goCustomerCenter(context: Context) {
            val customerCenterUrl = "https://cs.daum.net/m/ask?serviceId=283"
            openWithInnerBrowser(context, customerCenterUrl)
        }

        /**
         * Always opens the mobile page (pcView false) in the in-app browser with the default type,
         * never an external browser.
         */
        fun openWithInnerBrowser(context: Context, url: String) {
            WebBrowserActivity.intent(context)
                .type(WebBrowserType.Default)
                .url(url)
                .pcView(false)
                .start()
        }

        /**
         * Same launch as openWithInnerBrowser except that the browser is also marked as opened
         * from an ad.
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

    /**
     * Inflates without the container, so the root is returned unattached and the fragment manager
     * attaches it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentServiceInfoBinding.inflate(inflater).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds to the view already inflated in onCreateView instead of inflating again, so the
        // listeners land on the views on screen.
        FragmentServiceInfoBinding.bind(view).run {
            // Each listener gets this fragment rather than a Context, so each one can reach the
            // fragment when clicked.
            fragmentServiceInfoAgreement.setOnClickListener(ServiceAgreementClickListener(this@ServiceInfoFragment))
            fragmentServiceInfoPrivarcyAgreement.setOnClickListener(PrivacyPolicyClickListener(this@ServiceInfoFragment))
            fragmentServiceInfoOpensource.setOnClickListener(OpenSourceClickListener(this@ServiceInfoFragment))
            fragmentServiceInfoCafeAgreement.setOnClickListener(CafeAgreementClickListener(this@ServiceInfoFragment))
            fragmentServiceInfoYouthPolicy.setOnClickListener(YouthPolicyClickListener(this@ServiceInfoFragment))
            fragmentServiceInfoCustomerCenter.setOnClickListener(CustomerCenterClickListener(this@ServiceInfoFragment))
            fragmentServiceInfoClaimCommerce.setOnClickListener(ClaimCommerceClickListener(this@ServiceInfoFragment))
            fragmentServiceInfoAd.setOnClickListener(AdInfoClickListener(this@ServiceInfoFragment))
            fragmentServiceInfoWithdraw.setOnClickListener(WithdrawClickListener(this@ServiceInfoFragment))
            cafeLayout.setOnClickNavigationBarMenuListener(
                NavigationMenuClickListener(this@ServiceInfoFragment, 10)
            )
        }
    }
}
