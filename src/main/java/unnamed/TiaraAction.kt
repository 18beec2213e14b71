package unnamed

/** A tracked action (a layer): its display name for the log and the code sent with it. */
interface TiaraAction {
    val actionName: String
    val code: String
}
