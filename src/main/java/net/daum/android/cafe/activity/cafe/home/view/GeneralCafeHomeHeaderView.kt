/*
 * Renders a general cafe home header from a CafeDataModel: each onUpdateData call refreshes the
 * background image, icon, emblem, title, member and visit counts and the admin edit button, then
 * rebuilds the entrance banner pager. setBanner installs a new adapter and page-change callback on
 * every update, and scheduleAutoSlide posts a task to a main-looper handler five seconds later.
 * onResume shows the ad page again and restarts that timer, while onPause clears every pending
 * handler message, so the timer only runs between resume and pause. onChangedOffset fades the info
 * layer, banner, background and edit button together.
 */
package net.daum.android.cafe.activity.cafe.home.view

import databinding.CafeHomeHeaderBinding
import adprovider.AppHomeRepositoryCompanion
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.Button
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import listener.FolderDialogTouchListener
import java.util.Random
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.applyAccessibilityInfo
import net.daum.android.cafe.extension.getFormattedCount
import net.daum.android.cafe.extension.getRecyclerView
import net.daum.android.cafe.extension.setContentDescriptionWith
import net.daum.android.cafe.extension.setGone
import net.daum.android.cafe.extension.setVisible
import net.daum.android.cafe.external.imageload.ImageLoadOptions
import net.daum.android.cafe.external.imageload.loadImage
import net.daum.android.cafe.image.ImageSize2
import net.daum.android.cafe.image.convertImageSize
import net.daum.android.cafe.model.AppEntrance
import net.daum.android.cafe.model.AppEntranceType
import net.daum.android.cafe.model.CafeDataModel
import net.daum.android.cafe.util.DensityUtil
import net.daum.android.cafe.util.StringUtils
import net.daum.android.cafe.util.ad.CafeAdManager
import task.IndexedRunnable

