package net.daum.android.cafe.v5.presentation.base

import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Hilt's part of the open cafe's activities (OtableBaseActivity, OcafeProfileBaseActivity,
 * OcafeCreateOtableActivity), as unnamed/InjectableActivity is for the older screens: the activity
 * is joined to its activity component, so its view models (and those its fragments take from it)
 * come from Hilt's view model factory, which builds them with the application's bindings
 * (unnamed/NoticeModule, CafeComponent). It injects no fields.
 */
abstract class HiltCafeNewBaseAppCompatActivity : CafeNewBaseAppCompatActivity(), GeneratedComponentManagerHolder {

    private val activityComponentManager: ActivityComponentManager by lazy { ActivityComponentManager(this) }

    override fun componentManager(): ActivityComponentManager = activityComponentManager

    override fun generatedComponent(): Any = activityComponentManager.generatedComponent()

    /** Hilt's factory while the application is the Hilt one; the plain factory otherwise. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = if (application is GeneratedComponentManager<*>) {
            DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
        } else {
            super.defaultViewModelProviderFactory
        }
}
