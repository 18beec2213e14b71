/*
 * Holds the table explore screen's UI state: categories from the use case mapped to
 * OtableCategoryList, scroll flags, and a pending favorite-state change. Callers set a value with
 * changeFavoriteState or scrollTop, and the screen clears it again through
 * favoriteStateChangeApplied or onScrolled. The category id from the saved state handle is copied
 * into the state on each successful fetch.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.explore

import androidx.lifecycle.SavedStateHandle
import net.daum.android.cafe.v5.presentation.base.mapData
import net.daum.android.cafe.v5.domain.feature.CheckCreateTableFeature
import net.daum.android.cafe.v5.domain.model.CategoryTypeModel
import net.daum.android.cafe.v5.domain.model.OtableCategoryModel
import net.daum.android.cafe.v5.domain.usecase.home.GetTableCategoriesUseCase
import net.daum.android.cafe.v5.presentation.base.CafeStateStoreViewModel
import unnamed.UiEvent
import net.daum.android.cafe.v5.presentation.model.OtableCategoryList
import net.daum.android.cafe.v5.presentation.screen.otable.TableFavoriteStateInfo

class OcafeTableExploreViewModel(
    private val handle: SavedStateHandle,
    private val getTableCategoriesUseCase: GetTableCategoriesUseCase,
    private val checkCreateTableFeature: CheckCreateTableFeature,
) : CafeStateStoreViewModel<OcafeTableExploreUiState, UiEvent>(OcafeTableExploreUiState()) {

    val checkCreateTableFeatureFlow: CheckCreateTableFeature.CreateTableState = checkCreateTableFeature.connectFlow(this)

    private val defaultCategoryId by lazy {
        // Read once, on first use. It is null when the key is absent, and toInt throws on a
        // non-numeric string.
        handle.get<String?>("categoryId")?.toInt()
    }

    // 테이블 생성 제한 정책을 확인한다.
    fun checkCreateOtableLimit() = launch {
        checkCreateTableFeature.checkLimitPolicy()
    }

    fun changeFavoriteState(changedInfo: TableFavoriteStateInfo) {
        setState { copy(changedTableFavoriteStateInfo = changedInfo) }
    }

    fun fetchTableCategories() {
        val categoryFlow = stateValueFlow {
            getTableCategoriesUseCase.invoke().mapData(OtableCategoryList::from)
        }.mapIfSuccess<OtableCategoryList?> { categories ->
            copy(tabsState = categories ?: tabsState, defaultCategoryId = this@OcafeTableExploreViewModel.defaultCategoryId)
        }

        // This runs before the flow is launched, so the scroll flag is already false while
        // categories load.
        setState { copy(hasScrolledDown = false) }
        categoryFlow.launchInScopeWithState()
    }

    fun scrollTop() {
        setState {
            copy(hasScrolledDown = false, scrollTopRequested = true)
        }
    }

    fun onScrolled(scrolledDown: Boolean) {
        // Any scroll report clears the flag that scrollTop set.
        setState { copy(hasScrolledDown = scrolledDown, scrollTopRequested = false) }
    }

    fun favoriteStateChangeApplied() {
        setState { copy(changedTableFavoriteStateInfo = null) }
    }

    sealed class TableBadge {
        /** The ranking tab, shown before the category tabs. */
        data object Ranking : TableBadge()

        data class Category(val category: OtableCategoryModel) : TableBadge()

        fun getTableBadgeType(): CategoryTypeModel? {
            /**
             * Ranking carries no category, so it yields null.
             */
            return (this as? Category)?.category?.categoryType
        }
    }
}
