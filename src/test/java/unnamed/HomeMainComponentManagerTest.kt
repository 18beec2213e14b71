/*
 * Checks that HomeMainComponentManager gives the home tabs one ViewModel store. The store lasts
 * until the component is rebuilt or cleared, and either step clears the old ViewModels.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import javax.inject.Provider

class HomeMainComponentManagerTest {
    /**
     * Records onCleared so the test can see when the store drops it.
     */
    class TabViewModel : ViewModel() {
        var cleared = false
        override fun onCleared() {
            cleared = true
        }
    }

    // As the application component's index 17 and 18: a new component at each request.
    private val manager = HomeMainComponentManager(Provider { AppScopedService() })

    /**
     * Asks the manager for its current store owner on each call, so after a rebuild it gets the
     * new store.
     */
    private fun tabViewModel() = ViewModelProvider(manager.viewModelStoreOwner)[TabViewModel::class.java]

    @Test
    fun theHomeTabsShareViewModelsUntilTheHomeScreenIsRebuiltOrDestroyed() {
        manager.rebuildComponent()
        val first = tabViewModel()
        // The same store returns the same instance.
        assertSame(first, tabViewModel())

        manager.rebuildComponent()
        assertTrue(first.cleared)
        val second = tabViewModel()
        assertNotSame(first, second)

        manager.clear()
        assertTrue(second.cleared)
    }
}
