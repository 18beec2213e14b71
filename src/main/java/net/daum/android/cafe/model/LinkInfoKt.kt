/*
 * Open-graph type means no video URL, or a video URL without image.
 */
@file:JvmName("LinkInfoKt")

package net.daum.android.cafe.model

private val LinkInfo.isHiddenVideoType get() = imageUrl.isEmpty() && videoUrl.isNotEmpty()

private val LinkInfo.isNotVideoType get() = videoUrl.isEmpty()

val LinkInfo.isOpenGraphType get() = isNotVideoType || isHiddenVideoType
