/*
 * Shows a plus-friend overlay with a profile thumbnail, a name and add/home actions, and passes
 * taps to a PlusFriendLayoutCallback. The child views are bound once in init. setPlayerPresenter
 * then subscribes to the presenter's LiveData, so the name, thumbnail, accessibility text and the
 * choice between add and home follow the view model. Screen-mode changes go to
 * onChangedScreenMode. Taps reach nobody until setPlusFriendAddListener has supplied a callback.
 */
package com.kakao.tv.player.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.kakao.tv.player.R
import com.kakao.tv.player.utils.setVisible
import com.kakao.tv.player.view.KakaoTVPlayerPresenter
import com.kakao.tv.player.widget.image.KTVImageView
import com.kakao.tv.player.widget.screensize.KTVScreenSizeLayout

class PlayerPlusFriendLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, layoutResourceId: Int? = null) : KTVScreenSizeLayout(context, attrs, defStyleAttr), View.OnClickListener {

    constructor(context: Context, layoutResourceId: Int? = null) : this(context, null, 0, layoutResourceId)

    constructor(context: Context, attrs: AttributeSet?, layoutResourceId: Int? = null) : this(context, attrs, 0, layoutResourceId)

    private var listener: PlusFriendLayoutCallback? = null

    private lateinit var imageProfileThumb: KTVImageView
    private lateinit var textPlusFriendName: TextView
    private lateinit var textPlusFriendAdd: TextView
    private lateinit var textPlusFriendHome: TextView

    init {
        // Runs the private init below, so every lateinit view is assigned before
        // setPlayerPresenter can touch it.
        init(context, layoutResourceId)
    }

    private fun init(context: Context, layoutResourceId: Int?) {
        // Falls back to the default layout when no custom layout is given
        View.inflate(context, layoutResourceId ?: R.layout.ktv_player_plus_friend_layout, this)
        // The root itself is a click target, and onClick's else branch treats a tap on it as a
        // close.
        setOnClickListener(this)

        imageProfileThumb = findViewById(R.id.ktv_image_profile_thumb)
        textPlusFriendName = findViewById(R.id.ktv_plus_friend_name)
        textPlusFriendAdd = findViewById(R.id.ktv_plus_friend_add)
        textPlusFriendAdd.setOnClickListener(this)
        textPlusFriendHome = findViewById(R.id.ktv_plus_friend_home)
        textPlusFriendHome.setOnClickListener(this)
        findViewById<View>(R.id.ktv_image_close).setOnClickListener(this)
    }

    /**
     * The screen-size hooks are empty, so this layout looks the same in every screen mode.
     */
    override fun fullScreen() {}
    override fun minimalize() {}
    override fun normalize() {}

    /**
     * Dispatches on the view id. With no listener set, every branch does nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ktv_plus_friend_add -> { listener?.onClickAddPlusFriend() }
            R.id.ktv_plus_friend_home -> { listener?.onClickPlusFriendHome() }
            R.id.ktv_image_close -> { listener?.onClose() }
            else -> { if (v == this) listener?.onClose() }
        }
    }

    fun setPlayerPresenter(presenter: KakaoTVPlayerPresenter) {
        val viewModel = presenter.controllerViewModel

        // Null values are skipped. For example, isAdded = false shows the add action and hides
        // home, and true does the reverse.
        viewModel.isPlusFriend.observe(lifecycleOwner, Observer {
            it?.let { isAdded ->
                textPlusFriendAdd.setVisible(!isAdded)
                textPlusFriendHome.setVisible(isAdded)
            }
        })

        viewModel.plusFriendName.observe(lifecycleOwner, Observer {
            textPlusFriendName.text = it
            // The name is formatted into both content descriptions, so screen readers announce
            // which friend each action refers to.
            textPlusFriendHome.contentDescription = resources.getString(R.string.content_description_plus_friend_home_layout, it)
            textPlusFriendAdd.contentDescription = resources.getString(R.string.content_description_plus_friend_add_layout, it)
        })

        viewModel.plusFriendThumbnail.observe(lifecycleOwner, Observer {
            // A null thumbnail is replaced, so loadImage always gets a non-null string.
            imageProfileThumb.loadImage(it?: "")
        })

        // A null screen mode is ignored, and any other value goes to onChangedScreenMode.
        presenter.commonViewModel.screenMode.observe(lifecycleOwner, Observer {
            it?.let {
                onChangedScreenMode(it)
            }
        })
    }

    /**
     * Replaces any earlier callback, because only one is held.
     */
    fun setPlusFriendAddListener(listener: PlusFriendLayoutCallback) {
        this.listener = listener
    }

    interface PlusFriendLayoutCallback {
        fun onClose()
        fun onClickPlusFriendHome()
        fun onClickAddPlusFriend()
    }
}
