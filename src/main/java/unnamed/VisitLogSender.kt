package unnamed

/**
 * Sends the logged-in user's visit logs (VisitLogSendWorker); true when all of them were sent.
 */
interface VisitLogSender {
    suspend fun sendLogs(): Boolean
}
