/*
 * Gives the fragment a context wrapped by Hilt's FragmentComponentManager, so getContext and views
 * inflated through this fragment resolve against the fragment's component. Injection runs once, at
 * the first onAttach, right after that wrapper is created. View models get Hilt's factory layered
 * over the default one.
 */
package net.daum.android.cafe.activity.articleview.article.common

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import net.daum.android.cafe.activity.CafeBaseFragment
import unnamed.FragmentComponentBase

/**
 * Hilt's part of CafeArticleViewFragment (an article opened in the cafe screen), as Hilt_CafeHomeFragment is for the cafe
 * home: the fragment is joined to its fragment component under CafeActivity, injected when attached (its bookmark and
 * interest event buses, MainTabBarController), and its view models (CafeArticleViewModel) come from Hilt's factory.
 */
abstract class Hilt_CafeArticleViewFragment : CafeBaseFragment(), GeneratedComponentManagerHolder {
    /**
     * Created by initializeComponentContext from the host context and never cleared, so later
     * attaches reuse the same wrapper.
     */
    private var componentContext: ContextWrapper? = null
    private var disableGetContextFix = false
    /**
     * Keeps a re-attached instance from being injected a second time.
     */
    private var injected = false
    private val fragmentComponentManager: FragmentComponentManager by lazy { FragmentComponentManager(this) }

    override fun componentManager(): FragmentComponentManager = fragmentComponentManager

    override fun generatedComponent(): Any = fragmentComponentManager.generatedComponent()

    override fun getContext(): Context? {
        // While detached, null is returned unless the flag read when the wrapper was first made
        // disables the fix; in that case the wrapper kept from an earlier attach is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            // Set before the call, so injection happens once per instance.
            injected = true
            (generatedComponent() as FragmentComponentBase).injectCafeArticleViewFragment(this as CafeArticleViewFragment)
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Clones the inflater onto a wrapper of its own context, so views inflated for this
        // fragment see the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * Hilt's factory wraps the default one, which remains the fallback for view models it does not
     * provide.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    private fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // Read only on the first call, together with the wrapper.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }
}
