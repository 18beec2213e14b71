/*
 * Renders the screen for adding shots: a single-line text input with an add button, a caption
 * built from the maximum shot count, and an error line. Below that it shows either query
 * suggestions or the current shots as deletable chips. Everything it shows arrives as parameters,
 * and every change leaves through callbacks, so the caller owns the text, the focus flag, the shot
 * list and the error. The only things remembered here are click lambdas. The caller must turn
 * focus events into hasFocus, because that flag alone decides which lower panel is shown.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.shot

import search.SearchState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.noRippleClickable
import net.daum.android.cafe.v5.presentation.model.Shot
import net.daum.android.cafe.v5.presentation.model.Shots
import net.daum.android.cafe.v5.domain.feature.ShotQuerySuggestions
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeButtonImage
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeImageButton
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeSimpleLineDivider
import net.daum.android.cafe.v5.presentation.screen.composable.ocafe.OcafeInputTextLayout
import shotquery.SuggestShotQueriesContent
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

/**
 * Only a refused shot produces a visible message; NoError renders nothing, so no space is taken
 * under the input.
 */
@Composable
fun ErrorDesc(errorType: ErrorType) {
    when (errorType) {
        // Both refusal cases share one Text. The string is chosen by comparing against
        // DuplicateShotError, so ShotAddFailed falls through to the add-failed message.
        DuplicateShotError, ShotAddFailed -> {
            Text(
                LocalContext.current.getString(
                    if (errorType == DuplicateShotError) R.string.OtableShotAddFragment_error_duplicate_shot else R.string.OtableShotAddFragment_error_add_failed,
                ),
                style = LocalTextStyle.current.copy(color = colorResource(R.color.type_red), fontSize = 12.sp)
            )
        }

        else -> {}
    }
}

/**
 * The screen is stateless. Typing only reaches the field if the caller stores the value from
 * onTextValueChanged and passes it back as textValue; otherwise the input appears frozen.
 */
@Composable
fun OtableAddShotScreen(
    textValue: TextFieldValue,
    onTextValueChanged: (TextFieldValue) -> Unit,
    searchState: SearchState,
    shots: Shots,
    shotMaxCount: Int,
    errorType: ErrorType,
    hasFocus: Boolean,
    onFocusChanged: (FocusState) -> Unit,
    onShotDeleted: (shot: Shot) -> Unit,
    onAddShot: (String) -> Unit,
    suggestShotQueriesUiState: ShotQuerySuggestions,
    onSubmitQuery: (newQuery: String) -> Unit
) {
    Surface {
        Column(
            Modifier.background(colorResource(R.color.bg_1)),
            verticalArrangement = Arrangement.Top,
        ) {
            Column(Modifier.fillMaxWidth().padding(start = 18.dp, top = 20.dp, end = 18.dp, bottom = 19.dp)) {
                // The max-count string is formatted with shotMaxCount and right-aligned above the
                // input row.
                Text(
                    stringResource(R.string.OtableShotAddFragment_error_max_count, shotMaxCount),
                    modifier = Modifier.align(Alignment.End),
                    style = LocalTextStyle.current.copy(
                        color = colorResource(R.color.type_4),
                        fontSize = 15.sp
                    )
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    val textStyle = LocalTextStyle.current.copy(color = colorResource(R.color.input_focused_black))
                    // The input takes the row's remaining width through weight(1f), leaving the
                    // add button at its natural size. It receives maxCount 15 and maxLines 1, has
                    // no hint or description text, and has no filters. Its focusRequester comes
                    // from searchState, so focus can be moved from outside this screen.
                    OcafeInputTextLayout(
                        text = textValue,
                        textStyle = textStyle,
                        keyboardOptions = KeyboardOptions.Default,
                        hintText = "",
                        hintTextStyle = textStyle,
                        descText = "",
                        descTextStyle = textStyle,
                        extraButtonIcon = null,
                        extraButtonEnabled = false,
                        onExtraButtonClick = null,
                        textFilters = emptyList(),
                        maxCount = 15,
                        maxLines = 1,
                        scrollEnabled = false,
                        webLinksClickable = false,
                        focusRequester = searchState.focusRequester,
                        onTextChanged = onTextValueChanged,
                        modifier = Modifier
                            .weight(1f)
                            .onFocusChanged(onFocusChanged),
                    )
                    // Both drawables are passed to CafeImageButton together with the clickable
                    // flag computed below.
                    val buttonIcons =
                        CafeButtonImage(
                            R.drawable.ico_50_plus_circle_r,
                            R.drawable.ico_50_plus_circle_g,
                        )
                    // Adding needs non-empty text and room for another shot. For example, text
                    // "abc" with 3 shots and a max of 3 gives false, and so does empty text with 0
                    // shots.
                    val clickable = textValue.text.isNotEmpty() && (shots.all().size < shotMaxCount)
                    // The onClick lambda is remembered with textValue as a key, so it is rebuilt
                    // whenever the text changes. A lambda keyed only on onAddShot would keep
                    // sending the text captured when it was first created.
                    CafeImageButton(
                        Modifier,
                        buttonIcons,
                        clickable,
                        "",
                        onClick = remember(onAddShot, textValue) { { onAddShot(textValue.text) } }
                    )
                }
                // The error sits inside the padded header column, right under the input row. It
                // only takes space when there is a message to show.
                ErrorDesc(errorType)
            }

            // While the input is focused, the suggestions replace the shot list under an 8dp
            // divider. Losing focus brings the list back.
            if (hasFocus) {
                CafeSimpleLineDivider(
                    color = colorResource(R.color.line_divider),
                    thickness = 8.dp
                )
                // Tapping a suggestion passes its query string to onSubmitQuery. fillMaxSize lets
                // the suggestions use all the space left below the header.
                SuggestShotQueriesContent(
                    state = suggestShotQueriesUiState,
                    onClick = onSubmitQuery,
                    modifier = Modifier
                        .fillMaxSize()
                )
            } else {
                // The list gets the same onShotDeleted callback for every chip, along with a
                // localized heading.
                ShotItemFlowLayout(
                    shots = shots,
                    onDeletedShot = onShotDeleted,
                    label = stringResource(R.string.OtableShotAddFragment_shot_list)
                )
            }
        }
    }
}

