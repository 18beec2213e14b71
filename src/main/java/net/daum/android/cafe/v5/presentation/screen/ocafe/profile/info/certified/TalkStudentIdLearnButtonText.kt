/*
 * Provides the label for a row-based control: one localized student ID "learn" text at 14sp.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.certified

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.daum.android.cafe.R

/**
 * The RowScope receiver lets this be passed directly as row content, and the 4dp start padding
 * leaves a gap before the text.
 */
internal val TalkStudentIdLearnButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.OcafeProfileCertifiedActivity_talk_student_id_learn),
        modifier = Modifier.padding(start = 4.dp),
        fontSize = 14.sp,
    )
}
