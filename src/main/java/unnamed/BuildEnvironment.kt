package unnamed

/**
 * The flavor this app is built as ("prod", see BuildFlavor): behaviour kept for dev builds (debug
 * messages, the mock server's dummy data) is off in it.
 */
object BuildEnvironment {
    private const val FLAVOR = "prod"

    @JvmStatic
    fun isDev(): Boolean = FLAVOR == "dev"

    @JvmStatic
    fun isDevOrInhouse(): Boolean = BuildFlavor.INSTANCE.isDevOrInhouse()
}
