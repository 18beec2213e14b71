/*
 * Shows one cafe's profile screen: a header with background, icon, name and counts, and an info
 * panel with category, owner, URL, ranking, company info, introduction and qualification. The cafe
 * data comes from a view model shared with the host activity. In onViewCreated that data builds
 * the presenter, which is given this fragment as its view. Taps are forwarded to the presenter,
 * and every later value of the view model's cafe data is passed to presenter.bindView, so the
 * overridden CafeProfileView setters and dialogs are how the screen gets updated. All view access
 * goes through a nullable binding that exists only between onCreateView and onDestroyView, so
 * calls outside that window do nothing.
 */
package net.daum.android.cafe.activity.cafe.home

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import net.daum.android.cafe.R
import net.daum.android.cafe.exception.ExceptionCode
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.extension.setVisibleOrGone
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadImage
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.image.ImageSpec
import net.daum.android.cafe.image.ThumbnailUrls.convertImageSize
import net.daum.android.cafe.model.CafeBizInfo
import net.daum.android.cafe.model.CafeDataModel
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment
import net.daum.android.cafe.v5.presentation.base.StatusBarType
import net.daum.android.cafe.widget.CafeDialog
import unnamed.CafeInfoViewModel
import unnamed.CafeProfileBinding
import unnamed.CafeTextUtils
import unnamed.CafeTiaraLogger
import unnamed.CustomProps
import net.daum.android.cafe.util.UIUtil
import androidx.core.text.HtmlCompat
import net.daum.android.cafe.util.ToastUtil

class CafeProfileFragment : CafeNewBaseFragment(), CafeProfileView {

    /**
     * Assigned only in onViewCreated after the cafe data check, so reading it before then, or
     * after an early noDataFinish, throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: CafeProfilePresenter

    // Shared with the host activity
    private val viewModel: CafeInfoViewModel by activityViewModels()

    /**
     * Cleared in onDestroyView so the fragment holds no views once its view is gone.
     */
    private var binding: CafeProfileBinding? = null

    /**
     * True while the fragment is being removed or has no context.
     */
    override val isNotValidate: Boolean
        get() = isRemoving || context == null
    override val statusBarType: StatusBarType = StatusBarType.DARK_THEME_LIGHT_ICONS

    /**
     * Read fresh on each access with a safe cast, so it is null both when the view model holds no
     * value and when the value is not a CafeDataModel.
     */
    private val currentCafeDataModel: CafeDataModel?
        get() = viewModel.cafeDataModel.value as? CafeDataModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = CafeProfileBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The page view is logged once per fragment instance; if no cafe data is loaded yet, the
        // group code falls back to an empty string.
        if (isFirstOnResume()) {
            CafeTiaraLogger.pageViewWithQuery(
                section = Section.cafe,
                page = Page.cafe_profile,
                customProps = CustomProps(grpCode = currentCafeDataModel?.cafeInfo?.grpcode.orEmpty()).toMap()
            )
            firstOnResume = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without cafe data, noDataFinish shows a toast and goes back, and the presenter, layout
        // and listener setup below is skipped.
        val cafeDataModel = currentCafeDataModel ?: return noDataFinish()
        presenter = CafeProfilePresenterImpl(this, CafeProfileRepository(cafeDataModel.cafeInfo.grpcode, cafeDataModel.grpid), cafeDataModel, requireActivity())

        // The header grows by the status bar height, e.g. 100 dp at density 3 is 300 px plus a 75
        // px status bar gives 375 px. The info and navigation wrappers are pushed down by the same
        // 75 px. The casts require their parent layout params to be FrameLayout.LayoutParams.
        val statusBarHeight = UIUtil.getStatusBarHeight()
        binding?.headerBackgroundWrapper?.layoutParams?.height = UIUtil.dp2px(100) + statusBarHeight
        (binding?.cafeInfoWrapper?.layoutParams as FrameLayout.LayoutParams).topMargin = statusBarHeight
        (binding?.navigationWrapper?.layoutParams as FrameLayout.LayoutParams).topMargin = statusBarHeight

        // Lets the root consume taps on empty areas instead of passing them to views underneath.
        binding?.root?.isClickable = true

        binding?.headerButtonAlarm?.onClick {
            presenter.clickHeaderAlarm()
        }

        binding?.headerButtonShare?.onClick {
            // Share and exit read the model at tap time, so they use the latest data and do
            // nothing while it is null.
            currentCafeDataModel?.let { presenter.clickHeaderShare(it) }
        }

        binding?.headerButtonAddShortcut?.onClick {
            presenter.clickHeaderAddShortcutButton()
        }

        binding?.infoCafeExit?.onClick {
            currentCafeDataModel?.let { presenter.clickExit(it) }
        }

        binding?.favoriteWrapper?.setOnClickListener {
            presenter.toggleFavorite()
        }

        binding?.infoCafeCompanyInfo?.setOnClickListener {
            presenter.clickCompanyInfo()
        }

        binding?.back?.onClick {
            presenter.clickToolbarBack()
        }

        // Tied to the view lifecycle, so it stops with onDestroyView. A value of any other type
        // reaches the presenter as null.
        viewModel.cafeDataModel.observe(
            viewLifecycleOwner,
            Observer<Any?> {
                presenter.bindView(it as? CafeDataModel)
            }
        )
    }

