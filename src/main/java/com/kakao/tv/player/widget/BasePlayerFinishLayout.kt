/*
 * Abstract base for the player's finish screen: a screen-size-aware layout that receives component
 * state callbacks and reports user actions through listener. setPlayerPresenter subscribes to
 * LiveData on the presenter's common and finished view models under lifecycleOwner and forwards
 * each emitted value to a matching onChanged hook. The hooks defined here do nothing, so
 * subclasses override the ones they need.
 */
package com.kakao.tv.player.widget

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Observer
import com.kakao.tv.player.factory.IFactory
import com.kakao.tv.player.listener.OnComponentStateListener
import com.kakao.tv.player.models.impression.ClipLink
import com.kakao.tv.player.view.KakaoTVPlayerPresenter
import com.kakao.tv.player.widget.screensize.KTVScreenSizeLayout

abstract class BasePlayerFinishLayout : KTVScreenSizeLayout, OnComponentStateListener {

    interface Factory : IFactory {
        fun create(context: Context): BasePlayerFinishLayout
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    /**
     * Set by the host to receive the finish screen's button and recommendation events; null until
     * then.
     */
    var listener: PlayerCompletionLayoutListener? = null

    abstract fun getLayoutResourceId(): Int

    interface PlayerCompletionLayoutListener {
        fun onCloseButtonClick()

        fun onReplayButtonClick()

        fun onShareButtonClick()

        fun onRecommendClipClick(clipLink: ClipLink)

        fun onRecommendItemViewableImpression(url: String)
    }

    /**
     * LiveData removes these observers when lifecycleOwner is destroyed, so no manual unsubscribe
     * is needed here.
     */
    fun setPlayerPresenter(presenter: KakaoTVPlayerPresenter) {

        presenter.commonViewModel.let {
            it.screenMode.observe(lifecycleOwner, Observer {
                // Null emissions are skipped here and for the boolean flags below, so those hooks
                // get only real values.
                it?.let {
                    onChangedScreenMode(it)
                }
            })

            it.isVisibleCloseButton.observe(lifecycleOwner, Observer {
                it?.let {
                    onChangedVisibleCloseButton(it)
                }
            })

            // Unlike the other values, a null thumbnail URL is passed through, so overriding
            // implementations must handle it.
            it.coverThumbnailUrl.observe(lifecycleOwner, Observer {
                onChangedCoverThumbnailUrl(it)
            })
        }

        presenter.finishedViewModel.let {
            it.recommendedVideoList.observe(lifecycleOwner, Observer {
                // A null list becomes an empty one, so implementations can clear their
                // recommendations without a null check.
                onChangedRecommendedVideoList(it ?: emptyList())
            })

            it.isVisibleReplayButton.observe(lifecycleOwner, Observer {
                it?.let {
                    onChangedVisibleReplayButton(it)
                }
            })

            it.isVisibleRecommendedVideoList.observe(lifecycleOwner, Observer {
                it?.let {
                    onChangedVisibleRecommendedVideoList(it)
                }
            })
        }
    }

    ////////////////////////////////////////////////////////////////////////////////
    // OnComponentStateListener
    ////////////////////////////////////////////////////////////////////////////////

    override fun onChangedCoverThumbnailUrl(url: String?) {
    }

    override fun onChangedRecommendedVideoList(list: List<ClipLink>) {
    }

    override fun onChangedVisibleReplayButton(visible: Boolean) {
    }

    override fun onChangedVisibleRecommendedVideoList(visible: Boolean) {
    }

}