class GeneralCafeHomeHeaderView(
    context: Context,
    headerViewListener: HeaderViewListener,
) : BaseHomeHeaderView(context) {
    /**
     * Last entrance passed to setBanner, stored even when it is null or has no banner;
     * refreshBannerAd and entranceTypeList read it.
     */
    private var appEntrance: AppEntrance? = null
    private var bannerPageChangeCallback: BannerPageChangeCallback? = null
    /**
     * Holds only the auto-slide task: scheduleAutoSlide and onPause remove all of its callbacks
     * and messages, so anything else posted here would be dropped too.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val binding = CafeHomeHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Rebuilt from appEntrance on every read; with no entrance it is empty, so
     * currentEntranceImage yields null.
     */
    private val entranceTypeList: List<AppEntranceType>
        get() = appEntrance?.toTypeList() ?: emptyList()

    /**
     * Reads the last measured height, which is 0 until the root has been measured.
     */
    override val unfoldHeight: Int
        get() = binding.root.measuredHeight

    init {
        (binding.bannerPager.getRecyclerView().itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        setupProfileBackgroundEditButton(context, headerViewListener)
    }

    val currentEntranceImage: String?
        get() = entranceTypeList.getOrNull(binding.bannerPager.currentItem)?.imageUrl()

    private fun setupProfileBackgroundEditButton(context: Context, headerViewListener: HeaderViewListener) {
        binding.cafeHomeSubViewProfileBgManageBtn.applyAccessibilityInfo(Button::class, { context.getString(R.string.acc_cafe_set_background) })
        binding.cafeHomeSubViewProfileBgManageBtn.setOnClickListener { headerViewListener.onEditButtonClick() }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setBanner(appEntrance: AppEntrance?) {
        this.appEntrance = appEntrance

        if (appEntrance != null && appEntrance.hasBanner()) {
            binding.banner.setVisible()
            binding.banner.clipToOutline = true
            binding.guideInfoLayerBottom.setGuidelineBegin(DensityUtil.dp2px(144))
        } else {
            binding.guideInfoLayerBottom.setGuidelineBegin(DensityUtil.dp2px(166))
            binding.banner.setGone()
            binding.indicator.setGone()
            binding.singleItemIndicatorMargin.setGone()
            return
        }

        // This one list feeds the adapter, the choice of indicator and the random start page.
        val entranceList = appEntrance.toTypeList()
        binding.bannerPager.adapter =
            BannerPagerAdapter(
                AppHomeRepositoryCompanion.get(FragmentManager.findFragment(this), CafeAdManager.Type.CAFE_HOME_ENTRANCE),
                entranceList,
                FolderDialogTouchListener(this, 3)
            )
        // The previous page callback is replaced on each call, since setBanner runs on every data update.
        bannerPageChangeCallback?.let { binding.bannerPager.unregisterOnPageChangeCallback(it) }
        bannerPageChangeCallback = BannerPageChangeCallback(this).also { binding.bannerPager.registerOnPageChangeCallback(it) }

        // A single page has nothing to indicate, so the margin view takes the indicator's place;
        // with two or more pages the indicator is bound to the pager.
        if (entranceList.size == 1) {
            binding.indicator.setGone()
            binding.singleItemIndicatorMargin.setVisible()
        } else {
            binding.indicator.setVisible()
            binding.singleItemIndicatorMargin.setGone()
            binding.indicator.attachToPager(binding.bannerPager)
        }

        // Without an ad, the pager starts on a random page: nextInt(size) returns 0 to size - 1,
        // so with 4 entries it picks a page from 0 to 3. With an ad the start page is not set
        // here.
        if (appEntrance.hasNotAd()) {
            binding.bannerPager.setCurrentItem(Random().nextInt(entranceList.size), false)
        }

        // Restarts the timer against the adapter that was just installed.
        scheduleAutoSlide()
    }

    private fun setEdit(model: CafeDataModel) {
        // Only admins see the background edit button.
        binding.cafeHomeSubViewProfileBgManageBtn.visibility = if (model.isAdmin) VISIBLE else GONE
    }

    private fun setEmblem(model: CafeDataModel) {
        val cafeInfo = model.cafeInfo
        val isPopularEmblem = cafeInfo.isPopularEmblem
        val isGameEmblem = cafeInfo.isGameEmblem

        // If both flags are set, the popular icon is shown.
        binding.cafeHomeSubViewCafeIconEmblem.visibility = if (isPopularEmblem || isGameEmblem) VISIBLE else GONE
        if (isPopularEmblem) {
            binding.cafeHomeSubViewCafeIconEmblem.setImageResource(R.drawable.ico_46_popular)
        } else if (isGameEmblem) {
            binding.cafeHomeSubViewCafeIconEmblem.setImageResource(R.drawable.ico_46_game)
        }
    }

    private fun setHomeImage(model: CafeDataModel) {
        val homeImage = model.homeImage

        // If the pattern is found in homeImage, it is loaded as a remote URL; anything else is
        // passed on as a local URI.
        val isUrl = StringUtils.isMatchFind("https?://", homeImage)
        if (isUrl) {
            binding.bgImage.setImageUrl(homeImage)
        } else {
            binding.bgImage.setImageLocalUri(homeImage)
        }
    }

    private fun setImage(model: CafeDataModel) {
        // Clips the icon to the wrapper's outline shape.
        binding.cafeHomeSubViewCafeIconWrapper.clipToOutline = true
        // A blank icon value uses the bundled placeholder; otherwise a 150x150 variant of the URL
        // is loaded.
        if (model.iconImage.isNotBlank()) {
            binding.cafeHomeSubViewCafeIcon.loadImage(
                convertImageSize(model.iconImage, ImageSize2(150, 150)),
                ImageLoadOptions().placeholder98()
            )
        } else {
            binding.cafeHomeSubViewCafeIcon.setImageResource(R.drawable.img_placeholder_cafe_98_only_white)
        }
    }

    private fun setSubTitle(model: CafeDataModel) {
        // Each formatted count is used for both the visible label and its content description.
        val memberCount = model.totalMember.getFormattedCount()
        val visitCount = model.cafeStat.homeVisitCnt.getFormattedCount()

        binding.cafeHomeSubViewUnfoldSubtitleMember.text = context.getString(R.string.CafeHomeSubView_label_total_member, memberCount)
        binding.cafeHomeSubViewUnfoldSubtitleVisit.text = context.getString(R.string.CafeHomeSubView_label_visit_count, visitCount)

        binding.cafeHomeSubViewUnfoldSubtitleMember.setContentDescriptionWith(R.string.acc_member_count_info, memberCount)
        binding.cafeHomeSubViewUnfoldSubtitleVisit.setContentDescriptionWith(R.string.acc_visit_count_info, visitCount)
    }

    private fun setTitle(model: CafeDataModel) {
        binding.cafeHomeSubViewFoldTitle.text = model.cafeInfo.escapedName
    }

    override fun onResume() {
        refreshBannerAd()
    }

    override fun onPause() {
        // A null token removes every callback and message, which stops auto-slide until
        // scheduleAutoSlide runs again.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onUpdateData(data: CafeDataModel) {
        setHomeImage(data)
        setImage(data)
        setEmblem(data)
        setTitle(data)
        setSubTitle(data)
        setEdit(data)
        // setBanner also stores appEntrance, which refreshBannerAd later reads.
        setBanner(data.appEntrance)
    }

    override fun onChangedOffset(offset: Float) {
        // The same offset is used as alpha for all four views, so 1 shows them fully and 0 makes
        // them transparent.
        binding.infoLayer.alpha = offset
        binding.banner.alpha = offset
        binding.bgImage.setClearImageAlpha(offset)
        binding.cafeHomeSubViewProfileBgManageBtn.alpha = offset
    }

    override fun refreshBannerAd() {
        // Runs only when the stored entrance has an ad: the pager jumps to page 0 without
        // animation and that page is rebound. A null entrance makes the comparison false.
        if (appEntrance?.hasAd() == true) {
            binding.bannerPager.setCurrentItem(0, false)
            binding.bannerPager.adapter?.notifyItemChanged(0)
        }

        // The timer restarts whether or not an ad was refreshed.
        scheduleAutoSlide()
    }

    // Restarts the banner auto-slide timer; nothing is posted while the current page is out of range.
    fun scheduleAutoSlide() {
        handler.removeCallbacksAndMessages(null)

        // With no adapter the method returns, and because the handler was already cleared, no
        // slide is pending.
        val adapter = binding.bannerPager.adapter ?: return
        val oldItemCount = adapter.itemCount
        // The page must be a valid index; for example, with 3 items, page 3 fails the check and
        // nothing is posted.
        if (binding.bannerPager.currentItem !in 0 until oldItemCount) return

        // One task is posted per call, and it fires after 5000 ms; a later slide depends on
        // scheduleAutoSlide being called again.
        handler.postDelayed(IndexedRunnable(16, this, adapter), 5000)
    }

    override fun showUnfoldContent() {
        // On unfold the info layer is shown; showFoldContent removes it from layout with GONE.
        binding.infoLayer.visibility = VISIBLE
    }

    override fun showFoldContent() {
        binding.infoLayer.visibility = GONE
    }
}
