package net.daum.android.cafe.v5.presentation.screen.ocafe.certified.composable

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.daum.android.cafe.R

/**
 * Runs inside the ColumnScope receiver, so the rows below stack in its layout. Each row spans the full
 * width. Only the first row, gender, is left uncertified, so it is the one that shows the certify
 * prompt. The two birth-year rows are identical and both already certified.
 */
val CertifiedTableContentLambda1: @Composable ColumnScope.() -> Unit = {
    CertifiedTableListItem(
        modifier = Modifier.fillMaxWidth(),
        leadingText = stringResource(R.string.CertifiedTableEnterConditionFragment_gender),
        title = "여",
        certText = stringResource(R.string.CertifiedTableEnterFragment_need_certify),
    )
    CertifiedTableListItem(
        modifier = Modifier.fillMaxWidth(),
        leadingText = stringResource(R.string.CertifiedTableEnterConditionFragment_year_of_birth),
        title = "1980년생",
        certText = stringResource(R.string.CertifiedTableEnterFragment_need_certify),
        isCertified = true,
    )
    CertifiedTableListItem(
        modifier = Modifier.fillMaxWidth(),
        leadingText = stringResource(R.string.CertifiedTableEnterConditionFragment_year_of_birth),
        title = "1980년생",
        certText = stringResource(R.string.CertifiedTableEnterFragment_need_certify),
        isCertified = true,
    )
}
