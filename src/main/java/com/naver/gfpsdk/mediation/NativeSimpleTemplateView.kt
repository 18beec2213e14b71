/*
 * Declares an abstract template view for native simple ads that keeps FIT resizing and takes its
 * aspect ratio from its base size in dp. Subclasses must implement bind and may override the
 * shopping-response hook.
 */
package com.naver.gfpsdk.mediation

import android.content.Context
import android.util.AttributeSet
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.internal.PersonalizedShoppingResponse

/**
 * Base class for templates that render a native simple ad.
 * The resize mode defaults to [NativeTemplateView.ResizeMode.FIT].
 */
abstract class NativeSimpleTemplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : NativeTemplateView(context, attrs, defStyleAttr) {
    init {
        resizeMode = ResizeMode.FIT
    }

    abstract fun bind(
        nativeAdView: GfpNativeAdView,
        nativeAssetProvider: NativeAssetProvider,
        isDarkMode: Boolean,
    )

    /**
     * The default does nothing, so subclasses that ignore personalized shopping data need not
     * override it.
     */
    open fun onPersonalizedShoppingResponse(response: PersonalizedShoppingResponse) {}

    /**
     * For example, a 320 dp by 100 dp base gives 3.2, which NativeTemplateView.onMeasure uses to
     * size the view.
     */
    override val aspectRatio: Float
        get() = baseWidthInDp / baseHeightInDp
}
