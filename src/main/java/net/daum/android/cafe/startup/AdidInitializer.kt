/*
 * Runs AdidUtils.init with an empty callback at app startup, only after TiaraInitializer has run,
 * because it is listed in dependencies.
 */
package net.daum.android.cafe.startup

import android.content.Context
import net.daum.android.cafe.util.AdidUtils
import androidx.startup.Initializer

/**
 * ADID 초기화
 */
class AdidInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        AdidUtils.init(context) { }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(
        TiaraInitializer::class.java
    )
}
