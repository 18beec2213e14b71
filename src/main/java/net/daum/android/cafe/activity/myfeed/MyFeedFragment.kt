/*
 * Shows the subscription and bookmark feeds as two pager pages under a tab strip and a Compose
 * navigation bar. The view model comes from an injected store owner instead of the fragment's own
 * store. onCreateView inflates the layout and onViewCreated binds it again, wiring the pager, tabs
 * and listeners. A start tab index flow from the view model then moves the pager while the view
 * lifecycle lasts. visibleState is cleared on pause and set through the tooltip callback on
 * resume.
 */
package net.daum.android.cafe.activity.myfeed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.internal.Ref
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import net.daum.android.cafe.activity.homemain.HomeMainTooltip
import net.daum.android.cafe.activity.myfeed.bookmark.BookmarkFragment
import net.daum.android.cafe.activity.myfeed.subscribe.SubscribeFragment
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment
import net.daum.android.cafe.external.tiara.TiaraParams
import net.daum.android.cafe.util.FragmentClassPagerAdapter
import unnamed.FragmentMyFeedBinding
import unnamed.HiltMyFeedFragmentBase
import unnamed.CallbackAdapter4
import unnamed.MyFeedPageChangeCallback
import com.google.android.material.tabs.TabLayout
import unnamed.RecyclerViewScrollUtils
import unnamed.SwitchLambda2
import unnamed.ViewPagerUtils
import net.daum.android.cafe.util.autoCleared

class MyFeedFragment : HiltMyFeedFragmentBase() {

    @Inject
    lateinit var tooltip: HomeMainTooltip

    @Inject
    lateinit var viewModelStoreOwner: ViewModelStoreOwner

    // The view model lives in the injected store owner, shared with the feed activity.
    val viewModel: MyFeedViewModel by ViewModelDelegate(this, { viewModelStoreOwner })

    /**
     * Tracking parameters for the my-feed page in the top section, with page views enabled;
     * getTiaraPage returns this same instance.
     */
    private val trackingInfo = TiaraParams(Section.top, Page.my_feed, isEnabledPV = true)
    /**
     * Assigned in onViewCreated from the already inflated root, so every binding access below
     * comes after that assignment.
     */
    private var binding by autoCleared<FragmentMyFeedBinding>()
    /**
     * Reset to false on each pause; it only becomes true through the callback handed to the
     * tooltip in onResume.
     */
    val visibleState = mutableStateOf(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without a parent; the binding used later is built again from this root in
        // onViewCreated.
        return FragmentMyFeedBinding.inflate(inflater).root
    }

    override fun onPause() {
        super.onPause()
        visibleState.value = false
    }

    override fun onResume() {
        super.onResume()
        tooltip.showEmphasizedSearchIconIfNeeded { visibleState.value = true }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentMyFeedBinding.bind(view)
        binding.apply {
            navigationBar.setContent {
                SwitchLambda2(this@MyFeedFragment, 29).invoke(currentComposer, 0)
            }
            with(viewPager) {
                // With only two pages, a limit of one keeps the other page created while either
                // one is shown.
                offscreenPageLimit = 1
                // Pages are given by class in this order, so position 0 is the subscription feed
                // and position 1 the bookmarks; the tab listener below relies on it.
                adapter = FragmentClassPagerAdapter(
                    this@MyFeedFragment,
                    listOf(SubscribeFragment::class.java, BookmarkFragment::class.java)
                )
                // Applied to the RecyclerView inside the pager, which the pager does not expose
                // directly.
                RecyclerViewScrollUtils.enforceSingleScrollDirection(ViewPagerUtils.getRecyclerView(this))
                registerOnPageChangeCallback(MyFeedPageChangeCallback(this@MyFeedFragment))
                // attach must come after the adapter is set, since the mediator builds one tab per
                // adapter item.
                TabLayoutMediator(
                    tabLayout,
                    this,
                    CallbackAdapter4(this@MyFeedFragment, 18)
                ).attach()
            }
            // Only a selection of position 0 acts; unselecting and reselecting a tab are ignored.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // Selecting the subscription tab (position 0) checks for new feed items.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    if (tab.position == 0) viewModel.onSubscribeTabSelected()
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }

        binding.viewPager.run {
            // Jumps without animation and skips the call when the pager already shows the index,
            // e.g. index 1 while page 1 is current.
            viewModel.startTabIndexFlow.launchWithLifecycle(viewLifecycleOwner.lifecycle) { tabIndex ->
                if (tabIndex != currentItem) setCurrentItem(tabIndex, false)
            }
        }
    }

