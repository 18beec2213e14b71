/*
 * Shows the available subtitles as selectable chips in a flow layout and reports the chosen one or
 * a close request to a Listener. setPlayerPresenter connects the view to the presenter's subtitle
 * list and screen mode. Each new list clears the local copy and the chips and rebuilds both in the
 * same order. Because of that shared order, a tapped chip position can be mapped back to its
 * Subtitle.
 */
package com.kakao.tv.player.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.kakao.tv.player.R
import com.kakao.tv.player.models.Subtitle
import com.kakao.tv.player.utils.clickWithDebounce
import com.kakao.tv.player.view.KakaoTVPlayerPresenter
import com.kakao.tv.player.widget.screensize.KTVScreenSizeLayout
import com.kakao.tv.player.widget.tag.KTVFlowLayout

class PlayerSubtitleLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    KTVScreenSizeLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Callbacks for closing the panel and for picking a subtitle; both are dropped while no
     * listener is set.
     */
    interface Listener {
        fun onClickClose()

        fun onClickSubtitleMenu(subtitle: Subtitle)
    }

    private var listener: Listener? = null
    /**
     * Kept in the same order as the chips in flowLayout, so a chip position indexes straight into
     * this list.
     */
    private val subtitleList = mutableListOf<Subtitle>()

    private val flowLayout: KTVFlowLayout
    private val imageClose: ImageView

    init {
        View.inflate(context, R.layout.ktv_player_subtitle_layout, this)

        // Taps on the panel background also request a close.
        clickWithDebounce { listener?.onClickClose() }

        flowLayout = findViewById(R.id.ktv_flow_layout)
        flowLayout.setOnClickChildListener(object: KTVFlowLayout.OnClickChildListener {
            override fun onClickChild(view: View, position: Int) {
                // getOrNull skips positions outside the list instead of throwing.
                subtitleList.getOrNull(position)?.let { subtitle ->
                    listener?.onClickSubtitleMenu(subtitle)
                }
            }
        })

        imageClose = findViewById(R.id.ktv_image_close)
        imageClose.clickWithDebounce { listener?.onClickClose() }
    }
    private fun addSubtitleItemView(subtitle: Subtitle) {
        // Inflated with no parent, so the item's root layout attributes are not applied; addView
        // gives it the flow layout's default params.
        val item: View = inflate(context, R.layout.ktv_player_subtitle_item, null)

        (item as? AppCompatTextView)?.text = subtitle.originName
        // The selected state marks the active subtitle, so the item's state-based styling can show
        // it.
        item.isSelected = subtitle.isSelected
        flowLayout.addView(item)
    }

    /**
     * The list and the chips must be rebuilt together to keep positions aligned; an empty list
     * leaves no chips.
     */
    private fun onChangedSubtitleList(subtitleList: List<Subtitle>) {
        this.subtitleList.clear()
        this.subtitleList.addAll(subtitleList)

        flowLayout.removeAllViews()
        subtitleList.forEach { subtitle ->
            addSubtitleItemView(subtitle)
        }
    }

    /**
     * OnScreenSizeListener 구현 부분
     */
    override fun minimalize() {}
    override fun normalize() {}
    override fun fullScreen() {}

    /**
     * View.OnClickListener 구현 부분
     */
    override fun onClick(v: View) {
        // Taps on the panel itself or on the close icon request a close; other views are ignored.
        when {
            v == this || v.id == R.id.ktv_image_close -> { listener?.onClickClose() }
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * @param presenter 자막 데이터 변경 관찰 및 화면 모드 변경을 전달하기 위해 presenter 를 설정
     */
    fun setPlayerPresenter(presenter: KakaoTVPlayerPresenter) {
        presenter.run {
            playerViewModel.subtitleList.observe(
                this@PlayerSubtitleLayout.lifecycleOwner,
                Observer {
                    // A null value is treated as empty and clears every chip.
                    val subtitleList = it ?: mutableListOf()
                    onChangedSubtitleList(subtitleList)
                }
            )

            // Null screen modes are skipped; others go to onChangedScreenMode. Each call to
            // setPlayerPresenter adds another pair of observers.
            commonViewModel.screenMode.observe(this@PlayerSubtitleLayout.lifecycleOwner, Observer {
                it?.let { onChangedScreenMode(it) }
            })
        }

    }
}
