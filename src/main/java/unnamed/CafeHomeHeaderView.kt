/*
 * A foldable cafe home header that binds a CafeDataModel into a background image, cafe icon,
 * emblem, title, member and visit counts, an admin-only edit button and an optional entrance
 * banner pager. onUpdateData passes the model to private setters, ending with setBanner, which
 * stores the AppEntrance, builds a new pager adapter and page-change callback, and starts
 * auto-slide. Auto-slide runs on a main-looper Handler, and every schedule first clears that
 * Handler's queue, so only one slide is pending at a time. onPause clears the queue and onResume
 * restarts it through refreshBannerAd, while the fold offset drives the alpha of the layers.
 */
package unnamed

import net.daum.android.cafe.R

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button

import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2

import java.util.Random

import net.daum.android.cafe.activity.cafe.home.view.EntrancePagerAdapter
import net.daum.android.cafe.extension.applyAccessibilityInfo
import net.daum.android.cafe.extension.setContentDescriptionWith
import net.daum.android.cafe.extension.setGone
import net.daum.android.cafe.extension.setVisible
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadImage
import net.daum.android.cafe.image.ImageSpec
import net.daum.android.cafe.image.ThumbnailUrls
import net.daum.android.cafe.model.AppEntrance
import net.daum.android.cafe.model.AppEntranceType
import net.daum.android.cafe.model.CafeDataModel
import net.daum.android.cafe.util.ad.CafeAdManager
import net.daum.android.cafe.util.UIUtil

