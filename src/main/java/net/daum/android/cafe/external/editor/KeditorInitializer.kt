/*
 * Runs at app startup through AndroidX Startup with no dependencies. It hands Keditor the context
 * and configures Kandinsky to load bitmaps through Coil.
 */
package net.daum.android.cafe.external.editor

import android.content.Context
import androidx.startup.Initializer
import com.kakao.keditor.Keditor
import unnamed.kandinsky

class KeditorInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        initialize(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>?> = emptyList()

    private fun initialize(context: Context) {
        Keditor.setContext(context)
        kandinsky(context) {
            bitmapLoader = CoilBitmapLoader()
        }
    }
}