    override fun setBackgroundImage(url: String) {
        // Only the width is fixed here, and the URL is rewritten for that size before loading.
        binding?.headerBackgroundImage?.loadImage(convertImageSize(url, ImageSpec.ResizeSpec(HEADER_IMAGE_WIDTH, 0)))
    }

    override fun setGradation(isFanCafe: Boolean) {
        binding?.gradationView?.isVisible = isFanCafe
    }

    override fun setCafeName(name: String) {
        binding?.headerCafeName?.text = name
    }

    override fun setIconImage(url: String) {
        // An empty or whitespace-only URL shows the bundled placeholder. Otherwise a 150 by 150
        // crop is loaded with the circular profile option.
        if (url.isBlank()) {
            binding?.headerCafeIcon?.setImageResource(R.drawable.img_placeholder_cafe_98_only_white)
        } else {
            binding?.headerCafeIcon?.loadImage(
                convertImageSize(url, ImageSpec.CropSpec(150, 150)),
                ImageLoadOption.profileCircleIcon
            )
        }
    }

    override fun setCafeFavorite(favorite: Boolean) {
        // Any progress state on the favorite control is reset before its state is set. true maps
        // to Favorite.UnSubscribed and false to None.
        binding?.favoriteWrapper?.setProgressColor(R.color.ic_only_white)
        binding?.favoriteWrapper?.setProgressing(false)
        binding?.favorite?.state = when {
            favorite -> {
                FavoriteState.Favorite.UnSubscribed
            }
            else -> {
                FavoriteState.None
            }
        }
    }

    override fun setCafeMemberCount(memberCount: Int) {
        binding?.headerCafeMemberCount?.text = CafeTextUtils.separateLargeNumberByComma(memberCount)
    }

    override fun setCafeVisitCount(visitorCount: Int) {
        binding?.headerCafeVisitCount?.text = CafeTextUtils.separateLargeNumberByComma(visitorCount)
    }

    override fun setCafeShortcutCount(shortcutCount: Int) {
        binding?.headerCafeAddedShortcutCount?.text = CafeTextUtils.separateLargeNumberByComma(shortcutCount)
    }

    override fun setCafeCategory(parentCategoryName: String, category: String) {
        // For example, parent "Games" and category "Puzzle" display as "Games > Puzzle".
        binding?.infoCafeCategory?.text = "$parentCategoryName > $category"
    }

