package net.daum.android.cafe.activity.notice

import net.daum.android.cafe.v5.presentation.base.HiltCafeNewBaseAppCompatActivity

/**
 * Hilt's part of MyNoticeActivity: the activity is joined to its activity component, so its view model
 * (MyNoticeViewModel, which the notice pages take from it) comes from Hilt's factory, and its @Inject
 * fields are filled once the context is available (before onCreate), as Hilt does.
 */
abstract class Hilt_MyNoticeActivity : HiltCafeNewBaseAppCompatActivity() {
    private var injected = false

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as unnamed.MyNoticeInjector).injectMyNoticeActivity(this as MyNoticeActivity)
            }
        }
    }
}
