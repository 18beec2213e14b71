/*
 * Preview overlay that shows a guide message and a purchase button. bind attaches a lifecycle-free
 * observer to the view model's guideMessage, which pushes each value into the guide text, and
 * onDetachedFromWindow removes it again. The purchase button forwards to listener. startAnimation
 * pulses the guide text's alpha.
 */
package com.kakao.tv.player.view.cover

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.kakao.tv.player.R
import com.kakao.tv.player.utils.clickWithDebounce

/**
 * preview mode 일 때 보여지는 view.
 * 안내 문구와 구매 버튼을 보여준다.
 *
 * @see com.kakao.tv.player.view.cover.KakaoTVPreviewDecorView.ViewModel
 */
class KakaoTVPreviewDecorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    interface Listener {
        fun onClickPurchase()
    }

    interface ViewModel {
        val guideMessage: LiveData<String?>
    }

    init {
        inflate(context, R.layout.ktv_player_tvod_preview_layout, this)
        // listener is read at click time, so one set after construction is used, and a click is
        // dropped while it is null.
        findViewById<TextView>(R.id.ktv_button_purchase).clickWithDebounce {
            listener?.onClickPurchase()
        }
    }

    var listener: Listener? = null
    private var viewModel: ViewModel? = null

    val isVisible: Boolean
        get() = visibility == VISIBLE

    /**
     * Kept as a field so the same observer instance can later be passed to removeObserver.
     */
    private val guideMessageObserver = Observer<String?> { setGuideMessage(it) }

    private fun setGuideMessage(message: String?) {
        findViewById<TextView>(R.id.ktv_text_guide)?.text = message
    }

    /**
     * Fades the guide text from 0 to 1 over 800 ms and back again, repeating without end.
     */
    private fun startAnimation() {
        val animate = ObjectAnimator.ofFloat(findViewById<TextView>(R.id.ktv_text_guide), "alpha", 0f, 1f)
        animate.duration = 800
        animate.repeatCount = ValueAnimator.INFINITE
        animate.repeatMode = ValueAnimator.REVERSE
        animate.interpolator = DecelerateInterpolator()
        animate.start()
    }

    /**
     * observeForever is not tied to any lifecycle, so updates keep arriving until the observer is
     * removed on detach.
     */
    fun bind(viewModel: ViewModel) {
        this.viewModel = viewModel
        this.viewModel?.guideMessage?.observeForever(guideMessageObserver)
    }

    /**
     * Detaching only removes the observer; after the view is attached again, bind must be called
     * again to resume updates.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel?.guideMessage?.removeObserver(guideMessageObserver)
    }
}