    override fun setCafeEmblemArea(visible: Boolean, badgeRes: Int, titleRes: Int) {
        // The icon is set even when the area is hidden. A titleRes of 0 or below leaves the
        // previous title in place.
        binding?.infoEmblemArea?.isVisible = visible
        binding?.infoEmblemIcon?.setImageResource(badgeRes)
        if (titleRes > 0) {
            binding?.infoEmblemTitle?.setText(titleRes)
        }
    }

    override fun setCafeOwner(nickname: String) {
        // The nickname is parsed as HTML, so tags and entities in it render rather than show as
        // raw text.
        binding?.infoCafeOwner?.text = HtmlCompat.fromHtml(nickname, 0)
    }

    override fun setCafeUrl(grpCode: String) {
        // For example, grpCode "abc" displays as cafe.daum.net/abc.
        binding?.infoCafeUrl?.text = "cafe.daum.net/$grpCode"
    }

    override fun setCafeRanking(rankingName: String, ranking: Int, isPublic: Boolean) {
        // The ranking number is wrapped in a colored font tag, so with ranking 3 only the 3 is
        // shown in red between the name and the suffix.
        val result = HtmlCompat.fromHtml("$rankingName <font color=\"#ED3E49\">$ranking</font>단계", 0)
        binding?.infoCafeRanking?.text = result
        binding?.infoCafeIsPrivate?.setText(
            when (isPublic) {
                true -> {
                    R.string.CafeProfileView_open
                }
                else -> {
                    R.string.CafeProfileView_private
                }
            }
        )
    }

    override fun setCafeCompanyInfo(cafeBizInfo: CafeBizInfo?) {
        // A null info hides the whole wrapper and leaves the old text untouched.
        binding?.infoCafeCompanyInfoWrapper.setVisibleOrGone(cafeBizInfo != null)
        cafeBizInfo?.let { info ->
            SpannableString(HtmlCompat.fromHtml(info.bizname, 0)).apply {
                // The underline covers the parsed business name from its first to its last
                // character.
                setSpan(UnderlineSpan(), 0, length, 0)
                binding?.infoCafeCompanyInfo?.text = this
            }
        }
    }

    override fun setIntroduction(introduction: String) {
        // The introduction is shown as plain text, while the qualification below is parsed as
        // HTML, placeholder included.
        val text = when (CafeTextUtils.isEmpty(introduction)) {
            true -> {
                getString(R.string.CafeProfileView_empty)
            }
            else -> {
                introduction
            }
        }
        binding?.infoCafeIntroduction?.text = text
    }

    override fun setQualification(qualification: String) {
        val text = when (CafeTextUtils.isEmpty(qualification)) {
            true -> {
                getString(R.string.CafeProfileView_empty)
            }
            else -> {
                qualification
            }
        }
        binding?.infoCafeQualification?.text = HtmlCompat.fromHtml(text, 0)
    }

    override fun setQualificationHide() {
        // Hides the whole qualification block. Nothing in this class shows it again.
        binding?.infoCafeQualificationWrapper?.isVisible = false
    }

    override fun showExit(show: Boolean) {
        binding?.infoCafeExit?.isVisible = show
    }

    /**
     * The click is logged before the dialog opens. Only the positive button reaches the presenter,
     * with the same code, name and icon passed in.
     */
    override fun createShortcut(grpCode: String, name: String, iconImage: String) {
        CafeTiaraLogger.click(Section.cafe, Page.cafe_profile, Layer.shortcut_add_btn_2)
        CafeDialog.Builder(requireContext())
            .setTitle(R.string.ShortcutDialog_button_make)
            .setPositiveButton(
                R.string.add,
                DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss(); presenter.clickShortcutAdd(grpCode, name, iconImage) }
            )
            .setNegativeButton(R.string.cancel, DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
            .show()
    }

