/*
 * Renders SearchShotQueryTextField with null first, a query state from
 * rememberSearchShotQueryState with an empty string, and four empty callbacks taking a
 * TextFieldValue, a Boolean, a String and nothing.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.composable

import androidx.compose.runtime.Composable

internal object SearchShotQueryTextFieldLambda1 {
    @Composable
    operator fun invoke() {
        SearchShotQueryTextField(
            null,
            rememberSearchShotQueryState(""),
            SearchShotQueryTextFieldLambda1Callback1,
            SearchShotQueryTextFieldLambda1Callback2,
            SearchShotQueryTextFieldLambda1Callback3,
            SearchShotQueryTextFieldLambda1Callback4
        )
    }
}
