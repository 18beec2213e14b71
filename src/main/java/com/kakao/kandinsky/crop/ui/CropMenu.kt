/*
 * Shows the crop ratio choices from cropRatioTypeList in an ItemSlider, with the one equal to type
 * marked as selected. Each slider index maps back into that same list to get its label, its icon
 * and the value passed to onSelect. The list's order therefore sets the order of the items on
 * screen.
 */
package com.kakao.kandinsky.crop.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.kakao.kandinsky.crop.contract.CropRatioType
import com.kakao.kandinsky.crop.contract.cropRatioTypeList
import com.kakao.kandinsky.designsystem.common.ItemSlider

@Composable
fun CropMenu(type: CropRatioType, onSelect: (CropRatioType) -> Unit) {
    // Read once during composition so that the itemLabel lambda can resolve each nameRes string
    // with getString.
    val context = LocalContext.current
    ItemSlider(
        itemCount = cropRatioTypeList.size,
        selectedIndex = cropRatioTypeList.indexOf(type),
        onItemSelected = { needAnimation, i ->
            if (!needAnimation) {
                // Only selections reported with needAnimation false reach onSelect; animated
                // selection events are dropped.
                onSelect(cropRatioTypeList[i])
            }
        },
        itemLabel = { context.getString(cropRatioTypeList[it].nameRes) },
        itemContent = { isSelected, itemIndex ->
            Icon(
                painter = painterResource(id = cropRatioTypeList[itemIndex].icon),
                contentDescription = null,
                Modifier.size(28.dp),
            )
        },
    )
}
