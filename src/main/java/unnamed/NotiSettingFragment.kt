/*
 * Shows the notification settings screen and keeps each switch in step with where its value is
 * stored. Most switches load from AppSettings on the first onResume after onActivityCreated sets
 * needsInitialSync, and each listener attached there writes back to AppSettings and logs the
 * change at once. Chat push lives on the server instead: onResume loads it through chatApi, and
 * onPause sends it back only when the switch differs from the last known value. The master push
 * switch enables or disables the item views that onViewCreated gathers into settingItems, so the
 * binding from onCreateView must exist before either onViewCreated or onResume runs.
 */
package unnamed

import net.daum.android.cafe.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.concurrent.atomic.AtomicBoolean
import net.daum.android.cafe.activity.CafeBaseFragment
import net.daum.android.cafe.activity.setting.SettingActivity
import net.daum.android.cafe.activity.setting.keyword.KeywordNotiSettingFragment
import net.daum.android.cafe.activity.setting.interest.InterestArticleSettingFragment
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.model.chat.GlobalChatPush
import net.daum.android.cafe.push.NotificationController
import net.daum.android.cafe.util.AppStateSender
import net.daum.android.cafe.util.PushManager
import net.daum.android.cafe.util.setting.AppSettings
import net.daum.android.cafe.widget.setting.BaseSettingItemView

class NotiSettingFragment : CafeBaseFragment() {
    companion object {
        val TAG: String = NotiSettingFragment::class.java.simpleName

        /** The notification help page (the older settings screen's address). */
        private const val NOTIFICATION_HELP_URL = "http://help.example/notification/31?svc=cafeapp"

        /**
         * Every switch listener and setPushEnabled go through here, each with its own option key
         * such as "push" or "hotply" and the new checked value.
         */
        private fun logSettingChange(settingOption: String, value: Boolean) {
            AppStateSender.sendSettingChangeLog(settingOption, value)
        }
    }

    /**
     * Chat push value last loaded from or sent to the server. It starts as false and stays false if the load
     * fails. onPause compares the switch against it to decide whether to send an update.
     */
    private var chatPushEnabled = false

    /**
     * Set true in onActivityCreated and cleared at the end of the first onResume pass, so switches
     * are loaded and listeners attached once per activity creation rather than on every resume.
     */
    private val needsInitialSync = AtomicBoolean()

    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: NotiSettingFragmentBinding

    /**
     * Runs both the chat push load in onResume and the chat push update in onPause.
     */
    private val retrofitManager = RetrofitManager()
    private val chatApi = CafeApiProvider.chatApi

    private lateinit var chatPushManager: CafePreferences
    /**
     * Filled in onViewCreated with ten item views. The master push switch is not among them, so it
     * stays usable when the others are disabled.
     */
    private val settingItems = ArrayList<BaseSettingItemView>()

    /**
     * Sets the same enabled flag on every registered item; before onViewCreated fills the list,
     * this does nothing.
     */
    private fun setSettingItemsEnabled(enabled: Boolean) {
        if (enabled) {
            for (item in settingItems) {
                item.isEnabled = true
            }
        } else {
            for (item in settingItems) {
                item.isEnabled = false
            }
        }
    }

    /**
     * Handles the master push switch. It saves the value, logs it as "push", and enables or
     * disables the dependent items. When push is off, the switch shows the disabled description in
     * the alert colour.
     */
    private fun setPushEnabled(isEnabled: Boolean) {
        AppSettings.setPushSetting(isEnabled)
        logSettingChange("push", isEnabled)
        setSettingItemsEnabled(isEnabled)
        binding.viewSettingPushNoti.setDescription(getString(if (isEnabled) R.string.NotiSettingFragment_push_setting_desc else R.string.NotiSettingFragment_push_setting_desc_disabled))
        binding.viewSettingPushNoti.setDescAlertColor(!isEnabled)
    }

    /** A sub-screen of the settings opens over this one; only SettingActivity hosts them. */
    private fun openSubSetting(fragment: androidx.fragment.app.Fragment, tag: String) {
        (activity as? SettingActivity)?.addNewFragment(fragment, tag)
    }

