/*
 * Supplies the pages of an entrance pager from a fixed list of AppEntranceType items, each of
 * which maps to one of three view types that decide which holder is created and how it is bound.
 * Image items load a resized image and get a click listener only when their link is http or https.
 * Native ad items ask the shared AdFitNativeAdLoader for an ad on every bind. Banner ad items set
 * their unit id and listener on bind, then load once the view is both laid out and attached. The
 * attach and detach callbacks resume and pause banners, and retry a load that bind had to defer.
 */
package net.daum.android.cafe.activity.cafe.home.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kakao.adfit.ads.na.AdFitAdInfoIconPosition
import com.kakao.adfit.ads.na.AdFitNativeAdLayout
import com.kakao.adfit.ads.na.AdFitNativeAdLoader
import com.kakao.adfit.ads.na.AdFitNativeAdRequest
import com.kakao.adfit.ads.na.AdFitVideoAutoPlayPolicy
import java.util.Objects
import net.daum.android.cafe.external.imageload.loadImage
import net.daum.android.cafe.image.ImageSpec
import net.daum.android.cafe.image.ThumbnailUrls
import net.daum.android.cafe.model.AppEntranceType
import unnamed.BannerAdItemBinding
import unnamed.BannerClickListener
import unnamed.ContextUtils
import unnamed.EntranceImageBinding
import unnamed.EntranceNativeAdBinding
import unnamed.isHttpOrHttps

