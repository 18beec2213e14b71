@file:JvmName("ImageLibraryKt")

package com.kakao.kandinsky.delegate

import androidx.compose.runtime.compositionLocalOf

// No image library is provided unless one is supplied through composition
val LocalImageLibrary = compositionLocalOf<ImageLibrary?> { null }
