/*
 * Marks the app's Glide module, with no custom options, for Glide's annotation processor.
 */
package net.daum.android.cafe.external.glide

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class CafeGlideModule : AppGlideModule()