class CafeHomeHeaderView(
    context: Context,
    listener: EditHomeClickListener,
) : BaseFoldableView(context) {
    /**
     * Inflated with attachToRoot set to true, so the layout becomes a child of this view.
     */
    private val binding = CafeHomeSubViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * This Handler only ever receives auto-slide runnables, which is why
     * removeCallbacksAndMessages(null) can clear its whole queue.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private var appEntrance: AppEntrance? = null
    private var bannerPageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Looks up the entrance at the pager's current page and gives null when there is no entrance
     * or the index is past the list.
     */
    val currentEntranceImage: String?
        get() = entranceTypeList.getOrNull(binding.bannerPager.currentItem)?.imageUrl()

    /**
     * Rebuilt from appEntrance on every read, and empty while appEntrance is null.
     */
    private val entranceTypeList: List<AppEntranceType>
        get() = appEntrance?.toTypeList() ?: emptyList()

    init {
        (ViewPagerUtils.getRecyclerView(binding.bannerPager).itemAnimator as? SimpleItemAnimator)?.run {
            supportsChangeAnimations = false
        }
        binding.cafeHomeSubViewProfileBgManageBtn.applyAccessibilityInfo(
            Button::class,
            contentDescription = context.getString(R.string.acc_cafe_home_profile_bg_manage),
        )
        binding.cafeHomeSubViewProfileBgManageBtn.setOnClickListener { listener.onClickEditHome() }
    }

    /**
     * Example: with 3 items on page 2, the delayed run rebinds page 2, smooth-scrolls to (2+1)%3 =
     * 0 and schedules again.
     */
    fun scheduleAutoSlide() {
        mainHandler.removeCallbacksAndMessages(null)
        val adapter = binding.bannerPager.adapter?: return
        val itemCount = adapter.itemCount
        val currentPosition = binding.bannerPager.currentItem
        // An empty adapter has itemCount 0, so every position fails this check and nothing is
        // posted.
        if (currentPosition < 0 || currentPosition >= itemCount) return
        mainHandler.postDelayed({
            val position = binding.bannerPager.currentItem
            val count = adapter.itemCount
            // Position and count are read again when the runnable fires, and a zero count would
            // make the modulo below divide by zero.
            if(count > 0){
                adapter.notifyItemChanged(position)
                binding.bannerPager.setCurrentItem((position + 1) % count, true)
                // With one item, (0+1)%1 = 0 leaves the page in place, and skipping the reschedule
                // ends the loop.
                if(count > 1) scheduleAutoSlide()
            }
        }, AUTO_SLIDE_DELAY)
    }

    private fun stopAutoSlide() {
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * measuredHeight is only meaningful after the view has been measured.
     */
    override fun getUnfoldHeight(): Int = binding.root.measuredHeight

    /**
     * The offset is used directly as alpha, so 0 hides these layers and 1 shows them fully.
     */
    override fun onChangedOffset(offset: Float) {
        binding.infoLayer.alpha = offset
        binding.banner.alpha = offset
        binding.bgImage.setClearImageAlpha(offset)
        binding.cafeHomeSubViewProfileBgManageBtn.alpha = offset
    }

    override fun onPause() {
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        refreshBannerAd()
    }

    /**
     * setBanner runs last, so it sees the same model after every other field has been bound.
     */
    override fun onUpdateData(model: CafeDataModel) {
        setHomeImage(model)
        setImage(model)
        setEmblem(model)
        setTitle(model)
        setSubTitle(model)
        setEdit(model)
        setBanner(model.appEntrance)
    }

    private fun setBanner(entrance: AppEntrance?) {
        appEntrance = entrance
        if (entrance?.hasBanner() == true) {
            binding.banner.setVisible()
            binding.banner.clipToOutline = true
            // The info-layer guideline begins at 144dp when a banner is shown and at 166dp when it
            // is not.
            binding.guideInfoLayerBottom.setGuidelineBegin(UIUtil.dp2px(144))
            val adapterData = entrance.toTypeList()
            // A new adapter is created on every data update.
            binding.bannerPager.adapter = EntrancePagerAdapter(
                AdLoaderRegistry.get(context, CafeAdManager.Type.CAFE_HOME_ENTRANCE),
                adapterData,
                EntranceClickHandler(this, 6)
            )
            // Dragging pauses auto-slide and returning to idle restarts it. Idle also fires after
            // each programmatic slide, and that re-arms the timer.
            // The previous callback is replaced, since setBanner runs on every data update.
            bannerPageChangeCallback?.let { binding.bannerPager.unregisterOnPageChangeCallback(it) }
            bannerPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    when (state) {
                        ViewPager2.SCROLL_STATE_DRAGGING -> stopAutoSlide()
                        ViewPager2.SCROLL_STATE_IDLE -> scheduleAutoSlide()
                    }
                }
            }.also { binding.bannerPager.registerOnPageChangeCallback(it) }
            val bannerImageNum = adapterData.size
            // A single banner hides the dot indicator and shows a spacer in its place, while two
            // or more attach the indicator to the pager.
            if(bannerImageNum == 1) {
                binding.indicator.setGone()
                binding.singleItemIndicatorMargin.setVisible()
            }
            else {
                binding.indicator.setVisible()
                binding.singleItemIndicatorMargin.setGone()
                binding.indicator.attachToPager(binding.bannerPager)
            }
            //legacy 광고가 뜬 경우에는 무조건 첫번째 이미지만이 표시되게 지정되어있음
            if(entrance.hasNotAd()) {
                // Without an ad, the pager opens on a random page without animation, for example
                // any of 0..3 for four items.
                binding.bannerPager.setCurrentItem(Random().nextInt(adapterData.size), false)
            }
            // Scheduled after the starting page is set, so the first slide moves on from that
            // page.
            scheduleAutoSlide()
        } else {
            // Without a banner, the banner, the indicator and the spacer are all hidden.
            binding.guideInfoLayerBottom.setGuidelineBegin(UIUtil.dp2px(166))
            binding.banner.setGone()
            binding.indicator.setGone()
            binding.singleItemIndicatorMargin.setGone()
        }
    }

    private fun setEdit(model: CafeDataModel) {
        val isAdmin = model.isAdmin
        binding.cafeHomeSubViewProfileBgManageBtn.visibility = if (isAdmin) View.VISIBLE else View.GONE
    }

    private fun setEmblem(model: CafeDataModel) {
        val cafeInfo = model.cafeInfo
        val isPopular = cafeInfo.isPopularEmblem
        val isGame = cafeInfo.isGameEmblem
        
        // When both flags are true, the popular icon is shown because its branch is checked first.
        binding.cafeHomeSubViewCafeIconEmblem.visibility = if (isPopular || isGame) View.VISIBLE else View.GONE
        when {
            isPopular -> binding.cafeHomeSubViewCafeIconEmblem.setImageResource(R.drawable.ico_46_popular)
            isGame -> binding.cafeHomeSubViewCafeIconEmblem.setImageResource(R.drawable.ico_46_game)
            else -> {}
        }
    }

    private fun setHomeImage(model: CafeDataModel) {
        with(binding) {
            val image = model.homeImage
            // A string that matches the https?:// pattern is loaded as a remote URL, and anything
            // else is loaded as a local URI.
            when (CafeTextUtils.isMatchFind("https?://", image)) {
                true -> bgImage.setImageUrl(image)
                false -> bgImage.setImageLocalUri(image)
            }
        }
    }

    private fun setImage(model: CafeDataModel) {
        with(binding.cafeHomeSubViewCafeIconWrapper) {
            clipToOutline = true
        }
        // A blank icon uses a placeholder resource; otherwise a 150x150 cropped thumbnail URL is
        // requested.
        if (model.iconImage.isBlank()) {
            binding.cafeHomeSubViewCafeIcon.setImageResource(R.drawable.img_placeholder_cafe_98_only_white)
        } else {
            val url = ThumbnailUrls.convertImageSize(model.iconImage, ImageSpec.CropSpec(150, 150))
            binding.cafeHomeSubViewCafeIcon.loadImage(
                url,
                ImageLoadOption().placeholder98()
            )
        }
    }

    private fun setSubTitle(model: CafeDataModel) {
        // Each formatted count is used both for the visible label and for its accessibility
        // description.
        val memberCount = ColorFormatter.getFormattedCount(model.totalMember)
        val visitCount = ColorFormatter.getFormattedCount(model.cafeStat.homeVisitCnt)
        binding.cafeHomeSubViewUnfoldSubtitleMember.text = context.getString(R.string.CafeHomeSubView_label_total_member, memberCount)
        binding.cafeHomeSubViewUnfoldSubtitleVisit.text = context.getString(R.string.CafeHomeSubView_label_visit_count, visitCount)
        binding.cafeHomeSubViewUnfoldSubtitleMember.setContentDescriptionWith(R.string.acc_member_count_info, memberCount)
        binding.cafeHomeSubViewUnfoldSubtitleVisit.setContentDescriptionWith(R.string.acc_visit_count_info, visitCount)
    }

    private fun setTitle(model: CafeDataModel) {
        binding.cafeHomeSubViewFoldTitle.text = model.cafeInfo.escapedName
    }

    /**
     * Folding hides the whole info layer, and unfolding shows it again.
     */
    override fun showFoldContent() {
        binding.infoLayer.visibility = View.GONE
    }

    override fun showUnfoldContent() {
        binding.infoLayer.visibility = View.VISIBLE
    }

    override fun refreshBannerAd() {
        // For a legacy ad, the pager jumps to page 0 without animation and rebinds it; in every
        // case the auto-slide timer is restarted.
        if(appEntrance?.hasLegacyAd() == true) {
            binding.bannerPager.setCurrentItem(0, false)
            binding.bannerPager.adapter?.notifyItemChanged(0)
        }
        scheduleAutoSlide()
    }

    companion object {
        /**
         * Delay between automatic slides, in milliseconds.
         */
        private const val AUTO_SLIDE_DELAY = 5000L
    }

}
