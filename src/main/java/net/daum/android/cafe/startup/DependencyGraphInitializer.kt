/*
 * Resolves LoginStateInjector with the app context at startup. It declares no dependencies, so
 * androidx.startup places it in no fixed order against other initializers.
 */
package net.daum.android.cafe.startup

import android.content.Context
import unnamed.LoginStateInjector
import androidx.startup.Initializer

/**
 * 의존성 객체 그래프 생성
 */
class DependencyGraphInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        LoginStateInjector.resolve(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
