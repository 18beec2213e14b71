package net.daum.android.cafe.v5.presentation.screen.drawer

import net.daum.android.cafe.v5.presentation.base.HiltCafeNewBaseAppCompatActivity

/**
 * Hilt's part of TableDrawerMenuActivity, as OtableBaseActivity is for OtableActivity: the v5
 * activity base joined to Hilt for its view models (and those the side menu fragment takes from
 * it). Its @Inject fields are filled by the activity component once the context is available
 * (before onCreate), as Hilt does.
 */
abstract class Hilt_TableDrawerMenuActivity : HiltCafeNewBaseAppCompatActivity() {
    private var injected = false

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as TableDrawerMenuActivity_GeneratedInjector)
                    .injectTableDrawerMenuActivity(this as TableDrawerMenuActivity)
            }
        }
    }
}
