package unnamed

/**
 * Records the cafe home, board and article visits of the logged-in user.
 */
interface VisitLogRecorder {
    suspend fun visitCafeArticle(grpcode: String, fldid: String, dataid: String)

    suspend fun visitCafeFolder(grpcode: String, fldid: String)

    suspend fun visitCafeHome(grpcode: String)
}
