package unnamed

/**
 * Clears the visit logs that another user left on this device (LoginStateInitializer calls it when
 * the login changes).
 */
interface VisitLogRepository {
    suspend fun removeLogsExceptForMine()
}