/**
 * Previews the screen at several font scales inside CafeTheme.
 */
@PreviewFontScale
@Composable
fun OtableAddShotScreenPreview() {
    CafeTheme {

    }
}

/**
 * Centered placeholder, shown by ShotItemFlowLayout when the shot list is empty: a 55dp icon with
 * text 12dp below it.
 */
@Composable
fun ShotEmptyLayout(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.write_55),
            contentDescription = "",
            modifier = Modifier.size(55.dp)
        )

        Text(
            stringResource(R.string.OtableShotAddFragment_empty_shots),
            color = colorResource(R.color.type_3),
            fontSize = 13.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * A chip for one shot. The background color depends on whether it is a Shot.Normal or a Shot.User.
 * Because that when is used as a value, it must cover every subtype, so adding a new Shot subtype
 * needs a new branch here.
 */
@Composable
fun ShotItem(
    modifier: Modifier = Modifier,
    shotItem: Shot,
    onDeletedShot: (shot: Shot) -> Unit,
) {
    Box(
        modifier = modifier
            .padding(end = 4.5.dp, bottom = 10.dp)
    ) {
        // Modifier order matters here. The clip comes before the background, so the color is
        // rounded. The padding comes after the background, so it stays inside the colored area. A
        // 57dp corner is more than half the 34dp height, so both ends are fully round.
        Row(
            modifier = Modifier
                .height(34.dp)
                .clip(RoundedCornerShape(CornerSize(57.dp)))
                .wrapContentWidth()
                .background(
                    when (shotItem) {
                        is Shot.Normal -> colorResource(R.color.bg_shot)
                        is Shot.User -> colorResource(R.color.bg_addshot)
                    }
                )
                .padding(start = 14.dp, end = 10.dp)
                .align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = shotItem.name,
                color = colorResource(R.color.type_1),
                fontSize = 14.sp
            )

            // The delete icon reacts to taps without a ripple. Its lambda is remembered per
            // callback and shot, so each chip reports its own shot.
            Image(
                painter = painterResource(R.drawable.ico_36_delete_g),
                contentDescription = "",
                modifier = Modifier.noRippleClickable(onClick = remember(onDeletedShot, shotItem) { { onDeletedShot(shotItem) } } )
            )
        }
    }
}

/**
 * Shows a heading and then either the empty placeholder or a FlowRow that wraps the chips onto new
 * lines when the width runs out. Items are spaced 24dp apart vertically.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ShotItemFlowLayout(
    modifier: Modifier = Modifier,
    shots: Shots,
    onDeletedShot: (shot: Shot) -> Unit,
    label: String
) {
    Column(
        modifier.fillMaxWidth().padding(start = 17.dp, top = 12.dp, end = 13.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = label,
            color = colorResource(R.color.type_1)
        )
        // This shadows the Shots parameter with the list from all(), so the code below works on a
        // plain list.
        val shots = shots.all()
        // With no shots, the placeholder fills the height and is pushed 85dp below the heading.
        if (shots.isEmpty()) {
            ShotEmptyLayout(
                Modifier.fillMaxHeight().padding(top = 85.dp)
            )
        } else {
            FlowRow(
                modifier = modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Chips appear in the order all() returns them, and each one gets the shared
                // delete callback.
                shots.forEach { shot ->
                    ShotItem(shotItem = shot, onDeletedShot = onDeletedShot)
                }
            }
        }
    }
}