    /**
     * Arms the one-time load and listener setup that onResume performs.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        this.needsInitialSync.set(true)
    }

    /**
     * Inflates the layout without a parent and keeps the binding for the other lifecycle methods.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = NotiSettingFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Sends to the server only when the switch differs from the value loaded in onResume or
        // last sent. A pause with no change makes no request.
        if (this.chatPushEnabled != binding.viewSettingNotiChat.isChecked) {
            // The checked state is turned into the server's setting form. chatPushEnabled is then
            // updated right after the request is subscribed, not when the response arrives. So a
            // later pause with the same switch state sends nothing.
            val chatPushSetting = PreferenceKeys.getSettingYN(binding.viewSettingNotiChat.isChecked)
            val disposable = chatApi.setGlobalChatPush(chatPushSetting)
            this.retrofitManager.subscribe(disposable)
            this.chatPushEnabled = binding.viewSettingNotiChat.isChecked
        }
        // Runs on every pause, whether or not the chat value changed.
        PushManager.update()
    }

    override fun onResume() {
        super.onResume()
        val isNotificationEnabled = NotificationController.isNotificationEnabled()
        val isChannelBlocked = NotificationController.isGeneralChannelBlocked()
        // The custom notification row has no description only when system notifications are on and
        // the general channel is not blocked. Otherwise it explains which of the two is off and
        // turns the alert colour on.
        if (!isChannelBlocked && isNotificationEnabled) {
            binding.viewSettingCustomNoti.setDescription("")
        } else {
            if (!isNotificationEnabled) {
                binding.viewSettingCustomNoti.setDescription(getString(R.string.NotiSettingFragment_push_setting_desc_disabled))
            } else {
                binding.viewSettingCustomNoti.setDescription(getString(R.string.NotiSettingFragment_push_setting_channel_desc_disabled))
            }
            binding.viewSettingCustomNoti.setDescAlertColor(true)
        }
        if (this.needsInitialSync.get()) {
            // On success, the server value becomes the baseline for onPause and is shown on the
            // chat switch. Errors are ignored, so the baseline stays false. A null success value
            // throws at the !! operator.
            retrofitManager.subscribe(chatApi.globalChatPush, { it: GlobalChatPush? ->
                this.chatPushEnabled = it!!.isPushYn
                binding.viewSettingNotiChat.setChecked(this.chatPushEnabled)
            },  { _: Throwable? -> })
            // The switches get their stored values before any listener below is attached, so the
            // loading calls come before the listeners exist.
            binding.viewSettingPushNoti.setChecked(AppSettings.isPushSetting())
            binding.viewSettingPushNoti.setDescription(getString(if (binding.viewSettingPushNoti.isChecked)
                R.string.NotiSettingFragment_push_setting_desc
            else
                R.string.NotiSettingFragment_push_setting_desc_disabled
            ))
            binding.viewSettingPushNoti.setDescAlertColor(!AppSettings.isPushSetting())
            binding.viewSettingBbsNoti.setChecked(AppSettings.isPushBbsAlim())
            binding.viewSettingUserNoti.setChecked(AppSettings.isPushUserAlim())
            binding.viewSettingHotply.setChecked(AppSettings.isPushHotply())
            binding.viewSettingHotply.setDescription(getString(if (binding.viewSettingHotply.isChecked)
                R.string.NotiSettingFragment_noti_hotply_desc
            else
                R.string.NotiSettingFragment_noti_hotply_desc_disabled
            ))
            binding.viewSettingHotply.setDescAlertColor(!AppSettings.isPushHotply())
            binding.viewSettingKeywordFeed.setChecked(AppSettings.isPushKeywordFeed())
            binding.viewSettingKeywordFeed.setDescription(getString(if (binding.viewSettingKeywordFeed.isChecked)
                R.string.NotiSettingFragment_noti_keyword_desc
            else
                R.string.NotiSettingFragment_noti_keyword_desc_disabled
            ))
            binding.viewSettingKeywordFeed.setDescAlertColor(!AppSettings.isPushKeywordFeed())
            binding.viewSettingInterestFeed.setChecked(AppSettings.isPushInterestFeed())
            binding.viewSettingInterestFeed.setDescription(getString(if (binding.viewSettingInterestFeed.isChecked)
                R.string.NotiSettingFragment_noti_interest_feed_desc
            else
                R.string.NotiSettingFragment_noti_new_comment_desc_disabled
            ))
            binding.viewSettingInterestFeed.setDescAlertColor(!AppSettings.isPushInterestFeed())

            binding.viewSettingBbsFeed.setChecked(AppSettings.isPushBbsFeed())
            binding.viewSettingBbsFeed.setDescription(getString(if (binding.viewSettingBbsFeed.isChecked)
                R.string.NotiSettingFragment_noti_bbs_feed_desc
            else
                R.string.NotiSettingFragment_noti_bbs_feed_desc_disabled
            ))
            binding.viewSettingBbsFeed.setDescAlertColor(!AppSettings.isPushBbsFeed())

            binding.viewSettingUserFeed.setChecked(AppSettings.isPushUserFeed())
            binding.viewSettingUserFeed.setDescription(getString(if (binding.viewSettingUserFeed.isChecked)
                R.string.NotiSettingFragment_noti_user_feed_desc
            else
                R.string.NotiSettingFragment_noti_user_feed_desc_disabled
            ))
            binding.viewSettingUserFeed.setDescAlertColor(!AppSettings.isPushUserFeed())

            binding.viewSettingNotiPreview.setChecked(AppSettings.isNotiPreviewSetting())
            binding.viewSettingNotiWakeLock.setChecked(AppSettings.isNotiWakeLockSetting())
            // Only the off case is applied here. Later changes to the master switch go through
            // setPushEnabled, which handles both states.
            if (!binding.viewSettingPushNoti.isChecked) {
                setSettingItemsEnabled(false)
            }
            // The listeners from here down are attached only once per needsInitialSync cycle; they
            // would not be attached again if the flag were never reset.
            binding.viewSettingPushNoti.setOnCheckChanged({ isChecked: Boolean ->
                setPushEnabled(isChecked)
            })
            binding.viewSettingBbsNoti.setOnCheckChanged({ isChecked: Boolean ->
                AppSettings.setPushBbsAlim(isChecked)
                logSettingChange("bbsAlim", isChecked)
            })
            binding.viewSettingUserNoti.setOnCheckChanged({ isChecked: Boolean ->
                AppSettings.setPushUserAlim(isChecked)
                logSettingChange("userAlim", isChecked)
            })
            // The next four feed switches follow the same pattern. Each one saves its value,
            // switches between its enabled and disabled description, turns on the alert colour
            // when off, and logs under its own key.
            binding.viewSettingHotply.setOnCheckChanged({ isChecked: Boolean ->
                AppSettings.setPushHotply(isChecked)
                binding.viewSettingHotply.setDescription(getString(if (isChecked)
                    R.string.NotiSettingFragment_noti_hotply_desc
                else
                    R.string.NotiSettingFragment_noti_hotply_desc_disabled
                ))
                binding.viewSettingHotply.setDescAlertColor(!isChecked)
                logSettingChange("hotply", isChecked)
            })
            binding.viewSettingKeywordFeed.setOnCheckChanged({ isChecked: Boolean ->
                AppSettings.setPushKeywordFeed(isChecked)
                binding.viewSettingKeywordFeed.setDescription(getString(if (isChecked)
                    R.string.NotiSettingFragment_noti_keyword_desc
                else
                    R.string.NotiSettingFragment_noti_keyword_desc_disabled
                ))
                binding.viewSettingKeywordFeed.setDescAlertColor(!isChecked)
                logSettingChange("keywordFeed", isChecked)
            })
            binding.viewSettingInterestFeed.setOnCheckChanged({ isChecked: Boolean ->
                AppSettings.setPushInterestFeed(isChecked)
                binding.viewSettingInterestFeed.setDescription(getString(if (isChecked)
                    R.string.NotiSettingFragment_noti_interest_feed_desc
                else
                    R.string.NotiSettingFragment_noti_new_comment_desc_disabled
                ))
                binding.viewSettingInterestFeed.setDescAlertColor(!isChecked)
                logSettingChange("interestFeed", isChecked)
            })
            binding.viewSettingBbsFeed.setOnCheckChanged({ isChecked: Boolean ->
                AppSettings.setPushBbsFeed(isChecked)
                binding.viewSettingBbsFeed.setDescription(getString(if (isChecked)
                    R.string.NotiSettingFragment_noti_bbs_feed_desc
                else
                    R.string.NotiSettingFragment_noti_bbs_feed_desc_disabled
                ))
                binding.viewSettingBbsFeed.setDescAlertColor(!isChecked)
                logSettingChange("bbsFeed", isChecked)
            })
            binding.viewSettingUserFeed.setOnCheckChanged({ isChecked: Boolean ->
                AppSettings.setPushUserFeed(isChecked)
                binding.viewSettingUserFeed.setDescription(getString(if (isChecked)
                    R.string.NotiSettingFragment_noti_user_feed_desc
                else
                    R.string.NotiSettingFragment_noti_user_feed_desc_disabled
                ))
                binding.viewSettingUserFeed.setDescAlertColor(!isChecked)
                logSettingChange("userFeed", isChecked)
            })
            binding.viewSettingNotiPreview.setOnCheckChanged({ isChecked: Boolean ->
                AppSettings.setNotiPreviewSetting(isChecked)
                logSettingChange("preview", isChecked)
            })
            binding.viewSettingNotiWakeLock.setOnCheckChanged({ isChecked: Boolean ->
                AppSettings.setNotiWakeLockSetting(isChecked)
                logSettingChange("wakeLock", isChecked)
            })
            // The chat switch only logs here. The server update waits for onPause, which sends it
            // only if the value differs from chatPushEnabled.
            binding.viewSettingNotiChat.setOnCheckChanged({ isChecked: Boolean ->
                logSettingChange("chat", isChecked)
            })
            // Cleared last, so later resumes skip the reload and avoid attaching the listeners a
            // second time.
            this.needsInitialSync.set(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigation bar menu closes the whole hosting activity, not just this fragment.
        this.binding.cafeLayout.setOnClickNavigationBarMenuListener(NavigationButtonListener { _, _ ->
            requireActivity().finish()
        })
        binding.viewSettingCustomNoti.setOnClickListener(NotificationSettingClickListener())
        binding.viewSettingKeywordFeedMore.setOnClickListener(View.OnClickListener {
            openSubSetting(KeywordNotiSettingFragment.builder().build(), KeywordNotiSettingFragment.TAG)
        })
        binding.viewSettingHotplyMore.setOnClickListener(View.OnClickListener {
            openSubSetting(HotplyBoardFragment(), HotplyBoardFragment.TAG)
        })
        // The sub-screen is opened in the disabled state when either the global push or the
        // interest feed push is off; for example, global on with interest off gives true.
        binding.viewSettingInterestFeedMore.setOnClickListener(View.OnClickListener {
            // The sub-screen is told it is disabled when either the global push or the interest
            // feed push is off.
            openSubSetting(
                InterestArticleSettingFragment.newInstance(!AppSettings.isPushSetting() || !AppSettings.isPushInterestFeed()),
                InterestArticleSettingFragment.TAG
            )
        })
        binding.viewSettingBbsFeedMore.setOnClickListener(BbsFeedMoreClickListener(this))
        binding.viewSettingUserFeedMore.setOnClickListener(UserFeedMoreClickListener(this))
        binding.rlAlarmHelp.setOnClickListener(View.OnClickListener {
            // Opens the help page in the in-app browser.
            WebBrowserActivity.intent(requireContext()).url(NOTIFICATION_HELP_URL).start()
        })
        chatPushManager = CafePreferences.getInstance()
        // Cleared before adding, so if the view is recreated, the list holds only the current
        // binding's views.
        settingItems.clear()
        settingItems.add(binding.viewSettingBbsNoti)
        settingItems.add(binding.viewSettingUserNoti)
        settingItems.add(binding.viewSettingHotply)
        settingItems.add(binding.viewSettingKeywordFeed)
        settingItems.add(binding.viewSettingInterestFeed)
        settingItems.add(binding.viewSettingBbsFeed)
        settingItems.add(binding.viewSettingUserFeed)
        settingItems.add(binding.viewSettingNotiChat)
        settingItems.add(binding.viewSettingNotiPreview)
        settingItems.add(binding.viewSettingNotiWakeLock)
    }
}
