/*
 * Renders step two of creating a table: the name, profile image and description of the draft, plus
 * an entry-condition section for certified tables, with a floating pill button that switches the
 * table type. Data flows one way, from OcafeCreateTableState's draft into stateless composables,
 * and every user action leaves through a callback or the LocalNavigator. Name and description
 * edits open separate edit destinations and pass them the current text. The state's DraftErrorType
 * only recolours text: a duplicate or forbidden name and a forbidden description turn red.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.create

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.buttonClickable
import net.daum.android.cafe.extension.buttonSelectable
import net.daum.android.cafe.extension.conditional
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.LocalTiaraSection
import net.daum.android.cafe.external.tiara.clickCode
import net.daum.android.cafe.v5.presentation.model.CertifiedTableEnterCondition
import net.daum.android.cafe.v5.presentation.model.CertifiedTableYearOfBirth
import net.daum.android.cafe.v5.presentation.model.OcafeImage
import net.daum.android.cafe.v5.presentation.model.TableType
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeCircleAsyncImage
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeSimpleLineDivider
import net.daum.android.cafe.v5.presentation.screen.composable.common.defaultImageBorder
import net.daum.android.cafe.v5.presentation.screen.composable.util.LocalNavigator
import net.daum.android.cafe.v5.presentation.screen.ocafe.create.viewmodel.OcafeCreateTableState
import net.daum.android.cafe.v5.presentation.screen.ocafe.create.viewmodel.DraftErrorType
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

/**
 * Stacks a title, a gender row, a year-of-birth row and a footnote. Only the year-of-birth row
 * receives a trailing button action; the gender row leaves onButtonClick at its null default, so
 * its value shows no arrow and cannot be tapped.
 */
@Composable
fun CertifiedTableEnterConditionColumn(
    condition: CertifiedTableEnterCondition,
    onGenderClick: () -> Unit,
    onYearOfBirthClick: (CertifiedTableYearOfBirth) -> Unit,
    onYearOfBirthButtonClick: (CertifiedTableYearOfBirth) -> Unit,
) {
    // The toGenderString and toYearString conversions take a Context rather than resolving strings
    // through composition.
    val context = LocalContext.current
    Column(Modifier.padding(vertical = 32.dp), verticalArrangement = Arrangement.Top) {
        Text(
            stringResource(R.string.CertifiedTableEnterConditionFragment_title),
            Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            color = colorResource(R.color.type_1),
            fontSize = 16.sp,
            textAlign = TextAlign.Start,
        )

        CertifiedTableEnterConditionContent(
            isChecked = condition.gender.isChecked,
            type = stringResource(R.string.CertifiedTableEnterConditionFragment_gender),
            value = condition.gender.toGenderString(context),
            onClick = onGenderClick,
        )
        // onClick hands back the current yearOfBirth object, so the caller receives the exact
        // value being toggled rather than reading it again from state.
        CertifiedTableEnterConditionContent(
            Modifier.padding(top = 12.dp),
            isChecked = condition.yearOfBirth.isChecked,
            type = stringResource(R.string.CertifiedTableEnterConditionFragment_year_of_birth),
            value = condition.yearOfBirth.toYearString(context),
            subValue = null,
            onClick = { onYearOfBirthClick(condition.yearOfBirth) },
            onButtonClick = if (condition.yearOfBirth.isChecked) {
                { onYearOfBirthButtonClick(condition.yearOfBirth) }
            } else {
                // When the year is unchecked, null removes both the arrow and the clickable value
                // in EnterConditionTextButton, so the range can only be edited after the condition
                // is enabled.
                null
            },
        )

        // This app's CertifiedTableEnterCondition holds gender and year of birth only: no
        // university (talk student id) condition row.

        Text(
            stringResource(R.string.OcafeCreateOtableActivity_enter_condition_desc),
            Modifier.padding(top = 16.dp),
            color = colorResource(R.color.type_3),
            fontSize = 12.sp,
        )
    }
}

/**
 * Draws one bordered condition row. The whole row is a checkbox-role selectable driven by onClick,
 * while the trailing value block is clickable on its own through onButtonClick, so a tap on the
 * value does not also toggle the checkbox.
 */
