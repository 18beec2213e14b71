/*
 * Exposes a container view and a replaceable list of image views.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.view.View
import android.widget.ImageView

interface ImageSlotHolder {
    val containerView: View
    var images: List<ImageView>
}
