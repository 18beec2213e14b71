/*
 * Builds a certified-table card by passing a fixed title, description and action label to
 * CertifiedTableContent, with the three-row CertifiedTableContentLambda1 list as its body.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.certified.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import net.daum.android.cafe.R

/**
 * Action clicks go to CertifiedTableContentLambda2Producer, whose body is empty.
 */
val CertifiedTableContentLambda2: @Composable () -> Unit = {
    CertifiedTableContent(
        tableTitle = "분당 육아맘 공간 테이블",
        tableDesc =
            "하루에 세가지, 매일 규칙적으로 감사일기를 올리고 서로 응원, 격려하는",
        actionText = stringResource(R.string.CertifiedTableEnterFragment_certify),
        onActionClick = CertifiedTableContentLambda2Producer,
        content = CertifiedTableContentLambda1,
    )
}
