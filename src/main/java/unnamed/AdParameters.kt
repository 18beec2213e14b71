package unnamed

/** VAST AdParameters element: the data handed to an interactive creative, and whether it is XML-encoded. */
interface AdParameters {
    val xmlEncoded: Boolean?
    val metaData: String?
}