@Composable
fun CertifiedTableEnterConditionContent(
    modifier: Modifier = Modifier,
    isChecked: Boolean,
    type: String,
    isNewIconVisible: Boolean = false,
    value: String,
    subValue: String? = null,
    onClick: () -> Unit,
    onButtonClick: (() -> Unit)? = null,
) {
    // Order matters here: the border is drawn before the clip, the clip comes before
    // buttonSelectable so its press feedback stays inside the rounded corners, and the padding
    // comes last so the touch area includes the padding.
    Row(
        modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 52.dp)
            .border(0.5.dp, colorResource(R.color.line_2), RoundedCornerShape(4.dp))
            .clip(RoundedCornerShape(4.dp))
            .buttonSelectable(isChecked, Role.Checkbox, onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.Start,
    ) {
        Row(Modifier.padding(vertical = 2.dp), verticalAlignment = Alignment.CenterVertically) {
            // The check icon has no content description; the checked state is passed to
            // buttonSelectable instead.
            Image(
                painter = painterResource(
                    if (isChecked) {
                        R.drawable.ico_16_check_on
                    } else {
                        R.drawable.ico_16_check_off
                    },
                ),
                contentDescription = null,
            )
            Text(
                type,
                Modifier.padding(start = 10.dp),
                color = colorResource(R.color.type_1),
                fontSize = 15.sp,
            )

            // Defaults to false, and in this file only the preview passes true.
            if (isNewIconVisible) {
                Image(
                    painter = painterResource(R.drawable.ico_new_9),
                    contentDescription = stringResource(R.string.acc_new),
                    modifier = Modifier.padding(start = 4.dp),
                )
            }
        }

        // The weight(1f) is built in this Row's scope but applied to the Text inside
        // EnterConditionTextButton, so it is that inner Row that sizes the value text next to the
        // arrow.
        EnterConditionTextButton(
            Modifier
                .padding(start = 10.dp)
                .align(Alignment.CenterVertically),
            text = value,
            textModifier = Modifier.weight(1f),
            subText = subValue,
            checked = isChecked,
            onClick = onButtonClick,
        )
    }
}

/**
 * Right-aligns a value, an optional arrow and optional sub text. The Column becomes clickable only
 * when onClick is non-null, through conditional, and the safe call inside the lambda just
 * satisfies the nullable type. Because the arrow and the sub text padding follow the same check,
 * presence of the arrow always means the block is tappable.
 */
@Composable
fun EnterConditionTextButton(
    modifier: Modifier = Modifier,
    text: String,
    textModifier: Modifier = Modifier,
    subText: String? = null,
    checked: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    Column(
        modifier.conditional(onClick != null) { buttonClickable(onClick = { onClick?.invoke() }) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End,
        ) {
            // The text is limited to two lines with an ellipsis and is dimmed to type_3 when the
            // condition is unchecked.
            Text(
                text,
                textModifier,
                color = colorResource(if (checked) R.color.type_1 else R.color.type_3),
                fontSize = 14.sp,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            if (onClick != null) {
                Image(
                    painter = painterResource(R.drawable.ic_24_arrow_right),
                    contentDescription = null,
                )
            }
        }
        // The sub text's end is padded by 24dp only when the arrow is present, so its end edge
        // tracks whether the arrow takes space in the row above.
        if (subText != null) {
            Text(
                subText,
                Modifier.padding(end = if (onClick != null) 24.dp else 0.dp),
                color = colorResource(if (checked) R.color.type_1 else R.color.type_3),
                fontSize = 14.sp,
            )
        }
    }
}

/**
 * Places a scrolling column of draft fields and, overlaid on it in the same Box, the table-type
 * button pinned to the bottom end.
 */
@Composable
fun OcafeCreateOtableStep2InputInfoScreen(
    uiState: OcafeCreateTableState,
    onTableProfileClick: () -> Unit,
    onGenderClick: () -> Unit,
    onYearOfBirthClick: (CertifiedTableYearOfBirth) -> Unit,
    onYearOfBirthButtonClick: (CertifiedTableYearOfBirth) -> Unit,
    onTableTypeClick: () -> Unit,
) {
    val scrollState = rememberScrollState()
    val navigator = LocalNavigator.current
    val tiaraSection = LocalTiaraSection.current
    // The lambdas below capture this draft, so navigation and logging use the values from the most
    // recent recomposition.
    val draft = uiState.draft

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.bg_1))
            .padding(horizontal = 18.dp),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null name is passed to the edit destination as an empty string via orEmpty.
            OtableNameContent(
                tableName = draft.name,
                tableType = draft.tableType,
                draftErrorType = uiState.draftErrorType,
                onClick = {
                    navigator.navigate(
                        OcafeCreateOtableDirections.actionToOcafeCreateOtableEditNameFragment(draft.name.orEmpty()),
                    )
                },
            )
            OtableProfileImage(
                profileImage = draft.toProfileImage(),
                onClick = onTableProfileClick,
            )

            OtableDescriptionContent(
                draft.description,
                uiState.draftErrorType,
                onClick = {
                    navigator.navigate(
                        OcafeCreateOtableDirections.actionToOcafeCreateOtableEditDescriptionFragment(
                            draft.description.orEmpty(),
                        ),
                    )
                },
            )

            // The condition section needs both a certified type and a non-null condition; a
            // certified draft without a condition shows nothing here.
            if (draft.tableType.isCertified) {
                draft.condition?.let { condition ->
                    CafeSimpleLineDivider(color = colorResource(R.color.line_2))
                    CertifiedTableEnterConditionColumn(
                        condition = condition,
                        onGenderClick = onGenderClick,
                        onYearOfBirthClick = onYearOfBirthClick,
                        onYearOfBirthButtonClick = onYearOfBirthButtonClick,
                    )
                    // Bottom space is added only after the conditions. The type button is drawn
                    // over the Box's bottom edge, so without this space the last rows could sit
                    // beneath it.
                    Spacer(Modifier.height(54.dp))
                }
            }
        }

        // The button comes after the Column in the Box, so it is drawn on top of the scrolling
        // content. The click handler calls onTableTypeClick first, then logs a click code chosen
        // from the captured type: a certified draft logs change_open_btn and any other logs
        // change_verify_btn. That is the type shown when tapped, even if the callback changes it.
        OtableTypeButton(
            modifier = Modifier.align(Alignment.BottomEnd),
            tableType = draft.tableType,
            onTableTypeClick = {
                onTableTypeClick()
                clickCode(tiaraSection, if (draft.tableType.isCertified) Layer.change_open_btn else Layer.change_verify_btn)
            },
        )
    }
}

