package com.kakao.keditor.plugin.imagegrid.request

import android.app.Activity
import android.content.Intent

import com.kakao.keditor.plugin.imagegrid.layout.KeditorImageGridLayout
import com.kakao.keditor.request.KeditorRequest

/**
 * OnImagePickerResult is a request that carries the result of the image picker
 * (request code, result code and intent) for an image grid layout.
 */
data class OnImagePickerResult(
  val activity: Activity,
  val keditorImageGridLayout: KeditorImageGridLayout,
  val requestCode: Int,
  val resultCode: Int,
  val intent: Intent?): KeditorRequest
