/*
 * Exposes each main tab's badge on/off state from CafeDataStore as flows and writes it back
 * through the same store. Code that cannot use constructor injection gets an instance through the
 * Hilt entry point, resolved from the application's SingletonComponent.
 */
package net.daum.android.cafe.v5.domain.feature

import android.content.Context
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import net.daum.android.cafe.v5.data.local.CafeDataStore
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab
import unnamed.MainTabBadge

class MainTabFeature @Inject constructor(
    private val dataStore: CafeDataStore,
) {
    fun isBadgeOnFlow(tab: MainTab): Flow<Boolean> {
        return dataStore.isMainTabBadgeOnFlow(tab)
    }

    fun isBadgesOnFlow(): Flow<List<MainTabBadge>> {
        // Builds one flow per MainTab entry in declaration order; combine emits once every tab
        // flow has emitted, then again on any change. Index i is turned back into a tab with
        // MainTab.get(i).
        return combine(MainTab.entries.map(dataStore::isMainTabBadgeOnFlow)) { isOnArray ->
            isOnArray.mapIndexed { i, isOn -> MainTabBadge(MainTab.get(i), isOn) }
        }
    }

    suspend fun setBadgeOn(tab: MainTab, badgeOn: Boolean) = dataStore.setMainTabBadgeOn(tab, badgeOn)

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface MainTabFeatureEntryPoint {
        fun getMainTabFeature(): MainTabFeature
    }

    companion object {
        /**
         * Only the application context is used for the lookup, so any Context works.
         */
        fun resolve(context: Context): MainTabFeature {
            return EntryPointAccessors.fromApplication(context, MainTabFeatureEntryPoint::class.java).getMainTabFeature()
        }
    }
}
