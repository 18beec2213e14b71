/*
 * Shows a purchase prompt over the player, made of a thumbnail, a message and close, purchase,
 * fullscreen and replay buttons whose visibility follows the screen mode. bind stores the check
 * URL, the feed flag and the view model, sets the message and starts observing the view model's
 * screenMode. Each emitted mode passes through onChangedScreenMode to normalize, fullScreen or
 * minimalize. Button clicks go to listener, and the observer is removed when the view leaves the
 * window.
 */
package com.kakao.tv.player.view.error

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import com.kakao.tv.common.model.KakaoTVEnums.ScreenMode
import com.kakao.tv.player.R
import com.kakao.tv.player.utils.clickWithDebounce
import com.kakao.tv.player.utils.gone
import com.kakao.tv.player.utils.setVisible
import com.kakao.tv.player.utils.visible
import com.kakao.tv.player.view.viewmodels.KTVCommonViewModel
import com.kakao.tv.player.widget.image.KTVImageView

internal class KakaoTvPurchaseView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BasePurchaseView(context, attrs, defStyleAttr) {
	private var commonViewModel: KTVCommonViewModel? = null
	/**
	 * Link handed to onClickPurchase; while it is null, a click on the purchase button does
	 * nothing.
	 */
	private var checkUrl: String? = null

	private var isFeed = false
	private var screenMode: ScreenMode = ScreenMode.NORMAL
	private var isVisibleReplayButton = false

	interface Listener {
		fun onClickClose()
		fun onClickPurchase(purchaseLink: String)
		fun onClickFullScreen(isFullscreen: Boolean)
		fun onClickReplay()
	}

	fun setReplayButtonVisible(visible:Boolean) {
		isVisibleReplayButton = visible
		// Reapplies the last mode so the new flag shows at once instead of waiting for the next
		// screen mode change; before any mode arrives this is NORMAL.
		onChangedScreenMode(screenMode)
	}

	var listener: Listener? = null

	init {
		inflate(context, R.layout.ktv_player_tvod_purchase_layout, this)
		findViewById<AppCompatImageView>(R.id.ktv_button_close).clickWithDebounce {
			listener?.onClickClose()
		}
		findViewById<TextView>(R.id.ktv_button_purchase).clickWithDebounce {
			val url = checkUrl ?: return@clickWithDebounce
			listener?.onClickPurchase(url)
		}
		findViewById<AppCompatImageView>(R.id.ktv_button_fullscreen).clickWithDebounce {
			// The selected state is flipped before the call, so the listener gets the new state:
			// an unselected button sends true.
			it.isSelected = !it.isSelected
			listener?.onClickFullScreen(it.isSelected)
		}
		findViewById<LinearLayout>(R.id.ktv_button_replay).clickWithDebounce {
			listener?.onClickReplay()
		}
	}

	private fun fullScreen() {
		findViewById<AppCompatImageView>(R.id.image_error_icon_mini).gone()
		// In full screen, close and replay never show together: when replay is shown, the
		// fullscreen toggle takes the close button's place.
		findViewById<AppCompatImageView>(R.id.ktv_button_close).setVisible(!isVisibleReplayButton)
		findViewById<AppCompatImageView>(R.id.ktv_button_fullscreen).apply {
			isSelected = true
			setVisible(isVisibleReplayButton)
		}
		findViewById<LinearLayout>(R.id.ktv_button_replay).setVisible(isVisibleReplayButton)
		findViewById<TextView>(R.id.ktv_text_desc).visible()
		findViewById<TextView>(R.id.ktv_button_purchase).visible()
	}

	private fun minimalize() {
		findViewById<AppCompatImageView>(R.id.image_error_icon_mini).visible()
		findViewById<AppCompatImageView>(R.id.ktv_button_close).gone()
		findViewById<AppCompatImageView>(R.id.ktv_button_fullscreen).gone()
		findViewById<LinearLayout>(R.id.ktv_button_replay).gone()
		findViewById<TextView>(R.id.ktv_text_desc).gone()
		findViewById<TextView>(R.id.ktv_button_purchase).gone()
	}

	private fun normalize() {
		findViewById<AppCompatImageView>(R.id.image_error_icon_mini).gone()
		// In a feed, the close button stays hidden in normal mode.
		findViewById<AppCompatImageView>(R.id.ktv_button_close).setVisible(!isFeed)
		findViewById<AppCompatImageView>(R.id.ktv_button_fullscreen).gone()
		findViewById<LinearLayout>(R.id.ktv_button_replay).setVisible(isVisibleReplayButton)
		findViewById<TextView>(R.id.ktv_text_desc).visible()
		findViewById<TextView>(R.id.ktv_button_purchase).visible()
	}

	private val screenModeObserver = Observer<ScreenMode> {
		// A null value from the LiveData is ignored and the current layout is kept.
		it ?: return@Observer
		onChangedScreenMode(it)
	}

	private fun onChangedScreenMode(screenMode: ScreenMode) {
		// Stored so setReplayButtonVisible can reapply it; modes other than the three below leave
		// the views unchanged.
		this.screenMode = screenMode
		when (screenMode) {
			ScreenMode.NORMAL -> {
				normalize()
			}
			ScreenMode.FULL -> {
				fullScreen()
			}
			ScreenMode.MINI -> {
				minimalize()
			}
			else -> Unit
		}
	}

	override fun onChangeThumbnailUrl(url: String?) {
			// A null url is loaded as an empty string.
			findViewById<KTVImageView>(R.id.ktv_image_thumbnail)
				.loadImage(url.orEmpty())
	}

	fun bind(
		checkUrl: String?,
		message: String,
		isFeed: Boolean,
		commonViewModel: KTVCommonViewModel
	) {
		this.checkUrl = checkUrl
		this.commonViewModel = commonViewModel
		this.isFeed = isFeed
		findViewById<TextView>(R.id.ktv_text_desc).let {
			it.text = message
		}
		// This observer has no lifecycle owner, so it keeps receiving modes until the removal in
		// onDetachedFromWindow.
		commonViewModel.screenMode.observeForever(screenModeObserver)
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		// If bind was never called, commonViewModel is null and nothing is removed.
		commonViewModel?.screenMode?.removeObserver(screenModeObserver)
	}
}