/**
 * Shows the description, or a hint in its place, inside a padded clickable Box that opens the
 * description editor through onClick.
 */
@Composable
fun OtableDescriptionContent(
    description: String?,
    draftErrorType: DraftErrorType,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .padding(horizontal = 20.dp, vertical = 32.dp)
            .buttonClickable(onClick = onClick),
    ) {
        // A blank description is shown as the hint
        val text = description.takeUnless { it.isNullOrBlank() }
        // Holds either the real description or the hint string, whichever is displayed.
        val hintText = text ?: stringResource(R.string.OcafeCreateOtableActivity_please_introduce_table)
        // The empty case is tested first, so a hint is never shown in red. For example, a
        // description of "  " with a forbidden-description error still renders the hint in type_3.
        val textColor = when {
            text == null -> R.color.type_3
            draftErrorType.isDescForbidden() -> R.color.type_red
            else -> R.color.type_1
        }

        Text(
            hintText,
            color = colorResource(textColor),
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}

/**
 * Shows the name as a clickable row, with a certified badge in front when the type is certified.
 * The hint text also depends on the type.
 */
@Composable
fun OtableNameContent(
    tableName: String?,
    tableType: TableType,
    draftErrorType: DraftErrorType,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier.buttonClickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (tableType.isCertified) {
            Image(
                painter = painterResource(R.drawable.ic_badge_certified_18_20),
                contentDescription = stringResource(R.string.acc_otable_certified_table),
                modifier = Modifier.padding(end = 6.dp),
            )
        }
        // A blank name is shown as the hint
        val name = tableName.takeUnless { it.isNullOrBlank() }
        val hintId = when {
            tableType.isCertified -> R.string.OcafeCreateOtableActivity_certified_table_name_hint
            else -> R.string.OcafeCreateOtableActivity_table_name_hint
        }
        // As with the description, the empty check comes before the error check. The hint colour
        // here is type_4, whereas the description hint uses type_3.
        val textColor = when {
            name == null -> R.color.type_4
            draftErrorType.isNameDuplicateOrForbidden() -> R.color.type_red
            else -> R.color.type_1
        }

        Text(
            text = name ?: stringResource(hintId),
            color = colorResource(textColor),
            fontSize = 18.sp,
        )
    }
}

/**
 * Draws a 100dp circular image with a 32dp edit badge at its bottom-end corner. Only the badge is
 * clickable; the image itself has no click handler.
 */
