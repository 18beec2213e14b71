/*
 * Loads profiles the same way as the list screen, but turns certified profiles into selectable
 * items. A trailing "New" entry is added while there are fewer than four items. The single current
 * selection lives in selectedProfileFlow, and each item's isSelected flag in
 * certifiedProfileListFlow is kept in step with it. selectProfile clears the old flag, sets the
 * new one, then emits the selection. A later fetch re-marks the item whose profileId matches the
 * current selection.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.select

import net.daum.android.cafe.v5.domain.model.ErrorHandleParam
import net.daum.android.cafe.v5.domain.model.filterCertified
import net.daum.android.cafe.v5.domain.model.findPublic
import net.daum.android.cafe.v5.domain.usecase.user.GetOcafeProfileListUseCase
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.model.OcafeProfile
import net.daum.android.cafe.v5.presentation.model.OcafeProfileSelect
import net.daum.android.cafe.v5.presentation.model.ProfileType

class OcafeCertifiedProfileSelectViewModel(
    val getOcafeProfileListUseCase: GetOcafeProfileListUseCase,
) : CafeStateViewModel() {

    val publicProfileFlow = CafeFlow.stateFlow(
        value = OcafeProfile.empty(ProfileType.PUBLIC),
    )

    val certifiedProfileListFlow = CafeFlow.stateFlow(
        value = emptyList<OcafeProfileSelect>(),
    )

    /**
     * Has no initial value, so null means nothing has been selected yet.
     */
    val selectedProfileFlow = CafeFlow.stateFlow<OcafeProfileSelect.Item>()

    /**
     * Choosing the profile that is already selected (same profileId) returns early with no
     * emission. Otherwise the old item is deselected before the new one is marked.
     */
    fun selectProfile(item: OcafeProfileSelect.Item) {
        selectedProfileFlow.value?.let {
            if (it.profileId == item.profileId) return

            setItemSelected(it, false)
        }

        setItemSelected(item, true)

        selectedProfileFlow.tryEmit(item)
    }

    /**
     * The item must be in the current list, or `!!` throws. Each call emits a new list instance
     * with only the matching element replaced.
     */
    private fun setItemSelected(item: OcafeProfileSelect.Item, selected: Boolean) {
        val mutableList = certifiedProfileListFlow.value.toMutableList()
        val currentItem = mutableList
            .filterIsInstance<OcafeProfileSelect.Item>()
            .find { currentItem -> currentItem.profileId == item.profileId }!!
        val index = mutableList.indexOf(currentItem)

        // Copying instead of mutating currentItem leaves the element in the previously emitted
        // list unchanged.
        mutableList[index] = currentItem.copy().also {
            it.isSelected = selected
        }

        certifiedProfileListFlow.tryEmit(mutableList)
    }

    fun fetchOcafeProfileList() {
        getOcafeProfileListUseCase()
                .showLoading()
                .onSuccess { model ->

                    model.findPublic()?.let {
                        publicProfileFlow.emit(OcafeProfile.from(it))
                    }

                    val certifiedList = model.filterCertified()
                        .map { OcafeProfileSelect.Item.from(it) }
                        .onEach { item ->
                            val selectedProfile = ocafeProfile
                            if (selectedProfile != null && selectedProfile.profileId == item.profileId) {
                                item.isSelected = true
                            }
                        }
                        .toMutableList<OcafeProfileSelect>()
                        .apply {
                            // Example: three certified profiles give four entries with New last.
                            // Four or more certified profiles get no New entry.
                            if (size < 4) {
                                add(OcafeProfileSelect.New)
                            }
                        }

                    certifiedProfileListFlow.emit(certifiedList)
                }
            .launchInScopeWithState(ErrorHandleParam.FINISH_VIEW_ON_ERROR)
    }

    /**
     * Null until selectProfile has been called.
     */
    val ocafeProfile: OcafeProfile?
        get() = selectedProfileFlow.value?.toOcafeProfile()
}
