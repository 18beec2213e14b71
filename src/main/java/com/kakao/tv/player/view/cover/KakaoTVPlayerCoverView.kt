/*
 * Default cover view that inflates either a caller-given layout or ktv_player_cover_layout, looks
 * up optional child views by id, and forwards play, close and HD clicks to the base listener. Each
 * visibility hook stores the flag it receives and applies it only while the screen is not MINI.
 * minimalize hides all five views without touching the flags, and normalize and fullScreen restore
 * them from those stored flags, so the presenter's choices survive a spell in MINI. Every lookup
 * may come back null, so a custom layout can leave any of these views out.
 */
package com.kakao.tv.player.view.cover

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.kakao.tv.common.model.KakaoTVEnums.ScreenMode
import com.kakao.tv.player.R
import com.kakao.tv.player.utils.TimeUtil
import com.kakao.tv.player.utils.clickWithDebounce
import com.kakao.tv.player.utils.gone
import com.kakao.tv.player.utils.setVisible
import com.kakao.tv.player.utils.visible

@SuppressLint("ViewConstructor")
open class KakaoTVPlayerCoverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    @LayoutRes layoutResourceId: Int? = null
) : BaseKakaoTVPlayerCoverView(context, attrs, defStyleAttr) {

    @JvmOverloads
    constructor(context: Context, @LayoutRes layoutResourceId: Int? = null) :
            this(context, null, 0, layoutResourceId)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, @LayoutRes layoutResourceId: Int? = null) :
            this(context, attrs, 0, layoutResourceId)

    /**
     * Declared above the init block on purpose: initializers run in source order, so the value set
     * by init() is not overwritten back to 0.
     */
    private var layoutResourceId: Int = 0

    private var textTitle: View? = null
    private var textDuration: View? = null
    private var imagePlayBtn: View? = null
    private var imageClose: View? = null
    private var imageHD: View? = null
    private var imageLiveIcon: View? = null

    /**
     * Last visibility flags received from the presenter, false until the first update; normalize
     * and fullScreen rely on them to restore views after MINI.
     */
    private var isTitleVisible: Boolean = false
    private var isDurationVisible: Boolean = false
    private var isCloseVisible: Boolean = false
    private var isHdVisible: Boolean = false
    private var isLiveIconVisible: Boolean = false

    init {
        init(context, layoutResourceId)
    }

    /**
     * The layout is inflated into this view itself, so findViewById finds its children. Click
     * handlers call getListener() at click time, so a listener set after construction is still
     * used.
     */
    private fun init(context: Context, layoutResourceId: Int?) {
        this.layoutResourceId = layoutResourceId ?: R.layout.ktv_player_cover_layout
        inflate(context, this.layoutResourceId, this)

        textDuration = findViewById(R.id.ktv_player_cover_duration_txt)
        textTitle = findViewById(R.id.ktv_text_cover_title)

        imagePlayBtn = findViewById(R.id.ktv_player_cover_play_btn)
        imagePlayBtn?.apply {
            clickWithDebounce {
                getListener()?.onClickPlayPause()
            }
        }

        imageClose = findViewById(R.id.ktv_image_close)
        imageClose?.apply {
            clickWithDebounce {
                getListener()?.onClickClose()
            }
        }

        imageLiveIcon = findViewById(R.id.ktv_image_live_icon)

        imageHD = findViewById(R.id.ktv_image_cover_hd)
        imageHD?.apply {
            clickWithDebounce {
                getListener()?.onClickHD()
            }
        }

    }

    override fun getLayoutResourceId() = layoutResourceId
    override fun show() {
        visible()
    }

    override fun hide() {
        gone()
    }

    /**
     * Same body as normalize: both the full and normal modes show exactly the views whose stored
     * flag is true.
     */
    override fun fullScreen() {
        textDuration?.setVisible(isDurationVisible)
        textTitle?.setVisible(isTitleVisible)
        imageClose?.setVisible(isCloseVisible)
        imageLiveIcon?.setVisible(isLiveIconVisible)
        imageHD?.setVisible(isHdVisible)
    }

    override fun normalize() {
        textDuration?.setVisible(isDurationVisible)
        textTitle?.setVisible(isTitleVisible)
        imageClose?.setVisible(isCloseVisible)
        imageLiveIcon?.setVisible(isLiveIconVisible)
        imageHD?.setVisible(isHdVisible)
    }

    /**
     * Hides the views but keeps the stored flags, so a later normalize or fullScreen brings back
     * only those that were requested.
     */
    override fun minimalize() {
        textDuration?.gone()
        textTitle?.gone()
        imageClose?.gone()
        imageLiveIcon?.gone()
        imageHD?.gone()
    }

    /**
     * A view with this id that is not a TextView is left unchanged.
     */
    override fun onChangedCoverTextTitle(title: String) {
        (textTitle as? TextView)?.text = title
    }

    /**
     * For example, visible=true while in MINI stores true and keeps the title hidden; it appears
     * on the next normalize or fullScreen.
     */
    override fun onChangedCoverTextTitleVisible(visible: Boolean) {
        isTitleVisible = visible
        textTitle?.setVisible(screenMode != ScreenMode.MINI && visible)
    }

    /**
     * The value is multiplied by 1000 before formatting, so 90 is passed on as 90000.
     */
    override fun onChangedCoverTextDuration(duration: Long) {
        (textDuration as? TextView)?.text = TimeUtil.timeToString(duration * 1000)
    }

    override fun onChangedCoverTextDurationVisible(visible: Boolean) {
        isDurationVisible = visible
        textDuration?.setVisible(screenMode != ScreenMode.MINI && visible)
    }

    override fun onChangedCoverImageHDVisible(visible: Boolean) {
        isHdVisible = visible
        imageHD?.setVisible(screenMode != ScreenMode.MINI && visible)
    }

    override fun onChangedCoverImageLiveIconVisible(visible: Boolean) {
        isLiveIconVisible = visible
        imageLiveIcon?.setVisible(screenMode != ScreenMode.MINI && visible)
    }

    override fun onChangedVisibleCloseButton(visible: Boolean) {
        isCloseVisible = visible
        imageClose?.setVisible(screenMode != ScreenMode.MINI && visible)
    }
}