@Composable
fun OtableProfileImage(
    profileImage: OcafeImage,
    onClick: () -> Unit,
) {
    Box(Modifier.padding(top = 32.dp)) {
        // A null or blank medium URL falls back to the placeholder drawable, which is passed as
        // the image data itself, not only as the loading placeholder.
        val imageUrl = profileImage.medium
        CafeCircleAsyncImage(
            modifier = Modifier.size(100.dp),
            data = imageUrl.takeUnless { imageUrl.isNullOrBlank() } ?: R.drawable.img_placeholder_table_oval_100_100,
            placeholder = R.drawable.img_placeholder_table_oval_100_100,
            contentDescription = null,
            border = defaultImageBorder,
        )
        Box(
            Modifier
                .size(32.dp)
                .align(Alignment.BottomEnd)
                .clip(CircleShape)
                .background(colorResource(R.color.btn_white))
                .border(0.5.dp, colorResource(R.color.line_thum), CircleShape)
                .buttonClickable(onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                painter = painterResource(R.drawable.ico_30_editor_s),
                contentDescription = stringResource(R.string.acc_otable_edit_table_image),
            )
        }
    }
}

/**
 * A pill-shaped button whose text describes the other table type: a certified draft shows the
 * public-table guide, and any other type shows the certified guide. So the label always offers the
 * switch, never the current type.
 */
@Composable
fun OtableTypeButton(
    modifier: Modifier,
    tableType: TableType,
    onTableTypeClick: () -> Unit,
) {
    // The bottom padding comes first, so it sits outside the shadow and lifts the pill off the
    // bottom edge. The shadow precedes the border and background so it is drawn behind the rounded
    // shape. The clickable is last, covering the whole pill.
    Row(
        modifier
            .padding(bottom = 20.dp)
            .shadow(
                dimensionResource(R.dimen.cardview_elevation),
                RoundedCornerShape(100.dp),
            )
            .border(1.dp, colorResource(R.color.line_2), RoundedCornerShape(100.dp))
            .background(colorResource(R.color.bg_1))
            .buttonClickable(onClick = onTableTypeClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        OtableTypeButtonContent(
            firstLine = stringResource(
                if (tableType.isCertified) R.string.OcafeCreateOtableActivity_guide_public_table_desc_1 else R.string.OcafeCreateOtableActivity_guide_certified_table_desc_1,
            ),
            secondLine = stringResource(
                if (tableType.isCertified) R.string.OcafeCreateOtableActivity_guide_public_table_desc_2 else R.string.OcafeCreateOtableActivity_guide_certified_table_desc_2,
            ),
        )

        Image(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 10.dp, top = 11.dp, end = 8.dp, bottom = 11.dp)
                .size(32.dp),
        )
    }
}

/**
 * Two stacked lines: a smaller type_3 caption over a type_1 line. The end padding is zero because
 * the arrow image that follows supplies its own 10dp start padding.
 */
@Composable
fun OtableTypeButtonContent(firstLine: String, secondLine: String) {
    Column(Modifier.padding(start = 22.dp, top = 11.dp, end = 0.dp, bottom = 11.dp)) {
        Text(
            firstLine,
            color = colorResource(R.color.type_3),
            fontSize = 12.sp,
        )

        Text(
            secondLine,
            color = colorResource(R.color.type_1),
            fontSize = 13.sp,
        )
    }
}

/**
 * Renders the screen with a default-constructed state, which exercises whatever draft the defaults
 * provide.
 */
@Preview
@Composable
private fun OcafeCreateOtableStep2InputInfoScreenPreview() {
    CafeTheme {
        OcafeCreateOtableStep2InputInfoScreen(
            uiState = OcafeCreateTableState(),
            onTableProfileClick = {},
            onGenderClick = {},
            onYearOfBirthClick = {},
            onYearOfBirthButtonClick = {},
            onTableTypeClick = {},
        )
    }
}

/**
 * Previews a condition row with the new badge, a trailing arrow and a university label. It uses
 * every optional parameter except subValue, even though the screen itself never builds a
 * university row.
 */
@Preview
@Composable
private fun CertifiedTableEnterConditionContentPreview() {
    CafeTheme {
        CertifiedTableEnterConditionContent(
            isChecked = true,
            type = stringResource(R.string.OcafeCreateOtableActivity_university),
            isNewIconVisible = true,
            value = stringResource(R.string.CertifiedTableEnterConditionFragment_university_talk_student_id_issue),
            onClick = {},
            onButtonClick = {},
        )
    }
}
