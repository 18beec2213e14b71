/*
 * Describes which app views should show a brand search ad; the Builder collects the same arguments
 * and passes them to the constructor in order. Construction normalizes the call-to-action list and
 * icon resource ids, and it rejects a layout with no content view. The current binder is kept as a
 * tag on containerView rather than in a field, so every layout object wrapping the same container
 * sees the same binder. adUnitId, and with it name, are set by the binder during bind and serve
 * only for logging.
 */
package com.kakao.adfit.ads.search

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.kakao.adfit.ads.R
import androidx.annotation.Keep

/**
 * Construction throws IllegalArgumentException when titleView, bodyView, profileIconView,
 * profileNameView and callToActionButtons are all absent; containerView and plusFriendButton alone
 * do not count.
 */
@Keep
class BrandSearchAdLayout(
    val containerView: ViewGroup,
    val containerViewClickable: Boolean = false,
    val titleView: TextView? = null,
    val bodyView: TextView? = null,
    val profileIconView: ImageView? = null,
    profileIconResIds: ImageResIds? = null,
    val profileNameView: TextView? = null,
    val plusFriendButton: View? = null,
    callToActionButtons: List<Button>? = null,
) {

    @Keep
    class Builder(
        private val containerView: ViewGroup
    ) {

        private var containerViewClickable = false

        private var titleView: TextView? = null

        private var bodyView: TextView? = null

        private var profileIconView: ImageView? = null

        private var profileIconResIds: ImageResIds? = null

        private var profileNameView: TextView? = null

        private var plusFriendButton: View? = null

        private var callToActionButtons: List<Button>? = null

        fun setContainerViewClickable(clickable: Boolean): Builder {
            containerViewClickable = clickable
            return this
        }

        fun setTitleView(view: TextView): Builder {
            titleView = view
            return this
        }

        fun setBodyView(view: TextView): Builder {
            bodyView = view
            return this
        }

        /**
         * resIds is overwritten on each call, even with null, so calling again without resIds
         * drops the earlier ids.
         */
        fun setProfileIconView(view: ImageView, resIds: ImageResIds? = null): Builder {
            profileIconView = view
            profileIconResIds = resIds
            return this
        }

        fun setProfileNameView(view: TextView): Builder {
            profileNameView = view
            return this
        }

        fun setPlusFriendButton(view: View): Builder {
            plusFriendButton = view
            return this
        }

        fun setCallToActionButtons(button: List<Button>): Builder {
            callToActionButtons = button
            return this
        }

        fun build(): BrandSearchAdLayout {
            return BrandSearchAdLayout(
                containerView,
                containerViewClickable,
                titleView,
                bodyView,
                profileIconView,
                profileIconResIds,
                profileNameView,
                plusFriendButton,
                callToActionButtons,
            )
        }
    }

    @Keep
    class ImageResIds(val defaultResId: Int, val errorResId: Int = 0)

    /**
     * An empty list becomes null. For example, passing emptyList() with no other views makes the
     * init check throw.
     */
    val callToActionButtons: List<Button>? =
        callToActionButtons?.takeIf { it.isNotEmpty() }

    /**
     * The ids are kept only when there is a profileIconView to apply them to; otherwise this is
     * null.
     */
    val profileIconResIds: ImageResIds? =
        profileIconResIds?.takeIf { profileIconView != null }

    /**
     * name is rebuilt only on a real change, and null shows as "unknown". For example, "ad-1"
     * gives BrandSearchAdLayout("ad-1")@ followed by the container's hash.
     */
    internal var adUnitId: String? = null
        set(value) {
            if (field != value) {
                field = value
                name = "BrandSearchAdLayout(\"${value ?: "unknown"}\")@${containerView.hashCode()}"
            }
        }

    /**
     * Reads and writes the container's tag, so two layouts built on one container share a binder.
     * BrandSearchAdBinder.bind compares this value with itself.
     */
    var binder: BrandSearchAdBinder?
        get() = containerView.getTag(R.id.adfit_binder) as? BrandSearchAdBinder
        internal set(value) {
            containerView.setTag(R.id.adfit_binder, value)
        }

    /**
     * Starts without an ad unit id until the adUnitId setter replaces it.
     */
    internal var name: String = "BrandSearchAdLayout@${containerView.hashCode()}"
        private set

    /**
     * Property initializers run before this block, so this.callToActionButtons is the normalized
     * value, not the raw parameter.
     */
    init {
        if (titleView == null && bodyView == null && profileIconView == null &&
            profileNameView == null && this.callToActionButtons == null
        ) {
            throw IllegalArgumentException("BrandSearchAdLayout is empty")
        }
    }

}
