/*
 * Runs FontManager's one-time init with the app context as an androidx.startup initializer that
 * depends on no other initializer.
 */
package net.daum.android.cafe.startup

import android.content.Context
import androidx.startup.Initializer
import net.daum.android.cafe.external.FontManager

class FontManagerInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        FontManager.getInstance().init(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
