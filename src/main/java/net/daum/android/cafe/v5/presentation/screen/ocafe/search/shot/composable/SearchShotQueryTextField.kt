/*
 * Draws the query input for shot search: a text field, a clear button that shows only when there
 * is text, a search button, and a divider whose colour follows focus. All state comes from the
 * caller's SearchShotQueryState. The field reads query, hasFocus and focusRequester from it and
 * reports edits and focus changes back through callbacks, so typed text only appears once the
 * caller feeds new state back. SearchShotQueryTextScreen passes every callback through unchanged
 * except search, which it also logs as a tiara click event.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import net.daum.android.cafe.R
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.LocalTiaraSection
import net.daum.android.cafe.external.tiara.TiaraEventParams
import net.daum.android.cafe.external.tiara.clickUserAction
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeImageButton
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeSimpleLineDivider
import net.daum.android.cafe.v5.presentation.screen.composable.ocafe.OcafeTextField
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

/**
 * Holds no state of its own. Both search paths, the keyboard's search action and the search
 * button, check for non-empty text first, so onSearchClick is never called with an empty string.
 */
@Composable
fun SearchShotQueryTextField(
    modifier: Modifier = Modifier,
    state: SearchShotQueryState,
    onQueryChanged: (TextFieldValue) -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    onSearchClick: (String) -> Unit,
    onClearClick: () -> Unit
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 18.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the field whatever width the buttons leave. The focusRequester from
            // state lets the caller move focus here in code. Each focus change is passed up as
            // hasFocus, which the caller is expected to write back into state.hasFocus.
            OcafeTextField(
                modifier = Modifier
                    .weight(1f)
                    .focusRequester(state.focusRequester)
                    .onFocusChanged { onFocusChanged(it.hasFocus) },
                value = state.query,
                textStyle = LocalTextStyle.current.copy(color = colorResource(R.color.input_focused_black), fontSize = 14.sp),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(
                    onSearch = {
                        if (state.query.text.isNotEmpty()) {
                            onSearchClick(state.query.text)
                        }
                    }
                ),
                // Value changes are only forwarded while the field has focus.
                onValueChange = { if (state.hasFocus) onQueryChanged(it) }
            ) {
                // The hint sits in the field's decoration slot and shows only while the text is
                // empty, so it disappears as soon as one character is accepted.
                if (state.query.text.isEmpty()) {
                    Text(
                        text = stringResource(R.string.OcafeSearchShotFragment_hint_search_shot),
                        style = LocalTextStyle.current.copy(color = colorResource(R.color.type_4))
                    )
                }
            }

            // The clear button exists only while there is text, so onClearClick can't fire on an
            // empty query.
            if (state.query.text.isNotEmpty()) {
                CafeImageButton(
                    modifier = Modifier.padding(start = 14.dp),
                    painter = painterResource(R.drawable.ico_24_close),
                    contentDescription = null,
                    onClick = onClearClick
                )
            }

            CafeImageButton(
                modifier = Modifier.padding(start = 16.dp),
                painter = painterResource(R.drawable.ico_28_search_red),
                contentDescription = null,
                onClick = {
                    if (state.query.text.isNotEmpty()) {
                        onSearchClick(state.query.text)
                    }
                }
            )
        }

        // The divider is the focus indicator: input_focused_red while state.hasFocus is true,
        // line_2 otherwise. It depends on the caller keeping hasFocus in step with onFocusChanged.
        CafeSimpleLineDivider(
            color = colorResource(if (state.hasFocus) R.color.input_focused_red else R.color.line_2)
        )
    }
}

@Composable
fun SearchShotQueryTextScreen(
    modifier: Modifier = Modifier,
    state: SearchShotQueryState,
    onQueryChanged: (TextFieldValue) -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    onSearchClick: (String) -> Unit,
    onClearClick: () -> Unit
) {
    // The section is read here during composition because LocalTiaraSection.current can only be
    // read from composable code, not from inside the click lambda below.
    val tiaraSection = LocalTiaraSection.current
    // The caller's onSearchClick runs first, then the search is logged under layer
    // shot_keyword_btn with actionKind "search_directly" and the submitted query. Empty queries
    // are already filtered out by the field, so they are never logged.
    SearchShotQueryTextField(
        modifier = modifier.fillMaxWidth(),
        state = state,
        onQueryChanged = onQueryChanged,
        onFocusChanged = onFocusChanged,
        onSearchClick = { query ->
            onSearchClick(query)
            tiaraSection.clickUserAction(
                layer = Layer.shot_keyword_btn,
                tiaraEventParams = TiaraEventParams(
                    actionKind = "search_directly",
                    searchKeyword = query
                )
            )
        },
        onClearClick = onClearClick
    )
}

@Preview
@Composable
private fun SearchKeywordTextFieldPreview() {
    CafeTheme {
    }
}
