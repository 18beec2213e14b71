/*
 * Shows the app's top-level settings screen and routes each row to one of three kinds of handling.
 * Some rows open a sub-screen through the hosting SettingActivity. Some open a single-choice
 * dialog whose listener writes the pick to AppSettings or the locale manager and updates the row
 * label. The rest call into SettingViewModel. Login state, latest version info and one-off UI
 * events come back from the view model through three collected flows. The option arrays are built
 * in onCreate and only read later in onViewCreated, onResume and the listeners, so that order must
 * hold.
 */
package net.daum.android.cafe.activity.setting

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import net.daum.android.cafe.activity.CafeBaseFragment
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.extension.setVisibleOrGone
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.model.AndroidVersionInfo
import net.daum.android.cafe.util.UpdateUtils
import net.daum.android.cafe.util.setting.AppSettings
import net.daum.android.cafe.util.setting.MyCafeTab
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab
import net.daum.android.cafe.widget.setting.general.BaseGeneralSettingItemView
import unnamed.NotiSettingFragment
import unnamed.AppLocaleManager
import net.daum.android.cafe.external.tiara.TiaraParams
import unnamed.BuildFlavor
import net.daum.android.cafe.widget.CafeDialog
import unnamed.CafeAppInfo
import unnamed.CafePreferences
import unnamed.CafeTextUtils
import unnamed.FragmentSettingBinding
import unnamed.LoginState
import unnamed.PlayStoreUtils
import net.daum.android.cafe.R
import unnamed.SelectableAdapter
import androidx.fragment.app.viewModels
import unnamed.BaseActivity
import unnamed.StartLoginEvent
import net.daum.android.cafe.util.autoCleared

