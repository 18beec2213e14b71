/*
 * Exposes the Context passed at construction, along with that same Context's AssetManager and
 * ContentResolver, each looked up again on every call.
 */
package com.kakao.kandinsky.di.module

import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager

import java.io.File

class ContextModule(private val context: Context) {

    fun provideContext(): Context {
        return context
    }

    fun assetManagerProvider(): AssetManager {
        return provideContext().assets
    }

    fun provideContentProvider(): ContentResolver {
        return provideContext().contentResolver
    }


    /**
     * Uses the held Context's app-private cache directory.
     */
    fun provideCacheDir(): File {
        return context.cacheDir
    }

}
