/*
 * Defines the three signature tool menus, each pairing a title string resource with an icon
 * drawable; the menu bar walks entries in declaration order, so reordering here reorders its
 * buttons.
 */
package com.kakao.kandinsky.signature.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.kakao.kandinsky.signature.R

internal enum class SignatureMenu(
    @StringRes val titleResId: Int,
    @DrawableRes val iconResId: Int,
) {
    Text(
        titleResId = R.string.signature_menu_text,
        iconResId = R.drawable.menu_text,
    ),
    Image(
        titleResId = R.string.signature_menu_image,
        iconResId = R.drawable.menu_image,
    ),
    History(
        titleResId = R.string.signature_menu_history,
        iconResId = R.drawable.menu_history,
    ),
}
