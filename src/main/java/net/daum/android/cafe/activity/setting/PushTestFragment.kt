/*
 * Runs a push self-test screen. One button starts the test, and the presenter then drives the view
 * through PushTestView callbacks. Each callback sets a message and gives the same button its next
 * action: retry, app or system notification settings, or customer center. The fragment is
 * PushManager's push handler only while resumed, so a test push arriving then dismisses the
 * progress dialog and shows success. The presenter is created in onActivityCreated and is paused
 * and resumed along with the fragment. Views are nullable fields, so callbacks that come before
 * onViewCreated change nothing.
 */
package net.daum.android.cafe.activity.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.content.Intent
import android.provider.Settings
import unnamed.LoadingDialog
import unnamed.NewMessageListener
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.CafeBaseFragment
import net.daum.android.cafe.widget.cafelayout.CafeLayout
import unnamed.PushManager

class PushTestFragment : CafeBaseFragment(), PushTestView {
    private var pushDescText: TextView? = null
    private var successDescText: TextView? = null
    private var selfTestButton: TextView? = null
    private var presenter: PushTestPresenter? = null
    /**
     * Created on first use, which needs an attached context.
     */
    private val progressDialog: LoadingDialog by lazy { LoadingDialog.getInstance(requireContext()) }

    /**
     * The test push arrived: the test is over and it worked.
     */
    private val pushHandler = NewMessageListener {
        // The work is posted to the UI thread. If no activity is attached, the arrival is dropped.
        activity?.runOnUiThread {
            finishProcess()
            showSuccess()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter = PushTestPresenter(this, requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_setting_push_test, container, false)

    override fun onPause() {
        // Unregistered first, while onResume registers last, so the handler is live only between
        // them.
        PushManager.getInstance().unregisterPushHandler()
        super.onPause()
        presenter?.pause()
    }

    override fun onResume() {
        super.onResume()
        presenter?.resume()
        PushManager.getInstance().registerPushHandler(pushHandler)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cafeLayout: CafeLayout = view.findViewById(R.id.cafe_layout)!!
        pushDescText = view.findViewById<View>(R.id.fragment_noti_setting_push_desc_text) as TextView
        successDescText = view.findViewById<View>(R.id.fragment_noti_setting_success_desc_text) as TextView
        selfTestButton = view.findViewById<View>(R.id.fragment_noti_setting_button_self_test_push) as TextView
        // the number passed to the listeners selects the action they run
        selfTestButton?.setOnClickListener { startTest() }
        cafeLayout.setNavigationBarTitle(R.string.NotiSettingFragment_noti_self_test_title)
        // Only BACK is handled; other navigation buttons are ignored.
        cafeLayout.setOnClickNavigationBarMenuListener { type, _ ->
            if (type == NavigationButtonType.BACK) dispatchBackPressed()
        }
    }

    override fun resetViews() {
        // Clears the text but leaves its visibility unchanged.
        pushDescText?.text = ""
    }

    /**
     * Restores the starting state: both texts hidden and the button pointed back at startTest.
     */
    override fun setTestButton() {
        successDescText?.visibility = View.GONE
        pushDescText?.visibility = View.GONE
        selfTestButton?.visibility = View.VISIBLE
        selfTestButton?.setText(R.string.NotiSettingFragment_noti_self_test_start_button)
        selfTestButton?.setOnClickListener { startTest() }
    }

    fun showGeneralPushOffMessage() {
        showMessage(R.string.NotiSettingFragment_noti_self_test_turn_on_general_alarm_desc)
        showAppGeneralPushSettingButton()
    }

    override fun showGoContactButton() {
        selfTestButton?.visibility = View.VISIBLE
        selfTestButton?.setText(R.string.NotiSettingFragment_noti_self_test_cs_button)
        selfTestButton?.setOnClickListener { context?.let { unnamed.ServiceInfoFragment.goCustomerCenter(it) } }
    }

    override fun showNoLoginToastMessage() {
        // INVISIBLE hides the button but keeps its space in the layout.
        selfTestButton?.visibility = View.INVISIBLE
        showMessage(R.string.AlertDialog_toast_not_login)
    }

    override fun showPushOffMessage() {
        showMessage(R.string.NotiSettingFragment_noti_self_test_turn_on_alarm_desc)
        showAppInnerPushSettingButton()
    }

    override fun showRetry() {
        showTestRetryButton()
        showMessage(R.string.NotiSettingFragment_noti_self_test_regist_token_fail_desc)
    }

    override fun showRetryOverflow() {
        // Same failure as showRetry, but the button now leads to customer center instead of
        // another try.
        showGoContactButton()
        showMessage(R.string.NotiSettingFragment_noti_self_test_regist_token_fail_over_count_desc)
    }

    override fun showMuteMessage() {
        showMessage(R.string.NotiSettingFragment_noti_self_test_mute_desc)
        showAppInnerPushSettingButton()
    }

    private fun startTest() {
        // Passes false here, while the retry button passes true.
        presenter?.test(false)
    }

    // The app's own notification settings screen.
    private fun openAppNotificationSetting() {
        // Both settings openers return quietly when the fragment is detached.
        val context = context ?: return
        SettingActivity.intent(context).fragmentType(CafeFragmentType.NOTI_SETTING).start()
    }

    // The system's notification settings of this app.
    private fun openSystemNotificationSetting() {
        val context = context ?: return
        // Opens this app's page in the system notification settings, identified by package name.
        startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        )
    }

    override fun showSuccess() {
        // After success the button offers customer center contact.
        showGoContactButton()
        showMessage(R.string.NotiSettingFragment_noti_self_test_finish_desc)
    }

    override fun showSystemNotificationOffMessage() {
        showGoSystemSettingsButton()
        showMessage(R.string.NotiSettingFragment_noti_self_test_system_setting_off_desc)
    }

    override fun startProcess() {
        // Dismissed by finishProcess, which the push handler also calls.
        progressDialog.show()
    }

    override fun finishProcess() {
        progressDialog.dismiss()
    }

    /**
     * This and showAppInnerPushSettingButton set the same text and open the same in-app
     * notification settings.
     */
    fun showAppGeneralPushSettingButton() {
        selfTestButton?.visibility = View.VISIBLE
        selfTestButton?.setText(R.string.NotiSettingFragment_noti_self_test_app_setting_button)
        selfTestButton?.setOnClickListener { openAppNotificationSetting() }
    }

    fun showAppInnerPushSettingButton() {
        selfTestButton?.visibility = View.VISIBLE
        selfTestButton?.setText(R.string.NotiSettingFragment_noti_self_test_app_setting_button)
        selfTestButton?.setOnClickListener { openAppNotificationSetting() }
    }

    fun showGoSystemSettingsButton() {
        selfTestButton?.visibility = View.VISIBLE
        selfTestButton?.setText(R.string.NotiSettingFragment_noti_self_test_system_setting_button)
        selfTestButton?.setOnClickListener { openSystemNotificationSetting() }
    }

    fun showMessage(messageRes: Int) {
        // The success detail text is shown only for the finish message. For example, showSuccess
        // shows both texts, while showRetry shows only pushDescText.
        successDescText?.visibility = if (messageRes == R.string.NotiSettingFragment_noti_self_test_finish_desc) View.VISIBLE else View.GONE
        pushDescText?.visibility = View.VISIBLE
        pushDescText?.setText(messageRes)
    }

    fun showTestRetryButton() {
        selfTestButton?.visibility = View.VISIBLE
        selfTestButton?.setText(R.string.ErrorLayout_button_retry)
        // Retry calls the presenter's test with true.
        selfTestButton?.setOnClickListener { presenter?.test(true) }
    }

    companion object {
        val TAG: String = PushTestFragment::class.java.simpleName
    }
}
