/*
 * Ties PopularFragment to Hilt's fragment component. onAttach builds a context wrapper for that
 * component and then injects the fragment. getContext and the layout inflater hand out that
 * wrapper, and view models come from Hilt's factory layered over the default one. The injected
 * flag lets a reattach of the same instance skip the second injection.
 */
package net.daum.android.cafe.activity.popular.view

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import unnamed.FragmentComponentBase

/**
 * Hilt's part of PopularFragment (the home's popular tab), as Hilt_ImageGridArticleFragment is for the cafe home's
 * image tab: injected when attached (the main tab bar's controller), its view models from Hilt's factory.
 */
abstract class Hilt_PopularFragment : Fragment(), GeneratedComponentManagerHolder {
    private var componentContext: ContextWrapper? = null
    private var disableGetContextFix = false
    /**
     * Set before the inject call, so a later onAttach of the same instance leaves the already
     * injected fields alone.
     */
    private var injected = false
    private val fragmentComponentManager: FragmentComponentManager by lazy { FragmentComponentManager(this) }

    override fun componentManager(): FragmentComponentManager = fragmentComponentManager

    override fun generatedComponent(): Any = fragmentComponentManager.generatedComponent()

    override fun getContext(): Context? {
        // With no host context (before attach or after detach), this reports null unless Hilt's
        // get-context fix is disabled; in that case it falls through to the cached wrapper.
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
            injected = true
            (generatedComponent() as FragmentComponentBase).injectPopularFragment(this as PopularFragment)
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning with the component-wrapped context lets views inflated by this fragment reach
        // the fragment's Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    private fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }
}
