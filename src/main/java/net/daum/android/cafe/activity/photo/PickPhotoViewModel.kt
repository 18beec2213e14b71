/*
 * The ViewModel delegates every PhotoUploader member to the injected uploader. The cropRatio read
 * during resizing therefore comes from that uploader. On top of this it adds an asynchronous image
 * resize built on RxJava.
 */
package net.daum.android.cafe.activity.photo

import android.content.Context
import net.daum.android.cafe.activity.photo.di.PhotoUploader
import net.daum.android.cafe.v5.presentation.base.BaseViewModel
import rx.android.schedulers.AndroidSchedulers
import rx.Single
import rx.schedulers.Schedulers

class PickPhotoViewModel(val uploader: PhotoUploader) :
    BaseViewModel(), PhotoUploader by uploader {
    /**
     * Exactly one callback runs: onSuccess with the string ImageResizer returns, or onError with
     * whatever it throws.
     */
    fun resizeImage(
        context: Context,
        path: String,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Resizing runs on the io scheduler; results are delivered on the main thread
        Single.fromCallable { ImageResizer.resize(context, path, cropRatio) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess(it) }, { onError(it) })
    }
}
