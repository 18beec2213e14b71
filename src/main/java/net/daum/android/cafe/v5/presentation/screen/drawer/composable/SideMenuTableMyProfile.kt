/*
 * Renders the drawer row for the user's own profile: a 40dp squircle image, the bold nickname and
 * an edit icon, all centred vertically. A null profile still draws the row, with an empty image
 * URL and an empty nickname. The row's click handler calls openCurrentProfile, and the edit icon
 * has its own handler that calls editProfile. Both callbacks default to null, in which case a tap
 * does nothing.
 */
package net.daum.android.cafe.v5.presentation.screen.drawer.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalTextStyle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import net.daum.android.cafe.R
import net.daum.android.cafe.extension.buttonClickable
import net.daum.android.cafe.v5.presentation.model.OcafeProfile
import net.daum.android.cafe.v5.presentation.model.ProfileType
import net.daum.android.cafe.v5.presentation.screen.composable.ocafe.SquircleProfileImage
import net.daum.android.cafe.v5.presentation.theme.CafeThemeColors

@Composable
fun SideMenuTableMyProfile(
    modifier: Modifier = Modifier,
    profile: OcafeProfile?,
    openCurrentProfile: (() -> Unit)? = null,
    editProfile: (() -> Unit)? = null,
) {
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .background(color = colorResource(R.color.bg_1))
                .padding(horizontal = 16.dp, vertical = 10.dp)
                .buttonClickable {
                    // Null-safe call, so the row can be shown without wiring up navigation.
                    openCurrentProfile?.invoke()
                },
        horizontalArrangement = Arrangement.Start,
    ) {
        SquircleProfileImage(
            modifier = Modifier.size(40.dp).align(Alignment.CenterVertically),
            imageUrl = profile?.image?.small ?: "",
            contentDescription = stringResource(id = R.string.NavigationBar_string_button_ocafe_profile),
        )
        // The weight(1f) below gives the nickname all the width left after the fixed 40dp image
        // and the icon. This pushes the icon to the row's end.
        Text(
            modifier =
                Modifier.Companion
                    .weight(1f)
                    .padding(start = 12.dp, end = 9.dp)
                    .align(Alignment.CenterVertically),
            text = profile?.nickname ?: "",
            color = colorResource(R.color.type_1),
            style =
                LocalTextStyle.current.copy(
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                ),
        )
        Icon(
            painter = painterResource(R.drawable.profile_modify),
            contentDescription = stringResource(R.string.NavigationBar_string_title_ocafe_edit_profile),
            modifier =
                Modifier
                    .align(Alignment.CenterVertically)
                    .buttonClickable {
                        // A tap on the icon goes to this handler rather than to the row's
                        // openCurrentProfile handler.
                        editProfile?.invoke()
                    },
            tint = CafeThemeColors.colors.ic2,
        )
    }
}

@Preview
@Composable
private fun SideMenuTableMyProfilePreview() {
    // Only an empty public profile is passed, so both callbacks stay null in the preview.
    SideMenuTableMyProfile(
        profile = OcafeProfile.Companion.empty(ProfileType.PUBLIC),
    )
}
