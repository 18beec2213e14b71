/*
 * Declares which views of a host layout show a native ad's parts and which of them react to
 * clicks, and checks at construction that at least one clickable view exists. Image resource ids
 * are resolved once per image view and fall back to built-in drawables only when that view is
 * present. The current binder is kept as a tag on the container view rather than in a field, so
 * every NativeAdLayout that wraps the same container sees the same binder. The nested Builder
 * gathers the same arguments through chained setters, so it passes through the same check.
 */
package com.kakao.adfit.ads.media

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.kakao.adfit.ads.R
import com.kakao.adfit.common.InternalApi

@InternalApi
class NativeAdLayout(
    val containerView: ViewGroup,
    val containerViewClickable: Boolean = false,
    val titleView: TextView? = null,
    val titleViewClickable: Boolean = true,
    val bodyView: TextView? = null,
    val bodyViewClickable: Boolean = true,
    val callToActionButton: Button? = null,
    val adInfoIconView: ImageView? = null,
    adInfoIconResIds: ImageResIds? = null,
    val profileIconView: ImageView? = null,
    val profileIconViewClickable: Boolean = true,
    profileIconResIds: ImageResIds? = null,
    val profileNameView: TextView? = null,
    val profileNameViewClickable: Boolean = true,
    val mediaAdView: MediaAdView? = null,
    val mediaAdViewClickable: Boolean = true,
    mediaAdImageResIds: ImageResIds? = null,
) {
    /**
     * Null when there is no adInfoIconView; otherwise the given ids, or the ad-info drawable with
     * errorResId 0.
     */
    val adInfoIconResIds: ImageResIds? =
        resolveResIds(adInfoIconView, adInfoIconResIds, R.drawable.adfit_icon_ad_info)

    val profileIconResIds: ImageResIds? =
        resolveResIds(profileIconView, profileIconResIds, R.drawable.adfit_inapp_error_icon_reload)

    /**
     * Keyed on mediaAdView's mainImageView rather than on mediaAdView itself, so the null check
     * follows that inner view.
     */
    val mediaAdImageResIds: ImageResIds? =
        resolveResIds(mediaAdView?.mainImageView, mediaAdImageResIds, R.drawable.adfit_error_bg)

    internal var name = "NativeAdLayout@${containerView.hashCode()}"
        private set

    internal var adUnitId: String? = null
        set(value) {
            // Only a real change rebuilds the name: setting "abc" gives NativeAdLayout("abc")@
            // plus the container's hash code, and setting null afterwards gives
            // NativeAdLayout("unknown")@ with the same hash.
            if (field != value) {
                field = value
                name = "NativeAdLayout(\"${value ?: "unknown"}\")@${containerView.hashCode()}"
            }
        }

    init {
        // A present view counts only when its clickable flag is true, while callToActionButton
        // counts whenever it is present. containerViewClickable and adInfoIconView play no part,
        // so a layout whose only clickable view is the container still throws.
        if (
            (titleView == null || !titleViewClickable) &&
            (bodyView == null || !bodyViewClickable) &&
            callToActionButton == null &&
            (profileIconView == null || !profileIconViewClickable) &&
            (profileNameView == null || !profileNameViewClickable) &&
            (mediaAdView == null || !mediaAdViewClickable)
        ) {
            throw IllegalArgumentException("NativeAdLayout is empty")
        }
    }

    /**
     * Stored in the container view's tag under adfit_binder, so the link lasts as long as the view
     * does; the as? cast yields null for a missing tag or a tag of another type.
     */
    var binder: NativeAdBinder?
        get() = containerView.getTag(R.id.adfit_binder) as? NativeAdBinder
        /**
         * Set from NativeAdBinder.bind and unbind, which keep the binder and the layout pointing
         * at each other.
         */
        internal set(value) = containerView.setTag(R.id.adfit_binder, value)

    // Without a target view there is nothing to show; otherwise fall back to the default image
    private fun resolveResIds(targetView: View?, resIds: ImageResIds?, defaultResId: Int): ImageResIds? {
        return when {
            targetView == null -> null
            resIds == null -> ImageResIds(defaultResId)
            else -> resIds
        }
    }

    /**
     * errorResId defaults to 0 when only a default drawable is given.
     */
    @InternalApi
    class ImageResIds(
        val defaultResId: Int,
        val errorResId: Int = 0,
    )

    /**
     * Starts from the same defaults as the constructor: the container is not clickable, and every
     * other view is clickable when present. build() throws the constructor's
     * IllegalArgumentException if no clickable view was set.
     */
    @InternalApi
    @Suppress("unused")
    class Builder(
        private val containerView: ViewGroup,
    ) {
        private var containerViewClickable: Boolean = false
        private var titleView: TextView? = null
        private var titleViewClickable: Boolean = true
        private var bodyView: TextView? = null
        private var bodyViewClickable: Boolean = true
        private var callToActionButton: Button? = null
        private var adInfoIconView: ImageView? = null
        private var adInfoIconResIds: ImageResIds? = null
        private var profileIconView: ImageView? = null
        private var profileIconViewClickable: Boolean = true
        private var profileIconResIds: ImageResIds? = null
        private var profileNameView: TextView? = null
        private var profileNameViewClickable: Boolean = true
        private var mediaAdView: MediaAdView? = null
        private var mediaAdViewClickable: Boolean = true
        private var mediaAdImageResIds: ImageResIds? = null

        /**
         * Each call creates a new NativeAdLayout from the current fields, so layouts built from
         * one builder share the container's binder tag.
         */
        fun build(): NativeAdLayout {
            return NativeAdLayout(
                containerView = containerView,
                containerViewClickable = containerViewClickable,
                titleView = titleView,
                titleViewClickable = titleViewClickable,
                bodyView = bodyView,
                bodyViewClickable = bodyViewClickable,
                callToActionButton = callToActionButton,
                adInfoIconView = adInfoIconView,
                adInfoIconResIds = adInfoIconResIds,
                profileIconView = profileIconView,
                profileIconViewClickable = profileIconViewClickable,
                profileIconResIds = profileIconResIds,
                profileNameView = profileNameView,
                profileNameViewClickable = profileNameViewClickable,
                mediaAdView = mediaAdView,
                mediaAdViewClickable = mediaAdViewClickable,
                mediaAdImageResIds = mediaAdImageResIds,
            )
        }

        /**
         * Accepts null, which clears an earlier view. The res ids are replaced as well, so a call
         * without ids discards ids passed before.
         */
        fun setAdInfoIconView(
            adInfoIconView: ImageView?,
            adInfoIconResIds: ImageResIds? = null,
        ): Builder {
            this.adInfoIconView = adInfoIconView
            this.adInfoIconResIds = adInfoIconResIds
            return this
        }

        fun setBodyView(bodyView: TextView): Builder {
            this.bodyView = bodyView
            return this
        }

        fun setBodyViewClickable(clickable: Boolean): Builder {
            this.bodyViewClickable = clickable
            return this
        }

        fun setCallToActionButton(callToActionButton: Button): Builder {
            this.callToActionButton = callToActionButton
            return this
        }

        fun setContainerViewClickable(clickable: Boolean): Builder {
            this.containerViewClickable = clickable
            return this
        }

        /**
         * Follows the same replace-both rule as setAdInfoIconView; passing null takes the media
         * view out of the clickable check in build.
         */
        fun setMediaAdView(
            mediaAdView: MediaAdView?,
            mediaAdImageResIds: ImageResIds? = null,
        ): Builder {
            this.mediaAdView = mediaAdView
            this.mediaAdImageResIds = mediaAdImageResIds
            return this
        }

        fun setMediaAdViewClickable(clickable: Boolean): Builder {
            this.mediaAdViewClickable = clickable
            return this
        }

        /**
         * Unlike the ad-info and media setters, this one takes a non-null view, so a profile icon
         * cannot be cleared once it is set.
         */
        fun setProfileIconView(
            profileIconView: ImageView,
            profileIconResIds: ImageResIds? = null,
        ): Builder {
            this.profileIconView = profileIconView
            this.profileIconResIds = profileIconResIds
            return this
        }

        fun setProfileIconViewClickable(clickable: Boolean): Builder {
            this.profileIconViewClickable = clickable
            return this
        }

        fun setProfileNameView(profileNameView: TextView): Builder {
            this.profileNameView = profileNameView
            return this
        }

        fun setProfileNameViewClickable(clickable: Boolean): Builder {
            this.profileNameViewClickable = clickable
            return this
        }

        fun setTitleView(titleView: TextView): Builder {
            this.titleView = titleView
            return this
        }

        fun setTitleViewClickable(clickable: Boolean): Builder {
            this.titleViewClickable = clickable
            return this
        }
    }
}
