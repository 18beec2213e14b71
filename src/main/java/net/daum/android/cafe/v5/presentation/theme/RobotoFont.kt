package net.daum.android.cafe.v5.presentation.theme

import androidx.compose.ui.text.font.FontFamily

/**
 * The font of numbers in badges and rankings: Roboto, Android's sans-serif family.
 */
val robotoFont: FontFamily = FontFamily.SansSerif
