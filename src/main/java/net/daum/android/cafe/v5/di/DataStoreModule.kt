package net.daum.android.cafe.v5.di

import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineScope
import net.daum.android.cafe.feature.login.di.LoginComponentManager
import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.model.RecentKeyword
import net.daum.android.cafe.model.SearchHistory
import net.daum.android.cafe.util.setting.DataStoreAdapterImpl
import net.daum.android.cafe.util.setting.DataStoreManager
import net.daum.android.cafe.util.setting.UserDataStoreManager
import unnamed.DataStoreRef
import unnamed.SearchHistoryDataStore
import unnamed.SearchHistoryRepository2

object DataStoreModule {

    /**
     * Picks the per-user store only when both a user store and a last login state exist; otherwise
     * everything falls back to the shared store, so a logged-out user never reads another user's
     * data.
     */
    fun provideDataStore(loginComponentManager: LoginComponentManager): DataStoreRef {
        val userDataStore = UserDataStoreManager.dataStore
        return when {
            userDataStore != null && loginComponentManager.lastLoginState != null -> {
                DataStoreRef(userDataStore, loginComponentManager.lastLoginState!!.userId)
            }

            else -> DataStoreRef(DataStoreManager.dataStore)
        }
    }

    fun provideRecentKeywordDataStore(
        dataStoreRef: DataStoreRef,
        coroutineScope: CoroutineScope,
    ): SearchHistoryDataStore<RecentKeyword> {
        return DataStoreAdapterImpl(
            dataStoreRef,
            coroutineScope,
            RecentKeyword.serializer(),
            "recentKeywords",
            20,
        ).apply {
            // Copies the legacy keywords into the data store, then clears the legacy copy.
            this.onMigration {
                // The legacy entries carry no usable time, so every migrated keyword gets the same
                // current timestamp and their relative order depends only on insertion.
                insertAll(
                    SearchHistoryRepository2.INSTANCE.getRecentKeywords().map { RecentKeyword(it.query, OffsetDateTime.now()) },
                ).also {
                    // Runs only after insertAll returns, so a failure while inserting leaves the
                    // legacy keywords in place.
                    SearchHistoryRepository2.INSTANCE.removeAllRecentKeywords()
                }
            }
        }
    }

    fun provideSearchHistoryDataStore(
        dataStoreRef: DataStoreRef,
        coroutineScope: CoroutineScope,
    ): SearchHistoryDataStore<SearchHistory> {
        return DataStoreAdapterImpl(
            dataStoreRef,
            coroutineScope,
            SearchHistory.serializer(),
            "searchHistory",
            20,
        ).apply {
            // Copies the legacy search history into the data store, then clears the user's legacy copy.
            this.onMigration(LoginFacade.userId) {
                // The search history store is limited to 20 entries, like the keyword store.
                insertAll(
                    SearchHistoryRepository2.INSTANCE.getRecentSearchHistory().map { SearchHistory(it.query, OffsetDateTime.now()) },
                ).also {
                    // Clears only the current user's legacy history, read again here rather than
                    // reusing the id passed to onMigration.
                    SearchHistoryRepository2.INSTANCE.removeAllSearchHistoryByUserId(LoginFacade.userId)
                }
            }
        }
    }
}
