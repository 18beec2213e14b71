package unnamed

/**
 * 디버그를 위한 로그 출력
 */
class DebugLogger : LogPrinter {

    /**
     * Forwards every message unchanged to the shared LogManager instance.
     */
    override fun log(message: String) {
        LogManager.get().log(message)
    }
}
