package unnamed

/** A tracked section: its display name for the log and the code sent with it. */
interface TiaraSectionCode {
    val actionName: String
    val code: String
}
