/*
 * Shows a bottom sheet listing the universities held in a TalkStudentId, one radio-style row each,
 * with a confirm button below the list. No selection state is kept here. A row counts as selected
 * when it equals talkStudentId.university, and every click is only passed up through a callback,
 * so the caller must supply a new TalkStudentId for the radio mark to move. Both universities and
 * university must be non-null whenever this composes, or the !! throws. Only the selected row
 * shows a button naming its credential category.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.create.entercondition

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.noRippleButtonSelectable
import net.daum.android.cafe.v5.presentation.model.TalkStudentId
import net.daum.android.cafe.v5.presentation.model.University
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeBottomSheetColumn
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeConfirmButton
import net.daum.android.cafe.v5.presentation.screen.ocafe.create.EnterConditionTextButton
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

@Composable
fun EnterConditionUniversityScreen(
    talkStudentId: TalkStudentId,
    onBackClick: () -> Unit,
    onUniversityClick: (University) -> Unit,
    onCredentialCategoryClick: (University) -> Unit,
    onConfirmClick: () -> Unit,
) {
    // Remembered so the scroll position survives recomposition when the selection changes.
    val listState = rememberLazyListState()
    CafeBottomSheetColumn(
        onBackClick = onBackClick,
        title = stringResource(R.string.EnterConditionUniversityFragment_title),
    ) {
        // Caps the list at 334dp, so a long list scrolls inside that height instead of making the
        // sheet taller.
        LazyColumn(
            state = listState,
            modifier = Modifier.heightIn(max = 334.dp),
        ) {
            // Keys come from item.hashCode(), and LazyColumn needs unique keys, so no two
            // universities may share a hash code. The first row gets 16dp of top padding and the
            // rest get 12dp. For example, three items get 16, 12 and 12.
            itemsIndexed(
                items = talkStudentId.universities!!,
                key = { _, item -> item.hashCode() },
            ) { index, university ->
                EnterConditionUniversityContent(
                    modifier = Modifier.padding(top = if (index == 0) 16.dp else 12.dp),
                    university = university,
                    isSelected = university == talkStudentId.university!!,
                    onClick = { onUniversityClick(university) },
                    onCredentialCategoryClick = onCredentialCategoryClick,
                )
            }
        }
        // Just forwards the click. Nothing here checks which university is selected.
        CafeConfirmButton(
            modifier = Modifier
                .padding(top = 16.dp, bottom = 24.dp)
                .sizeIn(minWidth = 165.dp, minHeight = 50.dp),
            text = stringResource(R.string.EnterConditionUniversityFragment_confirm),
            onClick = onConfirmClick,
        )
    }
}

@Composable
fun EnterConditionUniversityContent(
    modifier: Modifier = Modifier,
    university: University,
    isSelected: Boolean,
    onClick: () -> Unit,
    onCredentialCategoryClick: (University) -> Unit,
) {
    val context = LocalContext.current
    // The border is drawn before the clip, and the clip comes before the selectable modifier, so
    // the touch target has rounded corners. Padding is applied last, so the padded area is also
    // clickable. Role.RadioButton together with selected gives accessibility services the radio
    // state.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 52.dp)
            .border(
                width = 0.5.dp,
                color = colorResource(R.color.line_2),
                shape = RoundedCornerShape(4.dp),
            )
            .clip(RoundedCornerShape(4.dp))
            .noRippleButtonSelectable(
                selected = isSelected,
                role = Role.RadioButton,
                onClick = onClick,
            )
            .padding(
                horizontal = 16.dp,
                vertical = 14.dp,
            ),
        horizontalArrangement = Arrangement.Start,
    ) {
        // Purely decorative: contentDescription is null because the row's selectable semantics
        // already report whether it is selected.
        Image(
            painter = painterResource(
                if (isSelected) {
                    R.drawable.ico_16_radio_on
                } else {
                    R.drawable.ico_16_radio_off
                },
            ),
            contentDescription = null,
            modifier = Modifier.padding(vertical = 4.dp),
        )
        // weight(1F) gives the name all the leftover width, so the trailing button keeps its size.
        // Long names wrap to two lines and then end in an ellipsis.
        Text(
            modifier = Modifier
                .weight(1F)
                .padding(start = 8.dp)
                .align(Alignment.CenterVertically),
            text = university.name,
            fontSize = 15.sp,
            color = colorResource(R.color.type_1),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        // Only the selected row shows this button. Tapping it calls onCredentialCategoryClick with
        // this university, separately from the row's own onClick.
        if (isSelected) {
            EnterConditionTextButton(
                modifier = Modifier.padding(start = 10.dp),
                text = university.enterCondition.toCredentialCategoryString(context),
                onClick = { onCredentialCategoryClick(university) },
            )
        }
    }
}

@Composable
private fun EnterConditionUniversityScreenPreview() {
    CafeTheme {
    }
}
