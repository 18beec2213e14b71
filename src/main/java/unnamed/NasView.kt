package unnamed

import com.naver.ads.ui.AspectRatioDecorator

/**
 * A view of the ad SDK that keeps an aspect ratio and draws rounded corners and a border.
 */
interface NasView {
    fun setAspectRatio(aspectRatio: Float)

    fun setAspectRatioListener(listener: AspectRatioListener?)

    fun setBorderColor(color: Int)

    fun setBorderWidth(borderWidth: Float)

    fun setCornerRadius(cornerRadius: Float)

    fun setCornerRadius(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float)

    fun setResizeMode(resizeMode: AspectRatioDecorator.ResizeMode)
}