@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment() {

    /**
     * key is the locale tag passed to AppLocaleManager.INSTANCE.setApplicationLocales. The empty key stands for
     * the system default. clickCode is not read in this class.
     */
    enum class Language(var strResId: Int, var key: String, var clickCode: String) {
        DEFAULT(R.string.SettingFragment_language_system_default, "", "system"),
        KOREAN(R.string.SettingFragment_language_ko_kr, "ko", "korean"),
        ENGLISH(R.string.SettingFragment_language_en_us, "en", "english")
    }

    companion object {
        val TAG = SettingFragment::class.java.name
    }

    private var binding: FragmentSettingBinding by autoCleared()
    /**
     * Scoped to this fragment through the viewModels delegate, so it lasts across view re-creation
     * for as long as the fragment does.
     */
    internal val viewModel: SettingViewModel by viewModels<SettingViewModel>()

    private lateinit var cafePreferences: CafePreferences
    private lateinit var mainStartTabListener: MainStartTabListener
    private lateinit var myCafeTabListener: MyCafeTabListener
    private lateinit var myFeedTabListener: MyFeedTabListener
    private lateinit var displayLanguageListener: DisplayLanguageListener
    private lateinit var mainStartTabList: Array<String>
    private lateinit var myCafeDefaultTabList: Array<String>
    private lateinit var myFeedDefaultTabList: Array<String>
    private lateinit var nightModeList: Array<String>
    private lateinit var displayLanguageList: Array<Language>
    /**
     * Built once and handed back unchanged by getTiaraPage for every call.
     */
    private val tiaraRequest = TiaraParams(Section.top, Page.setting_page)


    override fun onCreate(savedInstanceState: Bundle?) {
        // Row order must follow MainTab ordinals. The dialog preselects mainStartTab.ordinal and
        // the listener stores MainTab.get(which), so picking row 2 stores MainTab.get(2) and shows
        // this array's element 2 as the label.
        mainStartTabList = arrayOf(getString(R.string.home), getString(R.string.my_cafe), getString(R.string.popular_posts), getString(
            R.string.my_feed), getString(R.string.notifications))
        // Indexed the same way as MyCafeTab: the row shown is myCafeDefaultTab.ordinal and a tap
        // on row 1 stores MyCafeTab.get(1).
        myCafeDefaultTabList =
            arrayOf(getString(R.string.cafe), getString(R.string.board), getString(R.string.following));
        // Indexed by the plain integer from AppSettings.getMyFeedDefaultTab, and a tap stores the
        // row index back unchanged, so 0 or 1 are the values this array can show.
        myFeedDefaultTabList = arrayOf(getString(R.string.subscription), getString(R.string.bookmark));
        // Indexed directly by AppSettings.getNightMode(), so that setting must stay within 0..2.
        nightModeList = arrayOf(getString(R.string.system_display_mode), getString(R.string.light_mode), getString(R.string.dark_mode));
        // Sets the order of rows in the language dialog. DisplayLanguageListener maps the tapped
        // index back through this same array, so both sides always agree.
        displayLanguageList = arrayOf(Language.DEFAULT, Language.KOREAN, Language.ENGLISH)
        cafePreferences = CafePreferences.getInstance()
        mainStartTabListener = MainStartTabListener()
        myCafeTabListener = MyCafeTabListener()
        myFeedTabListener = MyFeedTabListener()
        displayLanguageListener = DisplayLanguageListener()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class's return value is discarded; the view comes from the binding instead.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentSettingBinding.inflate(inflater)
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        // Read again on every resume so that a night mode changed while this screen was not
        // resumed is shown without rebuilding the view.
        val nightMode = AppSettings.getNightMode()
        binding.viewSettingNightMode.setValue(nightModeList[nightMode])
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The navigation bar button closes the whole activity, not just this fragment.
        binding.cafeLayout.setOnClickNavigationBarMenuListener { _, _ ->
            requireActivity().finish()
        }
        binding.viewSettingNotiSelfTest.onClick {
            replaceFragment(PushTestFragment(), PushTestFragment.TAG)
        }
        binding.viewSettingLoginInfo.onClick { viewModel.showLoginAlertOrStartLogin() }
        binding.viewSettingWrite.onClick {
            replaceFragment(WriteSettingFragment.newInstance(), WriteSettingFragment.TAG)
        }
        binding.viewSettingNoti.onClick {
            replaceFragment(NotiSettingFragment(), NotiSettingFragment.TAG)
        }
        binding.viewSettingLab.onClick {
            replaceFragment(LabSettingFragment(), LabSettingFragment.TAG)
        }
        binding.viewSettingStartPage.onClick {
            showSingleChoiceDialog(
                mainStartTabListener,
                mainStartTabList,
                AppSettings.INSTANCE.mainStartTab.ordinal,
                getString(R.string.SettingFragment_start_page)
            )
        }
        binding.viewSettingRead.onClick {
            replaceFragment(ReadSettingFragment.newInstance(), ReadSettingFragment.TAG)
        }
        binding.viewSettingMyCafeDefaultTab.onClick {
            showSingleChoiceDialog(
                myCafeTabListener,
                myCafeDefaultTabList,
                AppSettings.INSTANCE.myCafeDefaultTab.ordinal,
                getString(R.string.SettingFragment_my_cafe_default_tab)
            )
        }
        binding.viewSettingMyFeedDefaultTab.onClick {
            showSingleChoiceDialog(
                myFeedTabListener,
                myFeedDefaultTabList,
                AppSettings.getMyFeedDefaultTab(),
                getString(R.string.SettingFragment_my_feed_default_tab)
            )
        }
        binding.viewSettingChatBlock.onClick {
            replaceFragment(ChatBlockSettingFragment.newInstance(), ChatBlockSettingFragment.TAG)
        }
        binding.viewSettingAppDetail.onClick {
            replaceFragment(AppDetailSettingFragment.newInstance(), AppDetailSettingFragment.TAG)
        }
        binding.viewSettingAppInfo.onClick { viewModel.openPlayStore() }
        binding.viewSettingDeleteCache.onClick { viewModel.deleteCache() }
        binding.viewSettingNightMode.onClick {
            replaceFragment(NightModeSettingFragment.newInstance(), NightModeSettingFragment.TAG)
        }
        binding.viewSettingBoard.onClick {
            replaceFragment(BoardSettingFragment.newInstance(), BoardSettingFragment.TAG)
        }
        binding.viewSettingPrivate.onClick {
            replaceFragment(PrivateSettingFragment(), PrivateSettingFragment.TAG)
        }
        binding.viewSettingDisplayLanguage.onClick {
            val currentLocale = AppLocaleManager.INSTANCE.getApplicationLocales()
            showSingleChoiceDialog(
                displayLanguageListener,
                displayLanguageList.map { getString(it.strResId) }.toTypedArray(),
                displayLanguageList.indexOfFirst { it.key == currentLocale },
                getString(R.string.SettingFragment_display_language)
            )
        }
        binding.viewSettingLogout.onClick { viewModel.startLogout() }

        // Initial labels come from the same arrays and indices the dialogs use, so a stored value
        // outside an array's range throws here.
        val mainStartTab = AppSettings.INSTANCE.mainStartTab.ordinal
        val myCafeDefaultTab = AppSettings.INSTANCE.myCafeDefaultTab.ordinal
        val myFeedDefaultTab = AppSettings.getMyFeedDefaultTab()
        binding.viewSettingStartPage.setValue(mainStartTabList[mainStartTab])
        binding.viewSettingMyCafeDefaultTab.setValue(myCafeDefaultTabList[myCafeDefaultTab])
        binding.viewSettingMyFeedDefaultTab.setValue(myFeedDefaultTabList[myFeedDefaultTab])
        val nightMode = AppSettings.getNightMode()
        binding.viewSettingNightMode.setValue(nightModeList[nightMode])

        // Only "" and "ko" are matched, so "en" and any other locale string, such as "ja", all
        // show the English label.
        val language = when (AppLocaleManager.INSTANCE.getApplicationLocales()) {
            "" -> Language.DEFAULT
            "ko" -> Language.KOREAN
            else -> {
                Language.ENGLISH
            }
        }
        val string = getString(language.strResId)
        binding.viewSettingDisplayLanguage.setValue(string)
        // Three outcomes: no lock, a lock with fingerprint, or a lock with password. The
        // fingerprint flag is read only when the lock is on.
        val lockTextRes = if (AppSettings.isLockScreenSetting()) {
            if (AppSettings.isLockScreenUseFingerPrint()) {
                R.string.SettingFragment_use_fingerprint
            } else {
                R.string.SettingFragment_use_password
            }
        } else {
            R.string.SettingFragment_unuse_lock
        }

        binding.viewSettingPrivate.setValue(
            lockTextRes
        )

        // Each login state updates both the user id label and which rows are shown.
        viewModel.loginStateFlow.launchWithLifecycle(this) { login ->
            setLoginUserIdtoUserIdText(login)
            setVisibilitySettingItems(login.isLogin)
        }
        viewModel.versionStateFlow.launchWithLifecycle(this) {
            // Receives the wrapped data, which may be null; renderLatestVersionInfo handles that
            // case.
            renderLatestVersionInfo(it.data)
        }
        viewModel.uiEvent.launchWithLifecycle(this) { event ->
            when (event) {
                is SettingAction.ShowLoginAlert -> {
                    // The positive button only hands off to viewModel.startLogin. Both buttons
                    // dismiss the dialog themselves.
                    CafeDialog.Builder(requireContext())
                        .setTitle(R.string.AlertDialog_login_title)
                        .setMessage(R.string.AlertDialog_login_message)
                        .setPositiveButton(R.string.ok) { di, i ->
                            viewModel.startLogin()
                            di.dismiss()
                        }
                        .setNegativeButton(R.string.cancel) { di, _ -> di.dismiss() }
                        .show()
                }

                is StartLoginEvent -> LoginFacade.startLoginActivity(requireActivity() as BaseActivity)
                is SettingAction.OpenPlayStore -> openPlayStore(event.version)

                // After a logout the settings screen closes.
                is SettingAction.StartLogout -> requireActivity().finish()
            }
        }
        // Runs last, once all three collectors above are registered.
        viewModel.getInitInfo()

    }

    private fun openPlayStore(version: AndroidVersionInfo?) {
        if (version != null) {
            // The update badge is cleared only when a version is known; the store opens in both
            // cases.
            binding.viewSettingAppInfo.hasUpdate = false
        }
        PlayStoreUtils.openMarketDaumCafe(requireContext())
    }

    private fun renderLatestVersionInfo(versionInfo: AndroidVersionInfo?) {
        // A missing versionInfo or version code becomes 0 before the comparison.
        val parseInt = versionInfo?.lastestVersionCode?.toInt() ?: 0
        var versionName = CafeAppInfo.getVersionName()
        // Dev and in-house builds show a build stamp after the version name
        if (BuildFlavor.INSTANCE.isDevOrInhouse()) {
            // A fixed suffix is appended to the version name shown in the description.
            versionName = versionName + "-202610230846"
        }
        // The latest branch needs both a non-null versionInfo and no update needed for its code. A
        // null versionInfo fails the first test and lands in the update branch.
        if (versionInfo != null && !UpdateUtils.isNeedUpdate(parseInt)) {
            binding.viewSettingAppInfo.setDescription(CafeTextUtils.getTemplateMessage(context, R.string.SettingFragment_version_now_version, versionName).toString())
            binding.viewSettingAppInfo.setValue(R.string.SettingFragment_version_latest)
            binding.viewSettingAppInfo.hasUpdate = false
        } else {
            binding.viewSettingAppInfo.setDescription(
                CafeTextUtils.getTemplateMessage(
                    context,
                    R.string.SettingFragment_version_update_version, versionName,
                    versionInfo?.lastestVersionString
                ).toString()
            )
            binding.viewSettingAppInfo.setValue(R.string.SettingFragment_version_need_update)
            binding.viewSettingAppInfo.hasUpdate = true
        }
    }

    private fun setLoginUserIdtoUserIdText(login: LoginState) {
        if (login is LoginState.Result.Login) {
            val loginId = login.data.loginId
            // Removes every "#", not just a leading one, so "#a#b" becomes "ab"; ids without a
            // leading "#" are shown unchanged.
            val s = if (loginId.startsWith("#")) loginId.replace("#", "") else loginId
            binding.viewSettingLoginInfo.setValue(s)
        }
        // Login states other than Login and Logout leave the label as it was.
        if (login is LoginState.Result.Logout) {
            binding.viewSettingLoginInfo.setValue(R.string.SettingFragment_please_login)
        }
    }

    /**
     * True shows the logged-in rows and marks the night mode row Inside; false hides them and
     * marks night mode as the Top item instead.
     */
    private fun setVisibilitySettingItems(visible: Boolean) {
        binding.llSettingItems.setVisibleOrGone(visible)
        binding.viewSettingMyCafeDefaultTab.setVisibleOrGone(visible)
        binding.viewSettingMyFeedDefaultTab.setVisibleOrGone(visible)
        binding.viewSettingStartPage.setVisibleOrGone(visible)
        binding.viewSettingNightMode.setPosition(if (visible) BaseGeneralSettingItemView.ItemPosition.Inside else BaseGeneralSettingItemView.ItemPosition.Top)
        binding.viewSettingLogout.setVisibleOrGone(visible)
    }

    /**
     * Hands the base class the same params object built at construction.
     */
    override fun getTiaraPage(): TiaraParams {
        return tiaraRequest
    }

    private inner class MyCafeTabListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            // Label and stored setting both come from the tapped index, so they stay in step.
            binding.viewSettingMyCafeDefaultTab.setValue(myCafeDefaultTabList[which])
            AppSettings.INSTANCE.myCafeDefaultTab = MyCafeTab.get(which)
            dialog.dismiss()
        }
    }

    private inner class DisplayLanguageListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            // Sets a cross-fade window animation before the locale is applied at the end of this
            // method.
            requireActivity().window?.setWindowAnimations(net.daum.android.cafe.R.style.WindowCrossFadeAnimation)
            val language = displayLanguageList[which]
            binding.viewSettingDisplayLanguage.setValue(getString(language.strResId))
            dialog.dismiss()
            // Called last, after the label is set and the dialog dismissed. An empty key selects
            // the system default.
            AppLocaleManager.INSTANCE.setApplicationLocales(language.key)
        }
    }

    private inner class MyFeedTabListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            binding.viewSettingMyFeedDefaultTab.setValue(
                myFeedDefaultTabList[which]
            )
            // The raw row index is stored, matching how the initial label reads it back as an
            // index.
            AppSettings.setMyFeedDefaultTab(which)
            dialog.dismiss()
        }
    }

    private inner class MainStartTabListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            binding.viewSettingStartPage.setValue(mainStartTabList[which])
            // The stored tab is MainTab.get of the row index, which relies on mainStartTabList
            // following MainTab order.
            AppSettings.INSTANCE.mainStartTab = MainTab.get(which)
            dialog.dismiss()
        }
    }

    fun replaceFragment(fragment: CafeBaseFragment?, tag: String?) {
        val activity = activity
        // Does nothing unless the host is a SettingActivity, so rows that open sub-screens have no
        // effect in any other host.
        if (activity is SettingActivity) {
            activity.addNewFragment(fragment, tag)
        }
    }

    fun showSingleChoiceDialog(listener: DialogInterface.OnClickListener, list: Array<String>, selectedPosition: Int, message: String?) {
        // Does nothing when the fragment is detached. The message becomes the dialog title, and
        // the listener receives the tapped index, which it uses to index its own array. Callers
        // must therefore pass that same array as list.
        activity?.let {
            CafeDialog.Builder(it)
                .setTitle(message)
                .setAdapter(SelectableAdapter.create(it, list, selectedPosition), listener)
                .show()
        }
    }
}
