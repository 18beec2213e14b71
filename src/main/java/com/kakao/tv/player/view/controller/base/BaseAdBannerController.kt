/*
 * Drives an ad banner area on top of the base player controller, showing either a mid text banner
 * or a remind banner depending on the type held by the ad view model. setPresenter must be called
 * first: it stores the presenter's ad view model and subscribes to its view data, state and
 * visibility LiveData. Until then the banner type checks fail, so state and visibility changes are
 * ignored. Subclasses supply the banner views and fill them through onMidTextBanner and
 * onRemindBanner, while this class only toggles and animates them. The first state change is
 * applied without animation and later ones are animated, because needAdBannerAnimation is set only
 * after a state has been handled.
 */
package com.kakao.tv.player.view.controller.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Observer
import com.kakao.tv.ad.model.ADBanner
import com.kakao.tv.ad.model.AdBannerViewData
import com.kakao.tv.player.utils.PlayerLog
import com.kakao.tv.player.utils.gone
import com.kakao.tv.player.utils.setVisible
import com.kakao.tv.player.utils.visible
import com.kakao.tv.player.utils.animation.fadeInView
import com.kakao.tv.player.utils.animation.fadeOutView
import com.kakao.tv.player.view.KakaoTVPlayerPresenter
import com.kakao.tv.player.view.viewmodels.KTVAdViewModel

/**
 * If we extended BaseKakaoTVController,
 * then KTV player supports midTextBanner or remindBanner to be more specific
 */
abstract class BaseAdBannerController : BaseKakaoTVController {

    companion object {
        private const val TAG = "BaseAdBannerController"
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Null until setPresenter; before that, the close and open click methods skip the view model
     * and only notify the listener.
     */
    private var adViewModel: KTVAdViewModel? = null
    /**
     * False until the first non-null state has been handled, so the initial state is applied
     * instantly and later ones animate.
     */
    private var needAdBannerAnimation: Boolean = false
    abstract fun onMidTextBanner(text: String)
    abstract fun onRemindBanner(imageUrl: String)
    abstract fun getMidTextBannerView(): View?
    abstract fun getMidTextBannerInfoView(): View?
    abstract fun getMidTextBannerContentView(): View?
    abstract fun getRemindBannerView(): View?
    abstract fun getRemindBannerContentView(): View?

    fun onClickCloseMidTextBanner() {
        adViewModel?.closeAdBanner()
        listener?.onClickCloseMidTextBanner()
    }

    fun onClickCloseRemindBanner() {
        adViewModel?.closeAdBanner()
        listener?.onClickCloseRemindBanner()
    }

    fun onClickOpenMidTextBanner() {
        adViewModel?.openAdBanner()
        listener?.onClickOpenMidTextBanner()
    }


    // state 0 hides the banner, 1 collapses it to the info view, 2 expands the content view
    private fun handleMidTextBannerView(state: Int) {
        PlayerLog.d("handleMidTextBannerView")
        when (state) {
            0 -> {
                getMidTextBannerContentView()?.gone()
                getMidTextBannerInfoView()?.gone()
            }
            1 -> {
                // Collapse: shows the content, slides it left by its own width, then the end
                // action swaps it for the info view. A 300px-wide view ends at translationX -300f,
                // and a missing view at 0f.
                if (needAdBannerAnimation) {
                    getMidTextBannerInfoView()?.gone()
                    getMidTextBannerContentView()?.visible()
                    getMidTextBannerContentView()?.animate()?.apply {
                        translationX(-(getMidTextBannerContentView()?.width ?: 0).toFloat())
                        withEndAction {
                            getMidTextBannerInfoView()?.visible()
                            getMidTextBannerContentView()?.gone()
                        }
                        start()
                    }

                } else {
                    getMidTextBannerInfoView()?.visible()
                    getMidTextBannerContentView()?.gone()
                }
            }
            2 -> {
                getMidTextBannerContentView()?.visible()
                getMidTextBannerInfoView()?.gone()
                // Without animation the translation is left as it is; with animation, the content
                // slides back from the collapsed offset to 0.
                if (needAdBannerAnimation) {
                    getMidTextBannerContentView()?.animate()?.apply {
                        translationX(0f)
                        start()
                    }
                }
            }
        }
    }

    private fun handleRemindBannerView(state: Int) {
        PlayerLog.d("handleRemindBannerView")
        when (state) {
            0 -> {
                getRemindBannerContentView()?.gone()
            }
            1 -> {
                // State 1 hides the remind content, fading it out when animation is enabled; state
                // 0 always hides it instantly.
                if (needAdBannerAnimation) {
                    fadeOutView(getRemindBannerContentView())
                } else {
                    getRemindBannerContentView()?.gone()
                }
            }
            2 -> {
                if (needAdBannerAnimation) {
                    fadeInView(getRemindBannerContentView())
                } else {
                    getRemindBannerContentView()?.visible()
                }
            }
        }
    }

    private fun onChangedAdBannerState(state: Int) {
        PlayerLog.d("onChangedAdBannerState(state: $state)")
        // Mid text is checked first; with no view model, or with any other type, the state is
        // ignored.
        when {
            isMidTextBanner() -> handleMidTextBannerView(state)
            isRemindBanner() -> handleRemindBannerView(state)
            else -> Unit
        }
    }

    fun isRemindBanner() = adViewModel?.type == ADBanner.Type.REMIND_BANNER

    fun isMidTextBanner() = adViewModel?.type == ADBanner.Type.MID_TEXT_BANNER

    private fun onChangedVisibleAdBanner(visible: Boolean) {
        PlayerLog.d("onChangedVisibleAdBanner(visible $visible)")
        when {
            isMidTextBanner() -> getMidTextBannerView()?.setVisible(visible)
            isRemindBanner() -> getRemindBannerView()?.setVisible(visible)
            else -> Unit
        }
    }

    override fun setPresenter(presenter: KakaoTVPlayerPresenter) {
        super.setPresenter(presenter)
        presenter.adViewModel.apply {
            // Assigned first, before the observers are registered, so a callback that LiveData
            // delivers during registration already passes the type checks.
            adViewModel = this
            // Fills the banner content for the matching type; other types and null data are
            // ignored.
            viewData.observe(lifecycleOwner, Observer<AdBannerViewData> {
                if (it != null) {
                    when (it.type) {
                        ADBanner.Type.MID_TEXT_BANNER -> onMidTextBanner(it.title)
                        ADBanner.Type.REMIND_BANNER -> onRemindBanner(it.imageUrl)
                        else -> Unit
                    }
                }
            })
            state.observe(lifecycleOwner, Observer { state ->
                if (state != null) {
                    onChangedAdBannerState(state)
                    // Set after handling, so only the first delivered state bypasses the
                    // animations.
                    needAdBannerAnimation = true
                }
            })
            // Shows or hides the whole banner container, independent of the collapse state.
            visibleLiveData.observe(lifecycleOwner, Observer { visible ->
                if (visible != null) {
                    onChangedVisibleAdBanner(visible)
                }
            })
        }
    }

}
