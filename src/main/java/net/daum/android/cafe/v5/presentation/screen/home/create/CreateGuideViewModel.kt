/*
 * Holds the create-guide screen's state: it exposes the create-table feature's flow and, on
 * request, checks the user's public profile before running that feature's limit-policy check.
 */
package net.daum.android.cafe.v5.presentation.screen.home.create

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.daum.android.cafe.v5.data.repository.OcafeUserStatusRepository
import net.daum.android.cafe.v5.data.repository.checkPublicProfile
import net.daum.android.cafe.v5.domain.feature.CheckCreateTableFeature
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel

class CreateGuideViewModel(
    private val checkCreateTableFeature: CheckCreateTableFeature,
    private val ocafeUserStatusRepository: OcafeUserStatusRepository,
) : CafeStateViewModel() {
    val checkCreateTableFeatureFlow = checkCreateTableFeature.connectFlow(this)

    fun checkCreateTableAndRequestUserStatus() {
        ocafeUserStatusRepository.checkPublicProfile {
            // Launched in viewModelScope, so the check is cancelled if the view model is cleared.
            viewModelScope.launch {
                checkCreateTableFeature.checkLimitPolicy()
            }
        }
    }
}
