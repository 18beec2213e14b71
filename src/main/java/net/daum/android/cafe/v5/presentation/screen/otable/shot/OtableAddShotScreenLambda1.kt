/*
 * Feeds OtableAddShotScreen fixed sample values and no-op callbacks so it can render as a preview.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.shot

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.TextFieldValue
import net.daum.android.cafe.v5.presentation.model.Shot
import net.daum.android.cafe.v5.presentation.model.Shots
import net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.query.SearchQueryState
import shotinput.ShotInputState

// Sample content for previewing the add-shot screen
@Composable
fun OtableAddShotScreenPreviewContent() {
    val shotInput = TextFieldValue("")
    val shotInputCounter = 10
    // frequentlyUsed holds Shot.Normal entries and searchResult holds Shot.User entries, so both
    // kinds appear in one preview.
    val shots = Shots(
        frequentlyUsed = mutableListOf(Shot.Normal("돈"), Shot.Normal("판교역")),
        searchResult = mutableListOf(
            Shot.User("돈가스"),
            Shot.User("라면"),
            Shot.User("떡볶이"),
            Shot.User("나는 이 세상 돈가스가 제일 좋아")
        )
    )
    val isPostItPopoverVisible = true
    // Read from the current composition, so this must run inside a composable; it and the
    // requester below back the ShotInputState.
    val focusManager = LocalFocusManager.current
    val focusRequester = FocusRequester()
    val searchQueryState = SearchQueryState(
        query = ""
    )
    // Every callback is a no-op and no value is kept in state, so typing or clicking in the
    // preview leaves the screen unchanged.
    OtableAddShotScreen(
        shotInput = shotInput,
        onShotInputChange = {},
        otableShotInputState = ShotInputState("", focusManager, focusRequester),
        shots = shots,
        shotInputCounter = shotInputCounter,
        addShotState = LatestPostClick,
        isPostItPopoverVisible = isPostItPopoverVisible,
        onBackClick = {},
        onAddShotConfirmClick = {},
        onAddLatestPostClick = {},
        persistentState = searchQueryState,
        onShotSelect = {},
    )
}