    override fun getTiaraPage(): TiaraParams = trackingInfo

    // Creates the view model on first access and registers its events with the fragment.
    class ViewModelDelegate(
        private val fragment: CafeNewBaseFragment,
        private val storeOwnerProvider: () -> ViewModelStoreOwner,
        private val extrasProvider: (() -> CreationExtras)? = null,
        private val creationCallbackProvider: ((Any?) -> ViewModel)? = null,
        private val factoryProvider: (() -> ViewModelProvider.Factory)? = null
    ) : ReadOnlyProperty<CafeNewBaseFragment, MyFeedViewModel> {
        /**
         * Empty until the first read; a null element is what sends getValue down the creation
         * path.
         */
        private var ref = Ref.ObjectRef<Lazy<MyFeedViewModel>>()

        override fun getValue(
            thisRef: CafeNewBaseFragment,
            property: KProperty<*>
        ): MyFeedViewModel {
            return ref.element?.value ?: run {
                val vmStoreOwnerProvider = storeOwnerProvider
                // Custom extras win; otherwise a creation callback adds Hilt's callback on top of
                // the owner's default extras or empty ones. This fragment passes neither, so
                // extras stays null.
                val extras = extrasProvider ?: creationCallbackProvider?.let { creationCallback ->
                    {
                        val defaultCreationExtras = with(vmStoreOwnerProvider())
                        {
                            when (this) {
                                is HasDefaultViewModelProviderFactory -> defaultViewModelCreationExtras
                                else -> CreationExtras.Empty
                            }
                        }
                        defaultCreationExtras.withCreationCallback(creationCallback)
                    }
                }
                // Resolved at most once and only when the store, extras or factory is first asked
                // for, by which time injection has set the owner.
                val owner by lazy(LazyThreadSafetyMode.NONE) { vmStoreOwnerProvider() }
                fragment.createViewModelLazy(
                    viewModelClass = MyFeedViewModel::class,
                    storeProducer = { owner.viewModelStore },
                    extrasProducer = {
                        extras?.invoke()
                            ?: with(owner) {
                                // An owner without defaults (the home's store) takes the fragment's
                                // extras, which the fragment's own factory below needs.
                                when (this) {
                                    is HasDefaultViewModelProviderFactory -> defaultViewModelCreationExtras
                                    else -> fragment.defaultViewModelCreationExtras
                                }
                            }
                    },
                    factoryProducer = factoryProvider ?: {
                        // Uses the owner's default factory if it has one, else the fragment's,
                        // mirroring the extras choice above.
                        with(owner) {
                            when (this) {
                                is HasDefaultViewModelProviderFactory -> defaultViewModelProviderFactory
                                else -> fragment.defaultViewModelProviderFactory
                            }
                        }
                    }).run {
                    // The Lazy is stored first, so later reads return through ref.element and skip
                    // creation and registration.
                    ref.element = this
                    value
                }.apply {
                    // Runs only on the creation path, so each delegate registers the view model's
                    // events with the fragment once.
                    fragment.registerEvent(this)
                }
            }
        }
    }

    companion object {
        /**
         * Fixed tag string for this fragment.
         */
        val TAG: String = "MyFeedFragment"
    }
}
