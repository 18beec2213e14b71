/*
 * Drives the fan-cafe home header. Each onUpdateData call fills in the title, badges, rank, member
 * count, calendar link and a paged banner from a CafeDataModel. It also stores the group and
 * widget ids that the cheer-up requests send later. The banner advances by itself through a
 * main-thread Handler; the queued slide is cleared on pause and queued again on resume. Taps on
 * the cheer-up widget lead to requestCharge, and the widget's end event leads to requestCheerup;
 * their results and errors go back into the widget and the cheerupDisabled flag. Folding swaps the
 * expanded content for a navigation bar over a blurred copy of the background.
 */
package unnamed

import net.daum.android.cafe.R

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.findFragment
import androidx.recyclerview.widget.SimpleItemAnimator
import java.net.UnknownHostException
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Locale
import java.util.Random
import net.daum.android.cafe.activity.cafe.FandomRankActivity
import net.daum.android.cafe.activity.cafe.home.view.EntrancePagerAdapter
import net.daum.android.cafe.activity.cafe.home.view.fancafe.api.CheerupRequestResult
import net.daum.android.cafe.exception.NestedCafeException
import net.daum.android.cafe.extension.setGone
import net.daum.android.cafe.extension.setVisible
import net.daum.android.cafe.extension.setVisibleOrGone
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadBitmap
import net.daum.android.cafe.external.imageload.loadImage
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.external.retrofit.converter.ChargeRequestResult
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraTracker
import net.daum.android.cafe.image.ImageVariant
import net.daum.android.cafe.image.ThumbnailUrls
import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.model.AppEntrance
import net.daum.android.cafe.model.CafeCalendar
import net.daum.android.cafe.model.CafeDataModel
import net.daum.android.cafe.model.FanCafe
import net.daum.android.cafe.schedule.list.ScheduleListActivity
import net.daum.android.cafe.util.ad.CafeAdManager
import net.daum.android.cafe.util.UIUtil
import net.daum.android.cafe.util.ToastUtil

/**
 * The listener receives the expand and collapse taps and the widget's heart-limit event.
 */
