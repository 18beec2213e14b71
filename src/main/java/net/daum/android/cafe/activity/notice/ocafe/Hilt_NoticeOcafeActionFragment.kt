/*
 * Connects the table (ocafe) notice page to Hilt. The fragment component comes from a component
 * manager created lazily. getContext answers with a context wrapper made once from the host
 * context, and the first onAttach performs the injection. Inflated views and default view models
 * are also routed through this component, so both can reach its bindings.
 */
package net.daum.android.cafe.activity.notice.ocafe

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment

/**
 * Hilt's part of NoticeOcafeActionFragment, as unnamed/HiltBaseFragment2 is for MyNoticeFragment: the page is joined to its
 * fragment component under the notice screen's activity, it is injected when attached, and its view model (NoticeOcafeActionViewModel) comes from Hilt's factory.
 */
abstract class Hilt_NoticeOcafeActionFragment : CafeNewBaseFragment(), GeneratedComponentManagerHolder {
    private var componentContext: ContextWrapper? = null
    /**
     * This flag is taken from the host context the first time the wrapper is made. Until then it
     * is false, so a detached page returns null from getContext.
     */
    private var disableGetContextFix = false
    /**
     * Keeps injection to the first attach even if the same fragment is attached again.
     */
    private var injected = false
    private val fragmentComponentManager: FragmentComponentManager by lazy { FragmentComponentManager(this) }

    override fun componentManager(): FragmentComponentManager = fragmentComponentManager

    override fun generatedComponent(): Any = fragmentComponentManager.generatedComponent()

    override fun getContext(): Context? {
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
            // These casts need the component to implement
            // NoticeOcafeActionFragment_GeneratedInjector and this object to be a
            // NoticeOcafeActionFragment.
            injected = true
            (generatedComponent() as NoticeOcafeActionFragment_GeneratedInjector).injectNoticeOcafeActionFragment(this as NoticeOcafeActionFragment)
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // The cloned inflater hands views a context wrapped with this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    /**
     * The default factory is passed to Hilt's fragment factory as its delegate.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * The wrapper is made only once and reused on every later attach and getContext call.
     */
    private fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }
}
