/*
 * Shows the signature feature's title text in the bottom bar, passing false as the second
 * argument.
 */
package com.kakao.kandinsky.signature

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.kakao.kandinsky.designsystem.common.BottomBarFeatureTypeText

@Composable
fun SignatureTitle() = BottomBarFeatureTypeText(
   title = stringResource(id = R.string.signature),
   false,
)
