/*
 * Supplies the KeditorImageLoader singleton as the editor's image loader, so every call returns
 * that same object.
 */
package net.daum.android.cafe.activity.write.article

import com.kakao.keditor.delegate.ImageLoader

import net.daum.android.cafe.activity.write.article.loader.KeditorImageLoader

internal val EditorImageLoaderProvider: () -> ImageLoader = { KeditorImageLoader }
