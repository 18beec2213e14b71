/*
 * Sends a photo to the editor ViewModel that matches the screen it is paired with, wrapped in that
 * editor's UpdatePhoto intent. The input is the photo and screen pair that PhotoScreenCollector
 * emits.
 */
package com.kakao.kandinsky

import com.kakao.kandinsky.border.contract.BorderIntent
import com.kakao.kandinsky.contract.KandinskyScreen
import com.kakao.kandinsky.core.kdphoto.KDPhoto
import com.kakao.kandinsky.crop.contract.CropIntent
import com.kakao.kandinsky.filter.contract.FilterIntent
import com.kakao.kandinsky.mosaic.contract.MosaicIntent
import com.kakao.kandinsky.resize.contract.ResizeIntent
import com.kakao.kandinsky.signature.contract.SignatureIntent
import com.kakao.kandinsky.sticker.contract.StickerIntent
import com.kakao.kandinsky.text.contract.TextIntent

/**
 * Sends the current photo to the ViewModel of the editor screen that is active.
 */
internal suspend fun KandinskyActivity.dispatchPhotoUpdate(
    pair: Pair<KDPhoto, KandinskyScreen>,
) {
    val (photo, screen) = pair
    // Only the eight editor screens listed below receive the photo. Any other screen value falls
    // to the else branch, which drops the photo and sends no intent.
    when (screen) {
        KandinskyScreen.Resize -> resizeViewModel.sendIntent(ResizeIntent.UpdatePhoto(photo))
        KandinskyScreen.Crop -> cropViewModel.sendIntent(CropIntent.UpdatePhoto(photo))
        // The Effect screen goes to the filter ViewModel, the one branch where the screen name and
        // the ViewModel name differ.
        KandinskyScreen.Effect -> filterViewModel.sendIntent(FilterIntent.UpdatePhoto(photo))
        KandinskyScreen.Signature -> signatureViewModel.sendIntent(SignatureIntent.UpdatePhoto(photo))
        KandinskyScreen.Sticker -> stickerViewModel.sendIntent(StickerIntent.UpdatePhoto(photo))
        KandinskyScreen.Mosaic -> mosaicViewModel.sendIntent(MosaicIntent.UpdatePhoto(photo))
        KandinskyScreen.Text -> textViewModel.sendIntent(TextIntent.UpdatePhoto(photo))
        KandinskyScreen.Border -> borderViewModel.sendIntent(BorderIntent.UpdatePhoto(photo))
        else -> Unit
    }
}
