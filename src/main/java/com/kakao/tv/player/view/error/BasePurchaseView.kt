/*
 * Abstract purchase screen that, once bound, passes each thumbnail URL from the view model to
 * onChangeThumbnailUrl. The URL may be null.
 */
package com.kakao.tv.player.view.error

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.kakao.tv.player.view.viewmodels.KTVPlayerViewModel

abstract class BasePurchaseView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var viewModel: KTVPlayerViewModel? = null
    private val thumbnailObserver = Observer<String?> { url ->
        onChangeThumbnailUrl(url)
    }

    fun bind(viewModel: KTVPlayerViewModel) {
        this.viewModel = viewModel
        // observeForever ignores lifecycles, so the observer stays registered until
        // onDetachedFromWindow removes it. bind must run before the view is detached for that
        // removal to apply.
        viewModel.thumbnailImage.observeForever(thumbnailObserver)
    }

    abstract fun onChangeThumbnailUrl(url: String?)

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel?.thumbnailImage?.removeObserver(thumbnailObserver)
    }
}