class CafeHomeView(
    context: Context,
    listener: ExpandCollapseListener,
) : BaseFoldableView(context) {
    /**
     * Bound to the main looper, so slide callbacks run on the UI thread. Its only posts are banner
     * slides, so removeCallbacksAndMessages(null) in scheduleBannerSlide, stopAutoSlide and
     * onPause cancels exactly the pending slide.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    val retrofitManager: RetrofitManager = RetrofitManager()
    val fanCafeApi: CheerupApi = CafeApiProvider.fanCafeApi

    /**
     * Inflated with attachToParent true, so the layout becomes this view's child.
     */
    val binding: FanCafeHomeBinding = FanCafeHomeBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    /**
     * Holds the last value passed to setBanner, null when there is none; refreshBannerAd reads it
     * to decide whether to rebind the first page.
     */
    var appEntrance: AppEntrance? = null
    /**
     * Kept so that setBanner can unregister the previous callback before registering a new one.
     */
    private var autoSlidePageCallback: AutoSlidePageCallback? = null

    /**
     * Filled by setFanCafeInfo on every onUpdateData. Until then groupId and groupCode are null
     * and widgetId is 0, and those values go into the rank link, the schedule link and the API
     * requests.
     */
    var groupCode: String? = null
    var groupId: String? = null
    var widgetId: Int = 0
    var cheerupDisabled = false

    init {
        binding.cheerupWidgetView.setListener(object : CheerUpListener {
            // A tap charges hearts when signed in; otherwise the login dialog is offered.
            override fun onStartCheerUp() {
                if (LoginFacade.isLoggedIn) {
                    requestCharge()
                } else {
                    showLoginDialog()
                }
            }

            override fun onEndCheerUp(heartCount: Int) = requestCheerup(heartCount)

            override fun onReachLimitedHeartCount() = listener.reachLimitedHeartCount()
        })
        setCheerable(true)

        // Change animations are turned off on the pager's inner RecyclerView. When refreshBannerAd
        // calls notifyItemChanged(0), the page is rebound without a cross-fade.
        val recyclerView = ViewPagerUtils.getRecyclerView(binding.bannerPager)
        val itemAnimator = recyclerView.getItemAnimator()
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.setSupportsChangeAnimations(false)
        }

        binding.foldNavigationBar.setOnClickListener { listener.expand() }
        binding.unfoldNavigationBar.setOnClickListener(CollapseOnClickListener(listener))
        // groupCode is read at tap time, so the link uses the value from the latest onUpdateData.
        binding.rankingLink.setOnClickListener { context.startActivity(FandomRankActivity.newIntent(context, groupCode)) }
    }

    private fun setFandomRank(rank: Int) {
        // A rank of 0 or below hides the link. The text is still set, so a null ranking, passed in
        // as 0, leaves "0" in the hidden view.
        binding.rankingLink.setVisibleOrGone(rank > 0)
        binding.rankingText.setText(rank.toString())
    }

    private fun setMemberCount(count: Int) {
        binding.memberCount.setText(
            context.getString(
                R.string.CafeHomeSubView_label_total_member,
                ColorFormatter.getFormattedCount(count),
            ),
        )
    }

    private fun setImage(fanCafe: FanCafe) {
        // The same resized URL feeds both the unfolded background and a blurred bitmap that is
        // loaded asynchronously through the context.
        val url = ThumbnailUrls.convertImageSize(fanCafe.cheerWidget.bgImage, ImageVariant.INSTANCE)
        binding.unfoldWidgetBackground.loadImage(url)
        // The blurred image backs the folded navigation bar.
        context.loadBitmap(url, ImageLoadOption().blur(), { bitmap -> binding.foldNavigationbarBackgroudBlurImage.setImageBitmap(bitmap) })
    }

    private fun setUnfoldTitle(cafeDataModel: CafeDataModel) {
        binding.unfoldCafeName.setText(cafeDataModel.cafeInfo.name)
    }

    private fun setBanner(appEntrance: AppEntrance?) {
        this.appEntrance = appEntrance

        // Without banners the guidelines sit at 340 and 334 dp. With banners they move up to 300
        // and 264 dp to make room for the pager.
        if (appEntrance == null || !appEntrance.hasBanner()) {
            binding.guideLineBg.setGuidelineBegin(UIUtil.dp2px(340))
            binding.guideLineContentBottom.setGuidelineBegin(UIUtil.dp2px(334))
            binding.banner.setGone()
            binding.indicator.setGone()
            binding.singleItemIndicatorMargin.setGone()
            return
        }

        binding.banner.setVisible()
        binding.banner.setClipToOutline(true)

        val entrances = appEntrance.toTypeList()

        binding.guideLineBg.setGuidelineBegin(UIUtil.dp2px(300))
        binding.guideLineContentBottom.setGuidelineBegin(UIUtil.dp2px(264))
        binding.bannerPager.setAdapter(
            EntrancePagerAdapter(
                AdLoaderRegistry.get(
                    this.findFragment(),
                    CafeAdManager.Type.CAFE_HOME_ENTRANCE,
                ),
                entrances,
                EntranceClickHandler(this, 5),
            ),
        )
        // The previous callback is replaced on each call, since onUpdateData calls this each time.
        autoSlidePageCallback?.let { binding.bannerPager.unregisterOnPageChangeCallback(it) }
        autoSlidePageCallback = AutoSlidePageCallback(this).also { binding.bannerPager.registerOnPageChangeCallback(it) }

        val itemCount = entrances.size
        // A single entrance shows no dots and uses the spacer view instead; two or more entrances
        // attach the indicator to the pager.
        if (itemCount == 1) {
            binding.indicator.setGone()
            binding.singleItemIndicatorMargin.setVisible()
        } else {
            binding.indicator.setVisible()
            binding.singleItemIndicatorMargin.setGone()
            binding.indicator.attachToPager(binding.bannerPager)
        }

        if (appEntrance.hasNotAd()) {
            // Runs only when there is no ad, and the jump is not animated. With 4 entrances,
            // nextInt(4) yields 0 to 3, so the page index always stays in range.
            binding.bannerPager.setCurrentItem(Random().nextInt(entrances.size), false)
        }

        // Restarts the slide timer from whichever page is now current.
        scheduleBannerSlide()
    }

    private fun setCalendar(cafeCalendar: CafeCalendar?) {
        // A null calendar hides the link and leaves the date texts untouched.
        if (cafeCalendar == null) {
            binding.scheduleLink.setVisibility(View.GONE)
            return
        }

        binding.scheduleLink.setVisibility(View.VISIBLE)
        binding.scheduleLink.setContentDescription(context.resources.getString(R.string.CafeHomeView_fancafe_schedule_content_description))
        // The link opens the cafe's schedule board.
        binding.scheduleLink.setOnClickListener {
            context.startActivity(
                Intent(context, ScheduleListActivity::class.java)
                    .putExtra("grpcode", groupCode)
                    .putExtra("fldid", cafeCalendar.fldid),
            )
        }

        // Today's month in the default time zone is shown as its short English name in capitals;
        // for example, March gives "MAR". The day of the month is shown as a plain number.
        val formattedMonth = ZonedDateTime.now().getMonth().getDisplayName(TextStyle.SHORT, Locale.ENGLISH).uppercase(Locale.getDefault())
        binding.monthText.setText(formattedMonth)
        binding.dateText.setText(ZonedDateTime.now().getDayOfMonth().toString())
    }

    private fun setFanCafeInfo(model: CafeDataModel) {
        val fanCafe = model.cafeInfo.fanCafeInfo
        val name = model.cafeInfo.name
        // These ids are used later by the rank link, the schedule link and the charge and cheer-up
        // requests.
        groupId = model.cafeInfo.grpid
        groupCode = model.cafeInfo.grpcode
        widgetId = fanCafe.cheerWidget.widgetId
    }

    // The flag is stored inverted: true while cheering up is blocked
    private fun setCheerable(cheerable: Boolean) {
        cheerupDisabled = !cheerable
    }

    override fun onPause() {
        // Pausing stops the widget and cancels any queued slide; onResume queues a slide again
        // through refreshBannerAd.
        binding.cheerupWidgetView.onPause()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        refreshBannerAd()
        binding.cheerupWidgetView.onResume()
    }

    override fun onUpdateData(model: CafeDataModel) {
        val fanCafeInfo = model.cafeInfo.fanCafeInfo

        setUnfoldTitle(model)
        setFanCafeInfo(model)
        setImage(fanCafeInfo)

        binding.badgeOfficialManaged.setVisibility(if (fanCafeInfo.isManage) View.VISIBLE else View.GONE)
        binding.badgeStarJoin.setVisibility(if (fanCafeInfo.isStarJoin) View.VISIBLE else View.GONE)
        binding.badgeOfficialFanCafe.setVisibility(if (model.cafeInfo.isFanEmblem) View.VISIBLE else View.GONE)

        // A missing ranking is passed as 0, which hides the rank link.
        if (fanCafeInfo.fandomRanking == null) {
            setFandomRank(0)
        } else {
            setFandomRank(fanCafeInfo.fandomRanking.rank)
        }

        setMemberCount(model.totalMember)
        setCalendar(model.cafeCalendar)
        // setBanner runs last, and its scheduleBannerSlide call resets the slide timer on every
        // update.
        setBanner(model.appEntrance)
    }

    override fun refreshBannerAd() {
        val entrance = appEntrance
        // Only a legacy ad makes the pager jump to the first page and rebind that page through the
        // adapter. In every case the slide timer restarts.
        if (entrance?.hasLegacyAd() == true) {
            binding.bannerPager.setCurrentItem(0, false)
            binding.bannerPager.getAdapter()?.notifyItemChanged(0)
        }
        scheduleBannerSlide()
    }

    // Queues the next automatic banner page change after 5 seconds
    fun scheduleBannerSlide() {
        handler.removeCallbacksAndMessages(null)

        val adapter = binding.bannerPager.getAdapter()
        if (adapter != null) {
            val itemCount = adapter.itemCount
            val currentItem = binding.bannerPager.currentItem
            // The slide is not queued when the pager has no adapter or its current index is
            // outside 0 until itemCount; an empty adapter fails this check because 0 < 0 is false.
            // With 3 pages and page 2 showing, the queued step lands on (2 + 1) % 3 = 0.
            if (currentItem >= 0 && currentItem < itemCount) {
                // The next page follows the last shown one and wraps to the first; the page
                // callback schedules the following slide once the pager is idle again.
                handler.postDelayed({ binding.bannerPager.setCurrentItem((binding.bannerPager.currentItem + 1) % adapter.itemCount, true) }, 5000L)
            }
        }
    }

    /**
     * Folding hides the expanded wrapper and shows the navigation bar over its blurred background;
     * showUnfoldContent does the reverse.
     */
    override fun showFoldContent() {
        binding.unfoldWrapper.setVisibility(View.GONE)
        binding.foldNavigationBar.setVisibility(View.VISIBLE)
        binding.foldNavigationbarBackgroudBlurImage.setVisibility(View.VISIBLE)
    }

    override fun showUnfoldContent() {
        binding.unfoldWrapper.setVisibility(View.VISIBLE)
        binding.foldNavigationBar.setVisibility(View.GONE)
        binding.foldNavigationbarBackgroudBlurImage.setVisibility(View.GONE)
    }

    /**
     * Returns the height from the last measure pass, which is 0 before the view has been measured.
     */
    override fun getUnfoldHeight(): Int {
        return measuredHeight
    }

    override fun onChangedOffset(alpha: Float) {
        // The same alpha goes to all four views, so they fade together as the offset changes.
        binding.cafeInfoLayer.setAlpha(alpha)
        binding.cheerupWidgetView.setAlpha(alpha)
        binding.unfoldCafeName.setAlpha(alpha)
        binding.links.setAlpha(alpha)
    }

    fun showLoginDialog() {
        // Resets the widget first. Login starts only when the context is a BaseActivity; in any
        // other context nothing more happens.
        binding.cheerupWidgetView.onFailCharge()

        val activity = context as? BaseActivity
        if (activity != null) {
            LoginFacade.startLoginWithShowDialogWhenError(activity)
        }
    }

    fun requestCharge() {
        // Logs the tap, then asks for a charge for the current groupId. The outcome returns
        // through handleChargeResult or handleChargeError.
        TiaraTracker.click(Section.cafe, Page.cafe_home, Layer.cheerup_btn)
        retrofitManager.subscribe(
            fanCafeApi.charge(groupId),
            { result -> handleChargeResult(result) },
            { e -> handleChargeError(e) },
        )
    }

    fun requestCheerup(count: Int) {
        // Sends the heart count from the widget's end event together with groupId and widgetId.
        // The outcome goes to handleCheerupResult or handleCheerupError.
        retrofitManager.subscribe(
            fanCafeApi.cheerup(groupId, widgetId, count),
            { result -> handleCheerupResult(result) },
            { e -> handleCheerupError(e) },
        )
    }

    fun stopAutoSlide() {
        handler.removeCallbacksAndMessages(null)
    }

    private fun handleCheerupResult(result: CheerupRequestResult) {
        // A successful result passes the total and added scores to the widget. Any other result
        // only re-enables cheering up and does not reset the widget.
        if (result.isResultOk()) {
            val addedScore = result.getAddScore()
            val totalScore = result.getTotalScore()
            binding.cheerupWidgetView.onSuccessCheerup(totalScore, addedScore)
        } else {
            setCheerable(true)
        }
    }

    private fun handleCheerupError(e: Throwable?) {
        // Every branch resets the widget and re-enables cheering up. A NestedCafeException with
        // result code "402" opens the login dialog instead of showing a toast.
        // UnknownHostException shows the network toast, and all other errors, including null, show
        // the common error toast.
        binding.cheerupWidgetView.onFailCharge()

        if (e is NestedCafeException) {
            if (e.getNestException().resultCode != "402") {
                ToastUtil.showToast(context, R.string.ErrorLayout_description_common_exception_dao)
                setCheerable(true)
            } else {
                setCheerable(true)
                showLoginDialog()
            }
        } else if (e is UnknownHostException) {
            ToastUtil.showToast(context, R.string.ErrorLayout_description_bad_network)
            setCheerable(true)
        } else {
            ToastUtil.showToast(context, R.string.ErrorLayout_description_common_exception_dao)
            setCheerable(true)
        }
    }

    private fun handleChargeResult(result: ChargeRequestResult) {
        var totalHeartCount = 0
        var widgetId = 0

        // On success the widget receives the pocket's total heart count (0 when the pocket is
        // null) and the widget score.
        if (result.isResultOk()) {
            val pocket = result.getPocket()
            if (pocket != null) {
                totalHeartCount = pocket.getTotalHeartCount()
            }
            widgetId = result.getWidgetScore()
            binding.cheerupWidgetView.onSuccessCharge(totalHeartCount, widgetId)
        } else {
            // A rejected charge resets the widget and unblocks cheering up, as the error paths do.
            binding.cheerupWidgetView.onFailCharge()
            setCheerable(true)
        }
    }

    private fun handleChargeError(e: Throwable?) {
        // Branches the same way as handleCheerupError: every path resets the widget and re-enables
        // cheering up, and result code "402" opens login instead of a toast.
        binding.cheerupWidgetView.onFailCharge()

        if (e is NestedCafeException) {
            if (e.getNestException().resultCode != "402") {
                ToastUtil.showToast(context, R.string.ErrorLayout_description_common_exception_dao)
                setCheerable(true)
            } else {
                setCheerable(true)
                showLoginDialog()
            }
        } else if (e is UnknownHostException) {
            ToastUtil.showToast(context, R.string.ErrorLayout_description_bad_network)
            setCheerable(true)
        } else {
            ToastUtil.showToast(context, R.string.ErrorLayout_description_common_exception_dao)
            setCheerable(true)
        }
    }
}
