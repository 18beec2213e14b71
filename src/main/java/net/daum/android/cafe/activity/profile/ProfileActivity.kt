/*
 * Runs a member's profile screen. onCreate inflates the layout, hands it, the view model and the
 * header listener to a ProfileTabsController, and then only reacts to the view model's LiveData:
 * progress, error and tab-count events, loaded profiles, load errors and role changes. Header
 * clicks open the image viewer, open the settings screen for a result, or send a favorite change.
 * Returning from settings, a finished favorite change and a successful role change each call
 * loadProfile(true), so the screen shows fresh data. Callers build the launch intent through
 * IntentBuilder.
 */
package net.daum.android.cafe.activity.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import java.text.ParseException
import net.daum.android.cafe.R
import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.activity.profile.entity.ProfileTab
import net.daum.android.cafe.activity.profile.imageviewer.ProfileImageViewerActivity
import net.daum.android.cafe.activity.profile.imageviewer.ProfileImageViewerActivity.Companion.notDefaultImage
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.favorite.FavoriteActionInfo
import net.daum.android.cafe.favorite.FavoriteFriendAction
import net.daum.android.cafe.model.profile.Member
import net.daum.android.cafe.v5.presentation.model.image.CafeThumbnailImage
import net.daum.android.cafe.external.tiara.TiaraParams
import unnamed.CustomProps
import net.daum.android.cafe.util.DateUtil
import net.daum.android.cafe.util.ToastUtil
import unnamed.FollowListener
import unnamed.ProfileBaseActivity
import unnamed.ProfileBinding
import unnamed.ProfileEventHandler
import net.daum.android.cafe.activity.profile.mediator.ProfileMediator
import unnamed.ProfileTabsController
import unnamed.ViewEvent

class ProfileActivity : ProfileBaseActivity() {
    companion object {
        @JvmStatic
        fun intent(context: Context): IntentBuilder = IntentBuilder(context)
    }

    override val pageInfo = TiaraParams(Section.cafe, Page.member_profile)

    /**
     * Scoped to this activity, so the same view model and its loaded profile survive configuration
     * changes.
     */
    val viewModel by viewModels<ProfileActivityViewModel>()

    /** The profile header's requests: image viewer, favorite change, own profile settings. */
    private val headerListener = object : FollowListener {
        override fun onClickProfileImage(member: Member) = startImageViewerActivity(member)

        override fun onClickFavorite(action: FavoriteActionInfo.Friend) = updateFavoriteState(action)

        override fun onClickSetting(member: Member) = startProfileSettingActivity(member)
    }

    /**
     * Built on first access, not when the activity is constructed.
     */
    val mediator: ProfileMediator by lazy { ProfileMediator() }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Canceled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The name and image are passed back to this screen's own caller only when both
                // extras are present; if either is missing, the activity's result stays as it was.
                RequestCode.PROFILE_ACTIVITY.code -> {
                    val changedProfileName = intent?.getStringExtra("name")
                    val changedProfileImage = intent?.getStringExtra("profileimage")
                    if (changedProfileName != null && changedProfileImage != null) {
                        setResult(
                            Activity.RESULT_OK,
                            Intent().apply {
                                putExtra("name", changedProfileName)
                                putExtra("profileimage", changedProfileImage)
                            },
                        )
                    }
                }