    /**
     * Confirming dismisses the dialog and then asks the presenter to start joining this cafe.
     * Cancel or back only closes it.
     */
    override fun showJoinDialog(grpCode: String) {
        CafeDialog.Builder(requireContext())
            .setTitle(R.string.alert_need_join_for_keyword)
            .setPositiveButton(
                R.string.SearchContent_alert_allow_join,
                DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss(); presenter.startCafeJoinActivity(grpCode) }
            )
            .setNegativeButton(R.string.cancel, DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
            .setCancelable(true)
            .show()
    }

    override fun showDialogSelectAlarmType(cafeDataModel: CafeDataModel) {
        CafeTiaraLogger.click(Section.cafe, Page.cafe_profile, Layer.noti_btn)
        // Item index 0 is the keyword alarm and 1 is the hotply alarm, and the presenter receives
        // that index as which.
        val listItems = arrayOf(getString(R.string.keyword_alim_setup), getString(R.string.hotply_alim_setup))

        CafeDialog.Builder(requireContext())
            .setTitle(R.string.NavigationBar_string_title_notification_setting)
            .setItems(listItems, DialogInterface.OnClickListener { _, which -> presenter.clickAlarmType(cafeDataModel, which) })
            .setCancelable(true)
            .setOnCancelListener(DialogInterface.OnCancelListener { })
            .show()
    }

    override fun showDialogSelectInviteType(grpCode: String, cafeName: String, nickName: String, iconImage: String) {
        // The invite or share choice is handled entirely by ShareDialogHelper with the values
        // given.
        ShareDialogHelper
            .getInstance(requireActivity(), grpCode, cafeName, nickName, iconImage)
            .showDialog()
    }

    override fun showFavErrorToast() {
        ToastUtil.showToast(context, R.string.FavoriteActionTemplateForCafe_toast_failed)
    }

    override fun showFavErrorToastBecauseNotMember() {
        ToastUtil.showToast(context, R.string.FavoriteActionTemplateForCafe_toast_failed_not_member)
    }

    override fun showFavToast(favorite: Boolean) {
        // true shows the message for moving to following, and false shows the message for moving
        // to not following.
        if (favorite) {
            ToastUtil.showToast(context, R.string.FavoriteActionTemplateForCafe_toast_not_follow_to_follow)
        } else {
            ToastUtil.showToast(context, R.string.FavoriteActionTemplateForCafe_toast_follow_to_not_follow)
        }
    }

    override fun showJoinException(exception: Exception) {
        // Two exception codes get their own messages. Any other code falls back to the generic
        // error toast built from the exception.
        when (ExceptionCode.getExceptionCode(exception)) {
            ExceptionCode.MCAFE_MEMBER_EXIT_SAMEDAY_JOINFAIL -> {
                ToastUtil.showToast(activity, R.string.MCAFE_MEMBER_EXIT_SAMEDAY_JOINFAIL)
            }
            ExceptionCode.MCAFE_MEMBER_EXIT_SELF_NOEXITFOUNDER -> {
                ToastUtil.showToast(activity, R.string.MCAFE_MEMBER_EXIT_SELF_NOEXITFOUNDER)
            }
            else -> {
                ToastUtil.showErrorToast(activity, exception)
            }
        }
    }

    override fun showProgress() {
        binding?.infoProgress?.show()
    }

    override fun hideProgress() {
        binding?.infoProgress?.hide()
    }

    override fun noDataFinish() {
        // Shows a fixed message, then leaves through the base class back handling.
        Toast.makeText(activity, "카페 프로필 정보가 없습니다", Toast.LENGTH_LONG).show()
        dispatchBackPressed()
    }

    override fun finishActivity() {
        // Returning early when detached keeps requireActivity from throwing and avoids finishing
        // twice.
        if (activity == null || requireActivity().isFinishing) {
            return
        }
        requireActivity().finish()
    }

    companion object {
        // The header background is asked for in the cafe home banner's width.
        private const val HEADER_IMAGE_WIDTH = 1024
    }
}
