/*
 * Lazy-list item content that shows the localized student ID sync description as small 12sp text
 * in the type_3 color resource.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.certified

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.daum.android.cafe.R

/**
 * As a LazyItemScope extension, it can be passed directly as an item's content, with 18dp
 * horizontal and 24dp vertical padding around the text.
 */
internal val TalkStudentIdSyncDescText: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.OcafeProfileCertifiedActivity_talk_student_id_sync_desc),
        modifier = Modifier.padding(horizontal = 18.dp, vertical = 24.dp),
        color = colorResource(id = R.color.type_3),
        fontSize = 12.sp,
    )
}
