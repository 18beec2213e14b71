package net.daum.android.cafe.v5.presentation.screen.otable

import net.daum.android.cafe.v5.presentation.base.HiltCafeNewBaseAppCompatActivity

/**
 * Base of the open-cafe table screen (OtableActivity): the v5 activity base with its view-event
 * collection and foreground notifications, joined to Hilt for its view models. Its @Inject fields
 * are filled by the activity component once the context is available (before onCreate), as Hilt
 * does.
 */
abstract class OtableBaseActivity : HiltCafeNewBaseAppCompatActivity() {
    private var injected = false

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as OtableActivity_GeneratedInjector).injectOtableActivity(this as OtableActivity)
            }
        }
    }
}