                // This is the result of the settings screen opened by startProfileSettingActivity,
                // and the profile is loaded again to show its changes.
                RequestCode.PROFILE_SETTING_ACTIVITY.code -> {
                    viewModel.loadProfile(true)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The controller is created before any observer is registered, because every observer
        // below calls into it.
        val profileTabsController = ProfileTabsController(this, binding, viewModel, headerListener)
        viewModel.profileActionEvent.observe(this) { event ->
            when (event) {
                is ViewEvent.ShowProgressLayout ->
                    if (event.isShow) binding.progressLayout.show() else binding.progressLayout.hide()
                is ViewEvent.ShowErrorDialog -> ToastUtil.showToast(this, R.string.ErrorLayout_description_common_exception_dao)
                is ViewEvent.UpdateArticleTabCount -> profileTabsController.updateTabLayoutCount(ProfileTab.ARTICLE, event.tabCount)
                is ViewEvent.UpdateFriendTabCount -> {
                    // Friend and block counts both update the visibility of the friend and block
                    // tabs, so the latest event of either kind decides it.
                    profileTabsController.updateTabLayoutCount(ProfileTab.FRIEND, event.tabCount)
                    profileTabsController.setFriendAndBlockTabVisible(event.isFriendAndBlockTabVisible)
                }
                is ViewEvent.UpdateBlockTabCount -> {
                    profileTabsController.updateTabLayoutCount(ProfileTab.BLOCK, event.tabCount)
                    profileTabsController.setFriendAndBlockTabVisible(event.isFriendAndBlockTabVisible)
                }
            }
        }
        // A loaded profile clears an error shown by an earlier load, then binds the header and tabs.
        val profileModelHandler = ProfileEventHandler(0, profileTabsController, this)
        viewModel.profileModelLiveData.observe(this) {
            profileTabsController.hideError()
            profileModelHandler(it)
        }
        // A load error replaces the tab content with the error layout until a later profile
        // arrives and hides it.
        viewModel.errorLiveData.observe(this) { profileTabsController.showError(it) }
        // A changed role shows in the header once the profile is loaded again.
        viewModel.changeRoleCodeActionEvent.observe(this) { isChanged ->
            if (isChanged) viewModel.loadProfile(true) else ToastUtil.showToast(this, R.string.ProfileSetting_modify_grade_fail)
        }
    }

    override fun onResume() {
        super.onResume()
        // The page view, with the group code, is sent only while isFirstOnResume() is true, and
        // firstOnResume is set false right after. Resumes after returning from the image viewer or
        // settings do not send it again.
        if (isFirstOnResume()) {
            pageView(CustomProps(viewModel.grpCode))
            firstOnResume = false
        }
    }

    private fun startImageViewerActivity(member: Member) {
        // Tapping a default profile image does nothing, and only a custom image opens the viewer.
        if (member.profileimage.notDefaultImage(member.isDefaultProfileImage)) {
            startActivity(ProfileImageViewerActivity.newIntent(this, CafeThumbnailImage(member.profileimage)))
        }
    }

    private fun startProfileSettingActivity(member: Member) {
        // It is started for a result, so an OK result reaches the PROFILE_SETTING_ACTIVITY branch
        // in onActivityResult and reloads the profile.
        ProfileSettingActivity.intent(this)
            .grpcode(member.grpcode)
            .userid(member.userid)
            .startForResult(RequestCode.PROFILE_SETTING_ACTIVITY.code)
    }

    /**
     * Sends the favorite change of this member and, once it is done, loads the profile again so
     * it shows the new state.
     */
    private fun updateFavoriteState(action: FavoriteActionInfo.Friend) {
        FavoriteFriendAction(this, action) { viewModel.loadProfile(true) }.execute()
    }

    /**
     * Each setter writes into one Intent and returns the builder, so calls can be chained. get,
     * start and startForResult all use that same Intent.
     */
    class IntentBuilder(private val context: Context) {
        private val intent = Intent(context, ProfileActivity::class.java)

        fun grpcode(grpCode: String?) = this.apply { intent.putExtra("grpcode", grpCode) }

        fun userid(userId: String?) = this.apply { intent.putExtra("userid", userId) }

        fun datetime(datetime: Long?) = this.apply { intent.putExtra("datetime", datetime) }

        /**
         * The string is read as yyyyMMddHHmmss. Both a null parse result and a ParseException
         * become 0L, so the datetime extra is always written.
         */
        fun datetimeFrom(savedDateFormatted: String) =
            this.apply {
                val parsed =
                    try {
                        DateUtil.parseYYYYMMddHHmmss(savedDateFormatted)?.time ?: 0L
                    } catch (e: ParseException) {
                        0L
                    }
                datetime(parsed)
            }

        /**
         * This replaces any flags already set instead of adding to them.
         */
        fun flags(flags: Int) = this.apply { intent.flags = flags }

        fun start() = context.startActivity(intent)

        /**
         * A result can only come back when the context is an Activity. Any other context falls
         * back to a plain start with the request code dropped.
         */
        fun startForResult(requestCode: Int) =
            when (context) {
                is Activity -> context.startActivityForResult(intent, requestCode)
                else -> context.startActivity(intent)
            }

        fun get(): Intent = intent
    }
}
