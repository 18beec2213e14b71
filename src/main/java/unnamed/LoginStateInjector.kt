package unnamed

import net.daum.android.cafe.startup.LoginStateInitializer

interface LoginStateInjector {
    /**
     * Empty companion lets extension functions hang off LoginStateInjector itself.
     */
    companion object

    fun inject(initializer: LoginStateInitializer)
}
