package net.daum.android.cafe.v5.presentation.screen.otable.comment

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Hilt's base of the table comment writer (OtableCommentWriterView), as unnamed/SubTabBarLayout is
 * for SubTabBar: the writer's content (OtableCommentWriterBinding) is inflated into this frame, and
 * its @Inject fields are filled once, when it is built, through the view component of its
 * fragment (the writer is @WithFragmentBindings).
 */
abstract class CommentWriterContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), GeneratedComponentManagerHolder {
    private var componentManager: ViewComponentManager? = null
    private var injected = false

    init {
        if (!isInEditMode && !injected) {
            injected = true
            (generatedComponent() as OtableCommentWriterView_GeneratedInjector)
                .injectOtableCommentWriterView(this as OtableCommentWriterView)
        }
    }

    override fun componentManager(): ViewComponentManager =
        componentManager ?: ViewComponentManager(this, true).also { componentManager = it }

    override fun generatedComponent(): Any = componentManager().generatedComponent()
}
