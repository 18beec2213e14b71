package net.daum.android.cafe.v5.presentation.screen.ocafe.explore

import android.os.Bundle
import net.daum.android.cafe.v5.presentation.base.HiltCafeNewBaseAppCompatActivity

/**
 * Base of the table explore screen (OcafeTableExploreActivity): the v5 activity base with its
 * view-event collection and foreground notifications, joined to Hilt for its view models. Its
 * @Inject fields are filled by the activity component once the context is available (before
 * onCreate), as Hilt does. The screen says with showsTopBar whether its top bar (the action bar of
 * its theme, Theme.Cafe.ActionBar in the manifest, with the activity's label and back) is shown.
 */
abstract class OcafeTableExploreBaseActivity : HiltCafeNewBaseAppCompatActivity() {
    private var injected = false

    open val showsTopBar: Boolean = false

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as OcafeTableExploreActivity_GeneratedInjector)
                    .injectOcafeTableExploreActivity(this as OcafeTableExploreActivity)
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        supportActionBar?.let { if (showsTopBar) it.show() else it.hide() }
        supportActionBar?.setDisplayHomeAsUpEnabled(showsTopBar)
    }

    /** The bar's back closes the screen, as the device's back does. */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