class EntrancePagerAdapter(
    private val adLoader: AdFitNativeAdLoader,
    private val entrances: List<AppEntranceType>,
    private val touchListener: View.OnTouchListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The int returned is the enum ordinal, which ViewType.get turns back into the enum in
     * onCreateViewHolder; for example, a NewAdvertisement item yields 2 and comes back as
     * NEW_ADVERTISEMENT.
     */
    override fun getItemViewType(position: Int): Int = when (entrances[position]) {
        is AppEntranceType.EntranceImage -> ViewType.ENTRANCE_IMAGE.ordinal
        is AppEntranceType.Advertisement -> ViewType.ADVERTISEMENT.ordinal
        is AppEntranceType.NewAdvertisement -> ViewType.NEW_ADVERTISEMENT.ordinal
    }

    override fun getItemCount(): Int = entrances.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = entrances[position]
        // Each cast relies on getItemViewType having chosen the holder class for this same item
        // type, so the two when blocks must stay in step or the cast throws ClassCastException.
        when (item) {
            is AppEntranceType.EntranceImage -> (holder as ImageViewHolder).bind(item)
            is AppEntranceType.Advertisement -> (holder as AdvertisementViewHolder).bind(item)
            is AppEntranceType.NewAdvertisement -> (holder as NewAdvertisementViewHolder).bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val type = ViewType[viewType]
        return when (type) {
            ViewType.ENTRANCE_IMAGE -> ImageViewHolder.create(parent, touchListener)
            ViewType.ADVERTISEMENT -> AdvertisementViewHolder.create(parent, adLoader, touchListener)
            ViewType.NEW_ADVERTISEMENT -> NewAdvertisementViewHolder.create(parent, touchListener)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Bind skips loading while the view is detached, so attaching is where such a deferred
        // load starts; loadBannerAdWhenReady returns at once if a load was already requested.
        if (holder is NewAdvertisementViewHolder) {
            holder.resumeBannerAd()
            holder.loadBannerAdWhenReady()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is NewAdvertisementViewHolder) {
            // Pausing here pairs with the resume on attach, so a banner scrolled off screen stays
            // paused until it returns.
            holder.pauseBannerAd()
        }
    }

    enum class ViewType {
        ENTRANCE_IMAGE,
        ADVERTISEMENT,
        NEW_ADVERTISEMENT,
        ;

        companion object {

            operator fun get(position: Int): ViewType {
                // Any int outside 0..2 throws IndexOutOfBoundsException, since entries holds only
                // the three constants in declaration order.
                return entries[position]
            }
        }
    }

    class NewAdvertisementViewHolder(@JvmField val binding: BannerAdItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * A null value means no banner item is bound, and loadBannerAdWhenReady does nothing until
         * bind sets it.
         */
        private var clientId: String? = null
        /**
         * Set just before loadAd and cleared on every bind, so each bind triggers at most one load
         * request.
         */
        @JvmField
        var adRequested = false

        fun bind(item: AppEntranceType.NewAdvertisement) {
            clientId = item.clientId
            // Clearing the flag lets a recycled holder load again for the new item it is bound to.
            adRequested = false
            binding.bannerAdView.adUnitId = clientId
            binding.bannerAdView.adListener = EntranceAdListener(this)
            // When the view is not yet attached, the load waits for onViewAttachedToWindow
            // instead.
            if (binding.bannerAdView.isAttachedToWindow) {
                loadBannerAdWhenReady()
            }
        }

        // Requests the banner once the view has been laid out and is attached.
        fun loadBannerAdWhenReady() {
            if (adRequested || clientId == null) {
                return
            }

            val adView = binding.bannerAdView
            // If layout is finished and no new pass is pending, the load can start right away;
            // otherwise it waits for the next layout change.
            if (adView.isLaidOut && !adView.isLayoutRequested) {
                if (!adRequested && adView.isAttachedToWindow) {
                    loadBannerAd()
                }
                return
            }

            // The listener removes itself on its first call. Each listener added by repeated calls
            // before layout re-checks adRequested, so only the first one to fire starts a load.
            adView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    if (!adRequested && view.isAttachedToWindow) {
                        loadBannerAd()
                    }
                }
            })
        }

        private fun loadBannerAd() {
            // The flag is set before loadAd, so a layout listener that fires later sees it and
            // skips a second request.
            adRequested = true
            binding.bannerAdView.loadAd()
        }

        fun pauseBannerAd() {
            binding.bannerAdView.pause()
        }

        fun resumeBannerAd() {
            binding.bannerAdView.resume()
        }

        companion object {

            fun create(
                parent: ViewGroup,
                touchListener: View.OnTouchListener
            ): NewAdvertisementViewHolder {
                val context = parent.context
                val layoutInflater = LayoutInflater.from(ContextUtils.scanForActivity(context))

                val binding = BannerAdItemBinding.inflate(layoutInflater, parent, false)
                binding.root.setOnTouchListener(touchListener)

                return NewAdvertisementViewHolder(binding)
            }
        }
    }

    class AdvertisementViewHolder(
        @JvmField val binding: EntranceNativeAdBinding,
        private val adLoader: AdFitNativeAdLoader,
        @JvmField val adLayout: AdFitNativeAdLayout
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AppEntranceType.Advertisement) {
            // Each bind builds a new request with the info icon at the top left and video autoplay
            // on Wi-Fi only, then loads again, so rebinding the same holder issues a new ad
            // request every time.
            val adRequest = AdFitNativeAdRequest.Builder()
                .setAdInfoIconPosition(AdFitAdInfoIconPosition.LEFT_TOP)
                .setVideoAutoPlayPolicy(AdFitVideoAutoPlayPolicy.WIFI_ONLY)
                .build()

            val adLoadListener = EntranceAdLoadListener(this)
            adLoader.loadAd(adRequest, adLoadListener)
        }

        companion object {

            fun create(
                parent: ViewGroup,
                adLoader: AdFitNativeAdLoader,
                touchListener: View.OnTouchListener
            ): AdvertisementViewHolder {
                val context = parent.context
                val layoutInflater = LayoutInflater.from(context)

                val binding = EntranceNativeAdBinding.inflate(layoutInflater, parent, false)
                binding.root.setOnTouchListener(touchListener)

                // The layout wraps the root as the ad container, marks it clickable and names
                // mediaAdView as the media view; requireNonNull throws if the root is null.
                val adLayout = AdFitNativeAdLayout.Builder(Objects.requireNonNull<View>(binding.root))
                    .setMediaView(binding.mediaAdView)
                    .setContainerViewClickable(true)
                    .build()

                return AdvertisementViewHolder(binding, adLoader, adLayout)
            }
        }
    }

    class ImageViewHolder(private val binding: EntranceImageBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AppEntranceType.EntranceImage) {
            val imageUrl = item.imageUrl
            val linkUrl = item.linkUrl

            // The image URL is rewritten by ThumbnailUrls.convertImageSize to a 1024 width spec
            // with a height of 0 before it is loaded.
            val resizeSpec = ImageSpec.ResizeSpec(BANNER_IMAGE_WIDTH, 0)
            val url = ThumbnailUrls.convertImageSize(imageUrl, resizeSpec)

            binding.bannerImage.loadImage(url)

            // Links that are not http or https get no click listener from this bind.
            if (linkUrl.isHttpOrHttps) {
                binding.bannerImage.setOnClickListener(BannerClickListener(linkUrl, this))
            }
        }

        companion object {
            private const val BANNER_IMAGE_WIDTH = 1024

            fun create(
                parent: ViewGroup,
                touchListener: View.OnTouchListener
            ): ImageViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = EntranceImageBinding.inflate(layoutInflater, parent, false)
                // The same touch listener is set on the root of all three holder kinds, so every
                // page forwards its touches to the adapter's caller.
                binding.root.setOnTouchListener(touchListener)
                return ImageViewHolder(binding)
            }
        }
    }
}
